/*
 * Chains ServerApi.uploadBlogMedia calls and a MediaUtils download to produce a verify result for
 * a CountdownView, plus a separate submit call. downloadFile decides by size whether the local
 * file is deleted. downloadAndExtract then sends the url to uploadBlogMedia and passes cate and
 * the returned string to uploadFile. uploadFile downloads, then calls notifyResult, whose result
 * reaches showVerify. Every request is registered through addSubscribe, and upload errors along
 * this chain end in showCountdown with count 0.
 */
package com.jalrerex.paoapp.mvp.presenter;

import java.io.File;

import account.ServerApi;
import app.AppContext;
import app.base.BasePresenter;
import app.callback.CountdownView;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;
import app.util.FileUtils;
import app.util.MediaUtils;
import app.util.ToastUtil;

public class ResourcePresenter extends BasePresenter<CountdownView> {

    public ResourcePresenter(CountdownView tCountdownView) {
        super(tCountdownView);
    }

    /**
     * Submits with a fixed 0 as the fourth argument. Success ends the countdown, and failure shows
     * the message both on the view and as a toast. Both branches return early if the view is gone.
     */
    public void submitRequest(String catePath, String id, String mobile, String photoUrl) {
        addSubscribe(ServerApi.addBlogWithLock(catePath, id, mobile, 0, photoUrl).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onSafeNext(Singleton singleton) {
                super.onSafeNext(singleton);
                if (mView == null) {
                    return;
                }
                mView.onCountdownEnd();
            }

            @Override
            public void onError(String s) {
                super.onError(s);
                if (mView == null) {
                    return;
                }
                mView.showCountdownError(s);
                ToastUtil.showToast(s);
            }
        }));
    }

    /**
     * Uses the same upload call as notifyResult, but count is carried unchanged to the view on
     * both outcomes. The result goes to showCountdownStatus rather than showVerify.
     */
    public void fetchUrl(String url, int count) {
        addSubscribe(ServerApi.uploadBlogMedia(url).toFlowable().subscribeWith(new SafeSubscriber<String>() {
            @Override
            public void onError(String s) {
                super.onError(s);
                mView.showCountdown(s, count);
            }

            @Override
            public void onSafeNext(String s) {
                super.onSafeNext(s);
                mView.showCountdownStatus(s, count);
            }
        }));
    }


    public void downloadFile(String catePath, String url) {
        // A size below 4 keeps the local file, and 4 or more deletes it once the upload succeeds.
        // For example, 3.9 gives fileDelete false and 4.0 gives true.
        double sizeMb = FileUtils.getFileSize(url, 3);
        if (sizeMb < 4) {
            downloadAndExtract(url, catePath, false);
        } else {
            downloadAndExtract(url, catePath, true);
        }
    }

    /**
     * On download success the local path is sent on. On failure the original file string is
     * sent instead, so notifyResult runs either way unless mView is null.
     */
    public void uploadFile(String file, String catePath) {
        // On success the callback's path argument, not filePath, is what goes on to notifyResult.
        MediaUtils.downloadFile(AppContext.getApplication(), file, new MediaUtils.DownloadCallback() {
            @Override
            public void onSuccess(String filePath, String path) {
                if (mView == null) {
                    return;
                }
                notifyResult(path, catePath);
            }

            @Override
            public void onError(String s, Throwable throwable) {
                if (mView == null) {
                    return;
                }
                notifyResult(file, catePath);
            }
        });
    }

    /**
     * Uploads text, and on success shows the verify view with cate and the server's string. An
     * error shows the countdown with count 0.
     */
    public final void notifyResult(String text, String cate) {
        addSubscribe(ServerApi.uploadBlogMedia(text).toFlowable().subscribeWith(new SafeSubscriber<String>() {
            @Override
            public void onError(String s) {
                super.onError(s);
                mView.showCountdown(s, 0);
            }

            @Override
            public void onSafeNext(String s) {
                super.onSafeNext(s);
                mView.showVerify(cate, s);
            }
        }));
    }

    public void downloadAndExtract(String url, final String cate, final boolean fileDelete) {
        addSubscribe(ServerApi.uploadBlogMedia(url).toFlowable().subscribeWith(new SafeSubscriber<String>() {
            @Override
            public void onError(String s) {
                super.onError(s);
                mView.showCountdown(s, 0);
            }

            @Override
            public void onSafeNext(String s) {
                super.onSafeNext(s);
                // Deletion happens only after the server has answered, and only if the path still
                // exists. A failed delete is ignored.
                if (fileDelete) {
                    File file = new File(url);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                // uploadFile takes (file, catePath), so cate is what gets downloaded. The returned
                // string s becomes the catePath that later reaches showVerify.
                uploadFile(cate, s);
            }
        }));
    }
}
