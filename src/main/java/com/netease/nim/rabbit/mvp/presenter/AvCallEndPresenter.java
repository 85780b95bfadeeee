package com.netease.nim.rabbit.mvp.presenter;

import app.model.ProfileResponse;
import com.netease.nim.rabbit.mvp.AvCallEndMvpView;

import account.CallRepository;
import account.RemoteApi;
import app.base.BasePresenter;
import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

public class AvCallEndPresenter extends BasePresenter<AvCallEndMvpView> {

    public AvCallEndPresenter(AvCallEndMvpView view) {
        super(view);
    }

    /** The summary of the call with calledId made by callerId (cdrId: the call's record; times in the call's units). */
    public void getEndData(String calledId, String callerId, String cdrId, String startTime, String callTime) {
        CallRepository.cloneTalkRecord(calledId, callerId, cdrId, startTime, callTime).subscribe(new ResultObserver<ProfileResponse>() {
            @Override
            public void onSuccess(ProfileResponse result) {
                if (mView != null) {
                    mView.getEndDataSuccess(result);
                }
            }

            @Override
            public void onError(String message) {
                if (mView != null) {
                    mView.onTipMsg(message);
                }
            }
        });
    }

    /** Follows userId. */
    public void focus(String userId) {
        RemoteApi.addFollow(userId).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onSuccess(Singleton result) {
            }

            @Override
            public void onError(String message) {
                if (mView != null) {
                    mView.onTipMsg(message);
                }
            }
        });
    }
}
