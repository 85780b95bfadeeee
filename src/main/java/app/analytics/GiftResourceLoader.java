package app.analytics;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalretec.modellib.data.model.gift.Gift;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import account.DownloadRepository;
import account.GiftRepository;
import account.RemoteApi;
import app.model.UserInfo2;
import config.AppPaths;
import giftmodel.GiftAnimInfo;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Gift effect files: an SVGA movie (specialZip) is stored as giftDir/specialZipMd5, a frame zip
 * (frameZip) is unpacked into the folder giftDir/frameZipMd5. Files are downloaded once and then
 * read from disk; every MediaCallback call runs on the main thread.
 */
public class GiftResourceLoader {

    /** Frames per second when a gift gives none. */
    public static final int DEFAULT_FRAME_RATE = 20;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Downloads in progress by target file, with the callbacks waiting for each. */
    private static final Map<String, List<Runnable>> pending = new HashMap<>();
    /** Failure callbacks of the callers queued behind a download in progress, by target file. */
    private static final Map<String, List<Runnable>> failed = new HashMap<>();

    /**
     * Fetches the gift list and stores the effect files still missing, when the saved user has the
     * resource switch on ("1") and state 1.
     */
    public static void load() {
        UserInfo2 info = RemoteApi.getCachedUserInfo();
        if (info == null || !"1".equals(info.getResourceSwitch()) || info.getResourceState() != 1) {
            return;
        }
        GiftRepository.fetchAllGifts()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<Gift>>() {
                    @Override
                    public void accept(List<Gift> gifts) throws Exception {
                        storeAll(gifts);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /** Stores the missing effect files of the gifts already cached from the last gift list. */
    public static void preload() {
        GiftRepository.loadCachedGifts()
                .subscribe(new Consumer<List<Gift>>() {
                    @Override
                    public void accept(List<Gift> gifts) throws Exception {
                        storeAll(gifts);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    private static void storeAll(List<Gift> gifts) {
        if (gifts == null) {
            return;
        }
        for (Gift gift : gifts) {
            if (!TextUtils.isEmpty(gift.specialZip) && !TextUtils.isEmpty(gift.specialZipMd5)) {
                fetch(gift.specialZip, new File(AppPaths.giftDir, gift.specialZipMd5), false, null, null);
            } else if (!TextUtils.isEmpty(gift.frameZip) && !TextUtils.isEmpty(gift.frameZipMd5)) {
                fetch(gift.frameZip, new File(AppPaths.giftDir, gift.frameZipMd5), true, null, null);
            }
        }
    }

    /**
     * Downloads the effect file of the gift (the SVGA movie first, else the frame zip) and then
     * loads it like loadSvgaFile / loadFrames.
     */
    public static void download(final GiftAnimInfo info, final SVGAParser parser, final MediaCallback callback) {
        if (!TextUtils.isEmpty(info.specialZip) && !TextUtils.isEmpty(info.specialZipMd5)) {
            fetch(info.specialZip, new File(AppPaths.giftDir, info.specialZipMd5), false, callback, new Runnable() {
                @Override
                public void run() {
                    loadSvgaFile(parser, info.specialZip, info.specialZipMd5, callback);
                }
            });
        } else if (!TextUtils.isEmpty(info.frameZip) && !TextUtils.isEmpty(info.frameZipMd5)) {
            fetch(info.frameZip, new File(AppPaths.giftDir, info.frameZipMd5), true, callback, new Runnable() {
                @Override
                public void run() {
                    loadFrames(info.frameZipMd5, info.frameNum, callback);
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onFinish();
                }
            });
        }
    }

    /** Parses the stored SVGA file giftDir/md5; url is the parser's cache key. */
    public static void loadSvgaFile(SVGAParser parser, String url, String md5, final MediaCallback callback) {
        InputStream in;
        try {
            in = new FileInputStream(new File(AppPaths.giftDir, md5));
        } catch (Exception e) {
            post(failure(callback, 0));
            return;
        }
        parser.decodeFromInputStream(in, url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                callback.onSvgaLoaded(videoItem);
            }

            @Override
            public void onError() {
                callback.onLoadFailed(0);
            }
        }, true);
    }

    /**
     * Hands over the frames stored in giftDir/md5, sorted by name, with the delay between frames
     * from frameNum (frames per second). A folder without frames ends in onFinish.
     */
    public static void loadFrames(String md5, String frameNum, final MediaCallback callback) {
        File[] found = new File(AppPaths.giftDir, md5).listFiles();
        final List<File> frames = new ArrayList<>();
        if (found != null) {
            Arrays.sort(found);
            for (File file : found) {
                if (file.isFile()) {
                    frames.add(file);
                }
            }
        }
        int rate;
        try {
            rate = Integer.parseInt(frameNum.trim());
        } catch (Exception e) {
            rate = DEFAULT_FRAME_RATE;
        }
        final int interval = 1000 / (rate > 0 ? rate : DEFAULT_FRAME_RATE);
        post(new Runnable() {
            @Override
            public void run() {
                if (frames.isEmpty()) {
                    callback.onFinish();
                } else {
                    callback.onFilesProgress(frames, interval);
                }
            }
        });
    }

    /**
     * Downloads url into target (unpacked into the folder target when unzip is set) through a
     * temporary file, so target exists only when complete. A target already downloading gets the
     * next callback queued instead of a second download.
     */
    private static void fetch(String url, final File target, final boolean unzip,
                              final MediaCallback callback, Runnable onStored) {
        final String key = target.getAbsolutePath();
        synchronized (pending) {
            if (target.exists()) {
                if (onStored != null) {
                    onStored.run();
                }
                return;
            }
            List<Runnable> waiting = pending.get(key);
            if (waiting != null) {
                if (onStored != null) {
                    waiting.add(onStored);
                }
                if (callback != null) {
                    failed.get(key).add(failure(callback, 0));
                }
                return;
            }
            waiting = new ArrayList<>();
            if (onStored != null) {
                waiting.add(onStored);
            }
            pending.put(key, waiting);
            failed.put(key, new ArrayList<Runnable>());
        }
        AppPaths.giftDir.mkdirs();
        final File temp = new File(AppPaths.giftDir, target.getName() + ".tmp");
        DownloadRepository.downloadFile(url, temp.getAbsolutePath(), new DownloadRepository.DownloadCallback() {
            @Override
            public void onSuccess() {
                boolean stored;
                if (unzip) {
                    stored = unzip(temp, target);
                    temp.delete();
                } else {
                    stored = temp.renameTo(target);
                }
                if (!stored) {
                    onFailure();
                    return;
                }
                List<Runnable> waiting;
                synchronized (pending) {
                    waiting = pending.remove(key);
                    failed.remove(key);
                }
                if (callback != null) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onAnimProgress(100);
                        }
                    });
                }
                for (Runnable runnable : waiting) {
                    runnable.run();
                }
            }

            @Override
            public void onFailure() {
                temp.delete();
                List<Runnable> others;
                synchronized (pending) {
                    pending.remove(key);
                    others = failed.remove(key);
                }
                if (callback != null) {
                    post(failure(callback, 0));
                }
                for (Runnable runnable : others) {
                    post(runnable);
                }
            }
        });
    }

    /** Unpacks the zip's files (without their folders) into dir; false when the zip is unreadable. */
    private static boolean unzip(File zip, File dir) {
        File partial = new File(dir.getPath() + ".part");
        partial.mkdirs();
        byte[] buffer = new byte[8192];
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                String name = new File(entry.getName()).getName();
                if (entry.isDirectory() || name.startsWith(".") || entry.getName().startsWith("__MACOSX")) {
                    continue;
                }
                try (OutputStream out = new FileOutputStream(new File(partial, name))) {
                    for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return partial.renameTo(dir);
    }

    private static Runnable failure(final MediaCallback callback, final int code) {
        return new Runnable() {
            @Override
            public void run() {
                callback.onLoadFailed(code);
            }
        };
    }

    private static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
