/*
 * Requests a verification code for a mobile number and then submits the login check, reporting
 * each outcome to an AuthView.
 */
package com.jalrerex.paoapp.mvp.presenter;

import account.RemoteApi;
import app.callback.AuthView;
import app.base.BasePresenter;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

public class VerifyCodePresenter extends BasePresenter<AuthView> {
    public VerifyCodePresenter(AuthView mView) {
        super(mView);
    }

    public void sendVerifyCode(String userMobile) {
        // The code type is fixed at 2, and the result is converted to a Flowable for
        // SafeSubscriber.
        addSubscribe(RemoteApi.getCodeByType(2, userMobile).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton next) {
                super.onNext(next);
                mView.getCodeSuccess();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onTipMsg(error);
            }
        }));
    }

    public void verifyCode(String userMobile, String userNick, String appSignature) {
        addSubscribe(RemoteApi.verifyCodeLogin(userMobile, userNick, appSignature).subscribeWith(new SafeSubscriber<Singleton>() {
            // Unlike the other callbacks here, neither handler calls super. Only the view is
            // notified: errors as a tip, success through onAuthDone.
            @Override
            public void onError(String error) {
                mView.onTipMsg(error);
            }

            @Override
            public void onSafeNext(Singleton next) {
                mView.onAuthDone();
            }
        }));
    }
}
