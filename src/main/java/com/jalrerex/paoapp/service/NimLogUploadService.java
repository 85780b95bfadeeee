/*
 * Uploads local IM log files as an IntentService. `start` launches it, and `onCreate` builds the
 * presenter and a main-thread handler. `onHandleIntent` then asks the presenter to list files in
 * `LOG_DIR`. The presenter answers through the `FileUploadView` callbacks: `showFiles` starts the
 * upload, and the other callbacks show a toast and stop the service.
 */
package com.jalrerex.paoapp.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.jalrerex.paoapp.mvp.presenter.ErrorLogUploadPresenter;

import java.io.File;

import app.callback.FileUploadView;
import app.util.PartyInfo;
import app.util.ToastUtil;
import app.AppContext;

public class NimLogUploadService extends IntentService implements FileUploadView {

    /**
     * Computed once when the class loads, from the application context, so `AppContext` must
     * already hold the application by then.
     */
    public static final String LOG_DIR = String.format("%s/%s", PartyInfo.getStoragePath(AppContext.getApplication().getApplicationContext()), "nim/log/");

    public ErrorLogUploadPresenter presenter;

    public Handler handler;

    public NimLogUploadService() {
        super("LogUpLoad");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NimLogUploadService.class);
        context.startService(intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // Runs on the worker thread; relies on `onCreate` having already attached the presenter.
        presenter.loadLocalFiles(LOG_DIR);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new ErrorLogUploadPresenter();
        presenter.attachView(this);
        // Bound to the main looper so that toasts requested from worker or callback threads are
        // shown on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void showFiles(File[] files) {
        showToast("开始上传日志文件，请勿重复点击");
        // Passes the listed files straight to the presenter's upload step; results arrive through
        // the other callbacks.
        presenter.uploadErrorLogs(files);
    }

    public final void showToast(final String msg){
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    public void onUploadStart() {
        showToast("日志上传成功");
        // Each of these callbacks ends the service explicitly.
        stopSelf();
    }

    @Override
    public void onTipMsg(String msg) {
        showToast(msg);
        stopSelf();
    }

    @Override
    public void onTipMsg(int resId) {}

    @Override
    public void onUploadEnd() {
        showToast("未获取到日志文件");
        stopSelf();
    }
}
