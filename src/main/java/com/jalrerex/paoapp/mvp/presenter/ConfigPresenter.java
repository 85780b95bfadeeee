/*
 * Fetches upgrade info from DownloadRepository on each loadConfig call and shows it as a tip card,
 * or passes the error text to the view's onTipMsg.
 */
package com.jalrerex.paoapp.mvp.presenter;

import account.DownloadRepository;
import app.base.BasePresenter;
import net.melsatia.SafeSubscriber;
import app.model.UpgradeInfo;
import app.callback.CardView2;

public class ConfigPresenter extends BasePresenter<CardView2> {

    public ConfigPresenter(CardView2 mView) {
        super(mView);
    }

    public void loadConfig() {
        addSubscribe(DownloadRepository.fetchUpgradeInfo().toFlowable()
                .subscribeWith(new SafeSubscriber<UpgradeInfo>() {
                    @Override
                    public void onSafeNext(UpgradeInfo upgradeInfo) {
                        super.onSafeNext(upgradeInfo);
                        // The result reaches showTipCard without a null check, so the view gets
                        // whatever the repository emits.
                        mView.showTipCard(upgradeInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }
}
