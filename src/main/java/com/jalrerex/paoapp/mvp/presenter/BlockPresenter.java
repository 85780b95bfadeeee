package com.jalrerex.paoapp.mvp.presenter;

import account.RemoteApi;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;
import app.base.BasePresenter;

/**
 * The result of fetchUrl is discarded. Both callbacks only run the default SafeSubscriber
 * handling, so no view is notified.
 */
public class BlockPresenter extends BasePresenter {

    public void blockUser(String userId) {
        addSubscribe(RemoteApi.fetchUrl(userId).subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSafeNext(Singleton r) {
                super.onSafeNext(r);
            }
        }));
    }
}
