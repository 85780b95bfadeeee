/*
 * Submits one four-argument updateClubNotice request through ServerApi and reports the outcome to
 * a ReportView: onReportSuccess on success, or the error message as a tip on failure.
 */
package com.jalrerex.paoapp.mvp.presenter;

import account.ServerApi;
import app.callback.ReportView;
import app.base.BasePresenter;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

public class PhoneBindPresenter extends BasePresenter<ReportView> {
    public PhoneBindPresenter(ReportView view) {
        super(view);
    }

    /**
     * The four arguments are forwarded unchanged and in the same order, and the content of the
     * reply is not examined.
     */
    public void bindPhone(String stateOrFile, String detail, String code, String word) {
        addSubscribe(ServerApi.updateClubNotice(stateOrFile, detail, code, word)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onSafeNext(Singleton singleton) {
                        super.onSafeNext(singleton);
                        mView.onReportSuccess();
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onTipMsg(message);
                    }
                }));
    }
}
