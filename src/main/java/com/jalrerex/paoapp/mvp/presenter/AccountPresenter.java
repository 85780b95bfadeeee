/*
 * Forwards profile, delete and report requests to ServerApi and loads account details, reporting
 * each outcome to the LiveCallView held in mView. Failures show up as tip messages, except in
 * loadAccountInfo, which reports them as a null response.
 */
package com.jalrerex.paoapp.mvp.presenter;

import account.ServerApi;
import net.melsatia.ResultObserver;
import net.melsatia.Singleton;
import app.live.model.AnchorDetailResponse;
import app.callback.LiveCallView;

public class AccountPresenter extends AVChatPresenter<LiveCallView> {
    public void submitProfile(String name, String icon, String title, String desc, int price) {
        // Only failures are handled here: the error text goes to onTipMsg, and success is left to
        // ResultObserver's own onSuccess. The fifth and sixth arguments are fixed at null and 0,
        // with price last.
        ServerApi.saveVoice(name, icon, title, desc, null, 0, price).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String e) {
                mView.onTipMsg(e);

            }
        });
    }

    public void deleteItem(String name, int callType) {
        // On success, ResultObserver's onSuccess runs first and then the view is told through
        // onCallStart.
        ServerApi.cancelVideo(name, callType, null, 1).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String e) {
                mView.onTipMsg(e);

            }

            @Override
            public void onSuccess(Singleton singleton) {
                super.onSuccess(singleton);
                mView.onCallStart();
            }
        });
    }

    public void submitReport(String ident, String userName, String type, String score, String name, int status) {
        ServerApi.addVoice(ident, userName, type, score, name, status).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String e) {
                mView.onTipMsg(e);

            }
        });
    }

    public void loadAccountInfo(String name, String icon) {
        ServerApi.getLiveRoomRecommend(name, icon).subscribe(new ResultObserver<AnchorDetailResponse>() {
            @Override
            public void onSuccess(AnchorDetailResponse anchorDetailResponse) {
                mView.onCallRequest(anchorDetailResponse);
            }

            @Override
            public void onError(String e) {
                // A failed load reaches the view as null, so onCallRequest must accept null.
                mView.onCallRequest(null);
            }
        });
    }
}
