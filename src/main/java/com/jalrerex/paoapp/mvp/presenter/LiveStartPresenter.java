/*
 * Drives the screen that prepares a live broadcast and reports to a LiveInitView. loadLiveInfo
 * checks the broadcast's start conditions and routes API errors and other errors to different view
 * methods. loadShareData downloads the share image to a local file and shows the share UI once the
 * download stream completes. startLive asks the server to start the broadcast. Each of the three
 * requests is registered with addSubscribe.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.thirdparty.wx.ShareInfo;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ApiErrorParser;

import okhttp3.ResponseBody;

import account.DownloadRepository;
import account.ServerApi;
import app.base.BasePresenter;
import app.callback.LiveInitView;
import app.util.ToastUtil;
import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;

public class LiveStartPresenter extends BasePresenter<LiveInitView> {


    public LiveStartPresenter(LiveInitView view) {
        super(view);
    }


    /**
     * Passed to addSubscribe.
     */
    public void loadLiveInfo(String uid, String cid) {
        // Calls checkLiveInit for the user and channel and passes the result to showLiveInit.
        addSubscribe(ServerApi.checkLiveInit(uid,cid)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<LiveInitResult>() {
                    @Override
                    public void onSafeNext(LiveInitResult totalCoinResult) {
                        super.onSafeNext(totalCoinResult);
                        mView.showLiveInit(totalCoinResult);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.onTipMsg(errorMsg);
                    }

                    // Replaces the Throwable error path without calling super. A null error shows
                    // a generic toast, an ApiError goes intact to showInitError, and anything else
                    // is turned into a tip through ApiErrorParser.
                    @Override
                    public void onError(Throwable e) {
                        if (e == null) {
                            ToastUtil.showToast("获取开播信息异常");
                            return;
                        }
                        if (e instanceof ApiError) {
                            ApiError apiError = (ApiError) e;
                            mView.showInitError(apiError);
                        } else {
                            mView.onTipMsg(ApiErrorParser.parse(e));
                        }
                    }
                }));
    }

    public void loadShareData(final ShareInfo shareInfo, final String shareFile) {
        // Downloads shareInfo.img into the shareFile path. Emitted response bodies are not handled
        // here; only completion shows the share UI.
        addSubscribe(DownloadRepository.downloadFileRx(shareInfo.img,shareFile).subscribeWith(new SafeSubscriber<ResponseBody>() {
            @Override
            public void onError(String msg) {
                 mView.onTipMsg(R.string.load_share_data_failed);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                 // Runs only after the download stream completes, so the share UI should find the
                 // file at shareFile.
                 mView.showShare(shareInfo, shareFile);
            }
        }));
    }


    public void startLive(String uid, String channel, String address) {
        // ResultObserver exposes its subscription as the disposable field, which is what gets
        // registered. Errors go to showMessage rather than onTipMsg.
        addSubscribe(ServerApi.startLive(uid,channel,address).subscribeWith(new ResultObserver<StartLiveResult>() {
            @Override
            public void onSuccess(StartLiveResult config) {
                mView.onStartLive(config);
            }
            @Override
            public void onError(String msg) {
                mView.showMessage(msg);
            }
        }).disposable);
    }
}
