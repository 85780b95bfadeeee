/*
 * Static helpers for device registration, app configuration, menus, upgrade info and file
 * downloads; each API call is built through ApiGenerator on SystemApi and composed with
 * RetryTransformer. Downloads come in two forms: a callback form using its own OkHttpClient, and
 * an Rx form that writes the body through saveStream and writeStreamToFile. getLocalConfig serves
 * the config saved in UserDataManager and falls back to fetchRemoteConfig, which saves what it
 * gets so later calls stay local.
 */
package account;

import com.dalretec.modellib.net.ApiGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.analytics.RequestHelper;
import app.api.SystemApi;
import app.config.UserDataManager;
import app.model.AppConfig;
import app.model.MenuList;
import app.model.UpgradeInfo;

import io.reactivex.functions.Consumer;

import net.melsatia.RetryTransformer;
import net.melsatia.Singleton;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;

public class DownloadRepository {

    /**
     * Thin wrapper over writeStreamToFile; the stream is closed whether it returns or throws.
     */
    public static void saveStream(InputStream stream, String filePath) throws IOException {
        writeStreamToFile(stream, filePath);
    }

    /**
     * The user info is encrypted first, and the signature is computed by signSortedArgs over
     * "device" and the encrypted payload, so the server receives the ciphertext with a signature
     * over it rather than the plain text.
     */
    public static Single<Singleton> initDevice(String userInfo) {
        String payload = RequestHelper.encryptUserInfo(userInfo);

        String signature = RequestHelper.signSortedArgs("device", payload);
        return ApiGenerator.createApi(SystemApi.class)
                .initDevice(payload, signature)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    /**
     * Each call builds its own OkHttpClient, and callback may be null. onFailure covers network
     * errors, a missing body and any exception while writing.
     */
    public static void downloadFile(final String url, final String path, final DownloadCallback callback) {
        final OkHttpClient client = new OkHttpClient();

        // enqueue runs the request on OkHttp's dispatcher threads, so the callback methods are
        // called off the main thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException iOException) {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] buffer = new byte[131072];
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    // A non-2xx status or a missing body reports failure without touching the file
                    // at path.
                    if (!response.isSuccessful() || response.body() == null) {
                        if (callback != null) {
                            callback.onFailure();
                        }
                        return;
                    }
                    inputStream = response.body().byteStream();
                    File file = new File(path);
                    // An existing file is removed first; a write that fails partway leaves the
                    // partially written file in place.
                    if (file.exists()) {
                        file.delete();
                    }
                    fileOutputStream = new FileOutputStream(file);
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                    }
                    fileOutputStream.flush();
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    e.printStackTrace();
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * The body is written to path through saveStream, which uses a 2048-byte buffer rather than
     * the 128 KiB one in downloadFile. A failed write ends the Flowable with that error.
     */
    public static Flowable<ResponseBody> downloadFileRx(final String url, final String path) {
        // saveStream runs inside doOnNext, which subscribeOn places on the io scheduler, before
        // observeOn moves delivery to the main thread. So the ResponseBody reaching the subscriber
        // has already been read to the end, and its stream was closed by writeStreamToFile.
        return ApiGenerator.createApi(SystemApi.class)
                .downloadUrl(url)
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        saveStream(body.byteStream(), path);
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the stored config without a network call whenever UserDataManager has one; only when
     * it is null does this go to the server.
     */
    public static Single<AppConfig> getLocalConfig() {
        AppConfig config = UserDataManager.getInstance().getAppConfig();

        if (config != null) {
            return Single.just(config);
        } else {
            return fetchRemoteConfig();
        }
    }

    public static Single<MenuList> fetchMenu() {
        return ApiGenerator.createApi(SystemApi.class)
                .getAndroidMenu()
                .compose(RetryTransformer.getOrCreate(MenuList.class));
    }

    /**
     * The fetched config is saved to UserDataManager on success, which is what lets getLocalConfig
     * skip the network afterwards.
     */
    public static Single<AppConfig> fetchRemoteConfig() {
        return ApiGenerator.createApi(SystemApi.class)
                .init()
                .compose(RetryTransformer.getOrCreate(AppConfig.class))
                .doOnSuccess(new Consumer<AppConfig>() {
                    @Override
                    public void accept(AppConfig config) throws Exception {
                        UserDataManager.getInstance().saveConfig(config);
                    }
                });
    }

    public static Single<UpgradeInfo> fetchUpgradeInfo() {
        return ApiGenerator.createApi(SystemApi.class)
                .getExtNew()
                .compose(RetryTransformer.getOrCreate(UpgradeInfo.class));
    }

    /**
     * Deletes any existing file first. The input stream is closed here whether or not copying succeeds.
     * A failed read or write is thrown on to the caller; only failures to close are printed.
     */
    public static void writeStreamToFile(InputStream stream, String filePath) throws IOException {
        File file = new File(filePath);

        // The result of delete() is ignored; FileOutputStream truncates an existing file in any
        // case.
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);

            int read;
            byte[] bytes = new byte[2048];

            while ((read = stream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, read);
            }

            outputStream.flush();

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by callers of downloadFile, whose callbacks arrive on an OkHttp background
     * thread.
     */
    public interface DownloadCallback {
        void onSuccess();

        void onFailure();

    }
}
