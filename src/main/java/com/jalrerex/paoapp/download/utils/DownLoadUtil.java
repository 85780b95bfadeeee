package com.jalrerex.paoapp.download.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dalretec.modellib.net.ApiGenerator;
import com.jalrerex.paoapp.download.DownFileService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.api.SystemApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

/**
 * Downloads the update apk into the app's cache, tells the listener the progress, and starts the
 * system installer for the finished file.
 */
public class DownLoadUtil {

    public static final DownLoadUtil instance = new DownLoadUtil();

    public DownFileService.ProgressListener progressListener;
    public File apkFile;

    public DownLoadUtil setProgressListener(DownFileService.ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public void download(Context context, String url) {
        final File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "update.apk");
        apkFile = null;
        ApiGenerator.createApi(SystemApi.class)
                .downloadUrl(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        save(body, file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        file.delete();
                        notifyProgress(-1);
                    }
                });
    }

    public void save(ResponseBody body, File file) throws Exception {
        long total = body.contentLength();
        long done = 0;
        int lastProgress = -1;
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // An unknown length shows 99 until the end, so 100 always means complete.
                int progress = total > 0 ? (int) Math.min(99, done * 100 / total) : 99;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    notifyProgress(progress);
                }
            }
        } finally {
            out.close();
            in.close();
        }
        apkFile = file;
        notifyProgress(100);
    }

    public void notifyProgress(int progress) {
        if (progressListener != null) {
            progressListener.onProgress(progress);
        }
    }

    public void installApk(Context context) {
        if (apkFile == null || !apkFile.exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
