/*
 * Sends one report through ServerApi.updateClub with the room id, content and topic name,
 * registering the subscription via addSubscribe. A server error is shown as a tip, and success
 * dismisses the dialog.
 */
package com.jalrerex.paoapp.mvp.presenter;

import account.ServerApi;
import app.base.BasePresenter;
import app.callback.DialogView;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

public class ReportPresenter extends BasePresenter<DialogView> {

    public ReportPresenter(DialogView tDialogView) {
        super(tDialogView);
    }

    public void submitReport(String roomId, String content, String topicName) {
        addSubscribe(ServerApi
                .updateClub(roomId, content, topicName).subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onError(String s) {
                super.onError(s);
                mView.onTipMsg(s);
            }

            @Override
            public void onSafeNext(Singleton singleton) {
                super.onSafeNext(singleton);
                mView.dismissDialog();
            }
        }));
    }
}
