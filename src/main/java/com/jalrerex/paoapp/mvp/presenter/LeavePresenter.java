/*
 * Gathers what a leave-room screen needs: a fullscreen ad, a combined dialog payload, remote app
 * config, a recommendation list and user info. checkDialog waits for three requests together and
 * shows the dialog once, with all three results, or with nulls if any request fails. loadRoomInfo
 * runs two user-info requests side by side, each shielded from the other's failure. The remaining
 * methods each map one request to one view callback.
 */
package com.jalrerex.paoapp.mvp.presenter;
import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import account.BillingRepository;
import account.DownloadRepository;
import account.RemoteApi;
import account.ServerApi;
import app.callback.LeaveRoomView;
import app.model.AppConfig;
import app.model.FullscreenAd;
import app.model.MessageList;
import app.model.UserInfo2;
import app.base.BasePresenter;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import io.reactivex.disposables.Disposable;
import logging.AppLog;
import net.melsatia.SafeSubscriber;

import java.util.List;

public class LeavePresenter extends BasePresenter<LeaveRoomView> {
    public LeavePresenter(LeaveRoomView view) {
        super(view);
    }

    /**
     * Fetches the fullscreen ad and passes it to onLeaveResult only when it is non-null; a null
     * result produces no callback at all.
     */
    public void loadSetting() {
        addSubscribe(ServerApi.getFullscreenAd()
                .toFlowable()
                .subscribeWith(new SafeSubscriber<FullscreenAd>() {
                    @Override
                    public void onSafeNext(FullscreenAd config) {
                        if (config != null) {
                            mView.onLeaveResult(config);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Flowable.zip pairs the first item of each of the three streams, so showLeaveDialog runs only
     * after all three have answered. The returned true carries no data, and the subscriber
     * overrides only onError.
     */
    public void checkDialog() {
        addSubscribe(Flowable.zip(ServerApi.getSayHello().toFlowable(),
                ServerApi.getAvatarNotice().toFlowable(),
                ServerApi.getFullscreenAd().toFlowable(), new Function3<MessageList, ErrorDialogInfo, FullscreenAd, Boolean>() {
                    @Override
                    public Boolean apply(MessageList bannerListcfg, ErrorDialogInfo dialogCfg, FullscreenAd leaveListcfg) throws Exception {
                        mView.showLeaveDialog(bannerListcfg, dialogCfg, leaveListcfg);
                        return true;
                    }
                })
                .subscribeWith(new SafeSubscriber<Boolean>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.showLeaveDialog(null, null, null);
                    }
                }));
    }

    /**
     * Fetches the remote AppConfig from DownloadRepository and passes it to onRoomChanged.
     * Failures go only to the superclass handler, so the view gets no message.
     */
    public void loadBalance() {
        addSubscribe(DownloadRepository.fetchRemoteConfig()
                .toFlowable()
                .subscribeWith(new SafeSubscriber<AppConfig>() {
                    @Override
                    public void onSafeNext(AppConfig roomPieceBeans) {
                        super.onSafeNext(roomPieceBeans);
                        mView.onRoomChanged(roomPieceBeans);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }
                }));
    }

    public void loadRecommendList() {
        // onSubscribe passes the Disposable to addSubscribe, so the request is tracked with the
        // presenter's other subscriptions. Any failure cancels the
        // leave flow instead of showing a message.
        ServerApi.getLeaveRecommend()
                .subscribe(new SingleObserver<List<LeaveRecommendInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.onLeaveCancel();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(List<LeaveRecommendInfo> data) {
                        mView.showRecommend(data);
                    }
                });
    }

    /**
     * Merge subscribes to both sources at once, so their items may arrive in either order. Only
     * the UserInfo2 result reaches the view, through doOnNext; the BillingRepository item goes to
     * the subscriber, which overrides only onError.
     */
    public void loadRoomInfo(String uid) {
        // Both requests fall back to an empty stream on error so one failure does not cancel the other
        addSubscribe(Flowable.merge(RemoteApi.getUserInfoAndSave(uid)
                        .toFlowable()
                        .onErrorResumeNext(Flowable.empty())
                        .doOnNext(new Consumer<UserInfo2>() {
                            @Override
                            public void accept(UserInfo2 data) throws Exception {
                                mView.showLeaveInfo(data);
                            }
                        }),
                BillingRepository.fetchUserInfo()
                        .toFlowable()
                        .onErrorResumeNext(Flowable.empty()))
                .subscribeWith(new SafeSubscriber<Object>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        AppLog.info(message);
                    }
                }));
    }
}
