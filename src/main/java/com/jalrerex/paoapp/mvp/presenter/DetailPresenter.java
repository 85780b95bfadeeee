/*
 * Fetches one detail record for the given cost string and hands it to a PaymentView's showPayment,
 * or shows the error text as a tip.
 */
package com.jalrerex.paoapp.mvp.presenter;

import app.callback.PaymentView;
import app.model.FollowResult;
import account.RemoteApi;
import app.base.BasePresenter;
import net.melsatia.SafeSubscriber;

public class DetailPresenter extends BasePresenter<PaymentView> {
    public DetailPresenter(PaymentView mView) {
        super(mView);
    }

    public void loadDetail(String cost) {
        // The second argument is the current time in milliseconds as a decimal string, so each
        // call sends a different value even when cost repeats.
        addSubscribe(RemoteApi.getRedPacketDetails(cost, String.valueOf(System.currentTimeMillis())).subscribeWith(new SafeSubscriber<FollowResult>() {
            @Override
            public void onSafeNext(FollowResult followResult) {
                super.onSafeNext(followResult);
                mView.showPayment(followResult);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onTipMsg(error);
            }
        }));
    }
}
