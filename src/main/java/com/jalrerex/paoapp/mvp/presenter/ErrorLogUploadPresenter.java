/*
 * Finds log files in a directory and uploads up to five of them as one multipart request.
 * loadLocalFiles hands the regular files of a directory to the view. uploadErrorLogs takes a file
 * array, wraps each file with createFormPart and posts the parts through UserApi.uploadErrorLog.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.dalretec.modellib.net.ApiGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.api.UserApi;
import app.base.BasePresenter;
import app.callback.FileUploadView;
import net.melsatia.ResponseData;
import net.melsatia.ResultObserver;
import net.melsatia.Singleton;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ErrorLogUploadPresenter extends BasePresenter<FileUploadView> {
    /**
     * Builds a form-data part named paramName, whose filename is the file's own name and whose
     * body is the raw file as application/octet-stream. The file is not opened or checked at this
     * point.
     */
    public final MultipartBody.Part createFormPart(String paramName, String filePath) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(paramName, file.getName(), requestBody);
    }

    /**
     * fileName is treated as a directory path. A missing path, a non-directory (listFiles gives
     * null) or an empty directory ends with onUploadEnd. A directory holding only subdirectories
     * instead reaches showFiles with an empty array.
     */
    public void loadLocalFiles(String fileName) {
        File file = new File(fileName);
        File[] logFiles = new File[0];

        if (file.exists()) {
            logFiles = file.listFiles();
        }
        if (logFiles == null || logFiles.length == 0) {
            mView.onUploadEnd();
            return;
        }

        List<File> list = new ArrayList<>();
        for (File log : logFiles) {
            if (!log.isDirectory()) {
                list.add(log);
            }
        }
        logFiles = new File[list.size()];
        list.toArray(logFiles);
        mView.showFiles(logFiles);
    }

    /**
     * A null array throws NullPointerException at files.length. An empty array still sends a
     * request with zero parts.
     */
    public void uploadErrorLogs(File[] files) {
        List<MultipartBody.Part> list = new ArrayList<>();

        int index = 0;
        for (index = 0; index < files.length; index++) {
            // Caps the upload at five files, and index stops at the smaller of files.length and 5,
            // which sizes parts exactly. With 7 files the loop breaks at index 5, giving fields
            // err_log1 to err_log5; with 3 files index ends at 3.
            if (index >= 5) {
                break;
            }

            String fieldName = String.format("err_log%s", index + 1);
            File file = files[index];
            MultipartBody.Part part = this.createFormPart(fieldName, file.getAbsolutePath());

            list.add(part);
        }

        MultipartBody.Part[] parts = new MultipartBody.Part[index];
        list.toArray(parts);
        ResultObserver<ResponseData<Singleton>> observer = new ResultObserver<ResponseData<Singleton>>() {
            @Override
            public void onSuccess(ResponseData<Singleton> singletonResponseData) {
                // Success is reported through onUploadStart, and an error reaches the view only as
                // a tip message.
                mView.onUploadStart();
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        };
        ApiGenerator.createApi(UserApi.class).uploadErrorLog(parts).subscribe(observer);
    }
}
