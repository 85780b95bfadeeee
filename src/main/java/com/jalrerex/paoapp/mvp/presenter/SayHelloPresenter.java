/*
 * Wraps the auto-greeting endpoints of RemoteApi: listing greetings, adding one, deleting one and
 * uploading a video or image file. Each call is registered with addSubscribe, and its callbacks
 * forward to SayHelloView, returning early when the view is null. loadFileUrl uploads an image and
 * passes the returned url back with the original file, leaving any next step to the view.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.dalretec.modellib.data.model.sayhello.SetSayHelloInfo;

import java.io.File;
import java.util.List;
import java.util.Map;

import account.RemoteApi;
import app.base.BasePresenter;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;
import app.util.ToastUtil;
import app.callback.SayHelloView;

public class SayHelloPresenter extends BasePresenter<SayHelloView> {

    public SayHelloPresenter(SayHelloView mView) {
        super(mView);
    }

    /**
     * A null list is dropped without telling the view. Errors go to showSayHelloError rather than
     * the generic tip.
     */
    public void loadSayHello(String app_id) {
        addSubscribe(RemoteApi.getAutoSayHelloList(app_id).toFlowable()
                .subscribeWith(new SafeSubscriber<List<SetSayHelloInfo>>() {
                    @Override
                    public void onSafeNext(List<SetSayHelloInfo> list) {
                        super.onSafeNext(list);
                        if (list != null) {
                            if (mView == null) return;
                            mView.showSayHello(list);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (mView == null) return;
                        mView.showSayHelloError(msg);
                    }
                }));
    }

    /**
     * When the reply holds an "info" text it is shown as a toast. Then, if the view exists, the
     * view receives the four submitted values, not anything from the reply.
     */
    public void submitInfo(String codeName, String codeValue, String sendId, long codeId) {
        addSubscribe(RemoteApi.addAutoSayHello(codeName, codeValue, sendId, codeId).toFlowable()
                .subscribeWith(new SafeSubscriber<Map<String, String>>() {
                    @Override
                    public void onSafeNext(Map<String, String> stringStringMap) {
                        if (stringStringMap != null
                                && stringStringMap.containsKey("info")) {
                            ToastUtil.showToast(stringStringMap.get("info"));
                        }
                        // The null-view check comes after the toast, so the info text is shown
                        // even when the view is null.
                        if (mView == null) return;
                        mView.submitSayHello(codeName, codeValue, sendId, codeId);
                    }

                    @Override
                    public void onError(String msg) {
                        if (mView == null) return;
                        mView.onTipMsg(msg);
                    }
                }));
    }

    /**
     * Only club_id goes to the delete call. cmd never reaches the server; on success it is passed
     * to onSayHelloTab.
     */
    public void reportStatus(String club_id, int cmd) {
        addSubscribe(
                RemoteApi.deleteAutoSayHello(club_id).toFlowable()
                        .subscribeWith(new SafeSubscriber<Singleton>() {
                            @Override
                            public void onError(String msg) {
                                if (mView == null) return;
                                mView.onTipMsg(msg);
                            }

                            @Override
                            public void onSafeNext(Singleton stringWrapper) {
                                if (mView == null) return;
                                mView.onSayHelloTab(cmd);
                            }
                        }));
    }

    /**
     * The reply map is ignored, and success only triggers onSayHelloDone.
     */
    public void uploadFile(File file) {
        addSubscribe(RemoteApi.uploadVideoFile(file).toFlowable()
                .subscribeWith(new SafeSubscriber<Map<String, String>>() {
                    @Override
                    public void onSafeNext(Map<String, String> stringStringMap) {
                        if (mView == null) return;
                        mView.onSayHelloDone();
                    }

                    @Override
                    public void onError(String msg) {
                        if (mView == null) return;
                        mView.onTipMsg(msg);
                    }
                }));
    }

    public void loadFileUrl(File file) {
        addSubscribe(RemoteApi.uploadImage(file).toFlowable()
                .subscribeWith(new SafeSubscriber<Map<String, String>>() {
                    @Override
                    public void onSafeNext(Map<String, String> stringStringMap) {
                        if (mView == null) return;
                        // A null reply, or one without a "url" key, produces no view callback.
                        if (stringStringMap != null && stringStringMap.containsKey("url")) {
                            mView.uploadSayHello(stringStringMap.get("url"), file);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (mView == null) return;
                        mView.onTipMsg(msg);
                    }
                }));
    }

}
