/*
 * Sends club connection and account requests through ServerApi and reports each outcome to a
 * FollowView. Each public method builds one request, registers its subscription with addSubscribe,
 * and maps success to one view callback; most failures go to onTipMsg. The methods share no state
 * besides the inherited mView, so they can be called in any order and several can be in flight at
 * once. Two methods compute a toggled flag before the call and hand that same flag to the view on
 * success.
 */
package com.jalrerex.paoapp.mvp.presenter;

import account.ServerApi;
import app.callback.FollowView;
import app.util.ToastUtil;
import app.base.BasePresenter;
import app.club.model.ConnectResult;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

public class AccountPresenter2 extends BasePresenter<FollowView> {
    public AccountPresenter2(FollowView view) {
        super(view);
    }

    /**
     * Sends the toggled flag as the third argument of toggleConnectAv, with an empty fourth, and
     * on success passes that flag to showFollowError. The flag is captured as final so the
     * callback reports the value that was actually sent.
     */
    public void updateNickname(final String isInteraction, final String ruid, String rname) {
        // Toggles the state: "1" becomes "2", anything else becomes "1"
        final String result = "1".equals(rname) ? "2" : "1";
        // Example: rname "2" sends "1", and a null rname also sends "1" because "1".equals(null)
        // is false.
        addSubscribe(ServerApi.toggleConnectAv(isInteraction, ruid, result, "")
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onSafeNext(Singleton baseBean) {
                        super.onSafeNext(baseBean);
                        mView.showFollowError(result);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Posts cancelClubAsk and, once it succeeds, tells the view to reset through onFollowReset.
     * The result is converted with toFlowable so it can be subscribed with the SafeSubscriber used
     * here.
     */
    public void followUser(String signType, String sign) {
        addSubscribe(ServerApi.cancelClubAsk(signType, sign)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onSafeNext(Singleton singleton) {
                        super.onSafeNext(singleton);
                        mView.onFollowReset();
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Requests connectClub with the three arguments and hands the ConnectResult straight to
     * showFollowUser, with no null check.
     */
    public void loadContact(String uid, String audienceNumber, String followNumber) {
        addSubscribe(ServerApi.connectClub(uid, audienceNumber, followNumber)
                .subscribeWith(new SafeSubscriber<ConnectResult>() {
                    @Override
                    public void onSafeNext(ConnectResult followListBean) {
                        super.onSafeNext(followListBean);
                        mView.showFollowUser(followListBean);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Calls requestClubConnect with from, to and appId. Success triggers onFollowAll and failure
     * shows the message.
     */
    public void unbindAccount(String from, String to, String appId) {
        addSubscribe(ServerApi.requestClubConnect(from, to, appId)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onSafeNext(Singleton singleton) {
                        super.onSafeNext(singleton);
                        mView.onFollowAll();
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Calls disconnectClubSeat, and a success triggers onFollowEmpty.
     */
    public void cancelRequest(String status, String tag) {
        addSubscribe(ServerApi.disconnectClubSeat(status, tag)
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onSafeNext(Singleton singleton) {
                        super.onSafeNext(singleton);
                        mView.onFollowEmpty();
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Submits dealClubAsk with the four arguments. onFollowReset runs on both success and failure,
     * so the view returns to its reset state whatever the outcome; on failure the message follows
     * as a tip.
     */
    public void updateEmail(String roomId, String category, String editText, String emailId) {
        addSubscribe(ServerApi.dealClubAsk(roomId, category, editText, emailId)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onSafeNext(Singleton singleton) {
                        super.onSafeNext(singleton);
                        mView.onFollowReset();
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onFollowReset();
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Calls lockClubLocation with the uid and two numbers, and success asks the view to refresh.
     * Unlike the other methods, failure bypasses both the view and the superclass handler and
     * shows a toast directly.
     */
    public void loadVisitorCount(String followUid, int page, int paycountId) {
        addSubscribe(ServerApi.lockClubLocation(followUid, page, paycountId)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onSafeNext(Singleton singleton) {
                        super.onSafeNext(singleton);
                        mView.onRefreshFollow();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showToast(message);
                    }
                }));
    }

    /**
     * Uses the same toggle as updateNickname, but the flag goes in the fourth argument of
     * toggleConnectAv with the third empty, and success reports it through showFollowResult.
     */
    public void updateMobile(final String isInteraction, final String ruid, String rname) {
        // Toggles the state: "1" becomes "2", anything else becomes "1"
        final String result = "1".equals(rname) ? "2" : "1";
        addSubscribe(ServerApi.toggleConnectAv(isInteraction, ruid, "", result)
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onSafeNext(Singleton baseBean) {
                        super.onSafeNext(baseBean);
                        mView.showFollowResult(result);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onTipMsg(message);
                    }
                }));
    }
}
