/*
 * Sends feedback, comment, appeal and record requests and loads user details, reporting results to
 * the LiveMicView held in mView. prepareShare downloads the share image first and only then asks
 * the view to show the share screen. Three request methods pass the error text to onTipMsg,
 * prepareShare shows a fixed string, loadUserInfo passes null, and submitRecord leaves the view
 * unchanged.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.thirdparty.wx.ShareInfo;

import okhttp3.ResponseBody;

import account.CallRepository;
import account.DownloadRepository;
import account.ServerApi;
import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;
import app.live.model.UserDetailResponse;
import app.callback.LiveMicView;

public class SharePresenter extends AVChatPresenter<LiveMicView> {
    public void submitFeedback(String nickname, String face, String sex, String reason, int callType) {
        // After ResultObserver's onSuccess runs, the view is told through onMicOff; failures show
        // the error text.
        ServerApi.saveVoice(nickname, face, sex, reason, null, 0, callType).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String e) {
                mView.onTipMsg(e);

            }

            @Override
            public void onSuccess(Singleton singleton) {
                super.onSuccess(singleton);
                mView.onMicOff();
            }
        });
    }

    public void submitComment(String nickname, String face, String sex, String mobile, String reason) {
        // Success calls onMicOn after ResultObserver's onSuccess.
        ServerApi.kickOutVoice(nickname, face, sex, mobile, reason).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String e) {
                mView.onTipMsg(e);

            }

            @Override
            public void onSuccess(Singleton singleton) {
                super.onSuccess(singleton);

                mView.onMicOn();
            }
        });
    }

    public void submitAppeal(String nickname, String face, String sex, String mobile, String reason, int callType) {
        // Only failures reach the view here.
        ServerApi.addVoice(nickname, face, sex, mobile, reason, callType).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String e) {
                mView.onTipMsg(e);

            }
        });
    }

    public void prepareShare(ShareInfo info, String cacheKey) {
        // The share screen is shown only on completion, once info.img has been fetched under
        // cacheKey. Any failure shows the fixed load-failure string, not the error text.
        DownloadRepository.downloadFileRx(info.img, cacheKey)
                .subscribeWith(new SafeSubscriber<ResponseBody>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.showLiveShare(info, cacheKey);
                    }

                    @Override
                    public void onError(String e) {

                        mView.onTipMsg(R.string.load_share_data_failed);
                    }
                });
    }

    public void loadUserInfo(String nickname, String face) {
        // A failed load reaches the view as null, so showMicTip must accept null.
        ServerApi.endBroadcast(nickname, face).subscribe(new ResultObserver<UserDetailResponse>() {
            @Override
            public void onSuccess(UserDetailResponse userDetailResponse) {
                mView.showMicTip(userDetailResponse);
            }

            @Override
            public void onError(String e) {
                mView.showMicTip(null);
            }
        });
    }

    public void submitRecord(String face, String age, String faceName, boolean isPrivacy) {
        // The upload type is fixed at 1, and neither outcome reaches the view.
        CallRepository.uploadImage(face, age, faceName, 1).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onSuccess(Singleton singleton) {
                super.onSuccess(singleton);

            }

            @Override
            public void onError(String e) {

            }
        });
    }
}
