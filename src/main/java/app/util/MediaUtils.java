/*
 * Compresses images with the Luban library and reports the results through callbacks. downloadFile
 * handles one source and reports paths. compressImages handles a list and reports each result with
 * the position of its source among the non-null inputs. Files below the 100 KB ignoreBy threshold
 * are left uncompressed by Luban.
 */
package app.util;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class MediaUtils {

    public static void downloadFile(Context context, String url, DownloadCallback callback) {
        Luban.with(context).load(url).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String filePath, Throwable e) {
                if (callback != null) {
                    // Only the path is passed on; the Throwable given to the callback here is
                    // always null.
                    callback.onError(filePath, null);
                }
            }

            @Override
            public void onSuccess(String filePath, File file) {
                if (callback != null) {
                    callback.onSuccess(filePath, file.getAbsolutePath());
                }
            }
        }).launch();
    }


    public static void compressImages(Context context, List<LocalMedia> paths, CompressCallback callback) {
        // A null or empty list returns without calling the callback.
        if (paths == null || paths.size() == 0) {
            return;
        }
        List<String> realPaths = new ArrayList<>();
        // Null entries are skipped, so reported indices count only the kept entries: for [a, null,
        // b], b is reported as 1.
        for (LocalMedia path : paths) {
            if (path != null)
                realPaths.add(path.getPath());
        }
        // One flag per kept path, so a duplicate source gets a distinct index for each result: for
        // [x, x], the first result is 0 and the second is 1.
        final boolean[] reported = new boolean[realPaths.size()];
        Luban.with(context)
                .load(realPaths)
                .ignoreBy(100)
                .setCompressListener(new OnNewCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (callback != null) {
                            callback.onError(takeIndex(realPaths, reported, source), e);
                        }
                    }

                    @Override
                    public void onSuccess(String source, File file) {
                        if (callback != null) {
                            callback.onSuccess(takeIndex(realPaths, reported, source), file.getAbsolutePath());
                        }
                    }
                })
                .launch();
    }

    /**
     * Returns the first matching position not yet taken and marks it. Once all matches are taken
     * it falls back to indexOf, which gives the first match, or -1 if the source is not in the
     * list.
     */
    private static int takeIndex(List<String> paths, boolean[] taken, String source) {
        for (int i = 0; i < paths.size(); i++) {
            String p = paths.get(i);
            if (!taken[i] && (source == null ? p == null : source.equals(p))) {
                taken[i] = true;
                return i;
            }
        }
        return paths.indexOf(source);
    }

    public interface CompressCallback {
        void onError(int index, Throwable e);

        void onSuccess(int index, String imgPathCompress);
    }


    public interface DownloadCallback {
        void onError(String filePath, Throwable e);

        void onSuccess(String filePath, String path);
    }

}
