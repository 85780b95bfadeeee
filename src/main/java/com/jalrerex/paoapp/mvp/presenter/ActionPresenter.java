/*
 * Sends one member action to the server through ServerApi.kickClubMember and reports back to a
 * ProgressView: a tip on error, onProgressDone on success.
 */
package com.jalrerex.paoapp.mvp.presenter;

import account.ServerApi;
import app.callback.ProgressView;
import app.base.BasePresenter;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

public class ActionPresenter extends BasePresenter<ProgressView> {
    public ActionPresenter(ProgressView mView) {
        super(mView);
    }

    public void submitAction(String action, String blockSet) {
        // Both strings go to the server unchanged, and the subscription is registered through
        // addSubscribe like every other request in these presenters.
        addSubscribe(ServerApi.kickClubMember(action, blockSet).subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onTipMsg(error);
            }

            @Override
            public void onSafeNext(Singleton next) {
                super.onSafeNext(next);
                mView.onProgressDone();
            }
        }));
    }
}
