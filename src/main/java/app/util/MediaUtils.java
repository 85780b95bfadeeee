package app.util;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import compress.CompressListener;
import compress.ImageCompressor;
import compress.MultiCompressListener;

public class MediaUtils {

    /**
     * The url goes through ImageCompressor with threshold 100. On error the callback gets the path
     * but always a null Throwable.
     */
    public static void downloadFile(Context context, String url, DownloadCallback callback) {
        ImageCompressor.with(context).load(url).setThreshold(100).setCompressListener(new CompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String filePath, Throwable e) {
                if (callback != null) {
                    callback.onError(filePath, null);
                }
            }

            @Override
            public void onSuccess(String filePath, File file) {
                if (callback != null) {
                    callback.onSuccess(filePath, file.getAbsolutePath());
                }
            }
        }).start();
    }


    /**
     * A null or empty list returns without any callback. Null entries are skipped, so indices
     * refer to the filtered list. E.g. [a, null, b] reports b as index 1.
     */
    public static void compressImages(Context context, List<LocalMedia> paths, CompressCallback callback) {
        if (paths == null || paths.size() == 0) {
            return;
        }
        List<String> realPaths = new ArrayList<>();
        for (LocalMedia path : paths) {
            if (path != null)
                realPaths.add(path.getPath());
        }
        ImageCompressor.with(context)
                .loadList(realPaths)
                .setThreshold(100)
                .setMultiCompressListener(new MultiCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        if (callback != null) {
                            callback.onError(index, e);
                        }
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        if (callback != null) {
                            callback.onSuccess(index, file.getAbsolutePath());
                        }
                    }
                })
                .start();
    }

    /**
     * index is the position in the list with nulls removed, not in the caller's list.
     */
    public interface CompressCallback {
        void onError(int index, Throwable e);

        void onSuccess(int index, String imgPathCompress);
    }


    public interface DownloadCallback {
        void onError(String filePath, Throwable e);

        void onSuccess(String filePath, String path);
    }

}
