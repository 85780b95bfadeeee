/*
 * Loads a gift ranking and the wallet info together and shows both on a RosterView.
 */
package com.jalrerex.paoapp.mvp.presenter;

import java.util.List;

import app.callback.RosterView;
import app.model.RealmWalletInfo;
import account.BillingRepository;
import account.GiftRepository;
import io.reactivex.functions.BiFunction;
import net.melsatia.SafeSubscriber;
import app.base.BasePresenter;
import io.reactivex.Flowable;
import app.gift.GiftTab;

public class GroupPresenter extends BasePresenter<RosterView> {

    public GroupPresenter(RosterView view) {
        super(view);
    }

    public void loadGroupInfo(String start, String end) {
        // zip waits for one item from each source and pairs them, and it fails as a whole if
        // either source fails. The view is filled only once both answers are in, and any error
        // ends in onTipMsg.
        addSubscribe(Flowable.zip(GiftRepository.fetchGiftRanking(start, end),
                BillingRepository.fetchUserInfo().toFlowable(),
                new BiFunction<List<GiftTab>, RealmWalletInfo, Boolean>() {
                    @Override
                    public Boolean apply(List<GiftTab> g, RealmWalletInfo r) throws Exception {
                        if (mView == null) return true;
                        mView.showRosterInfo(r);
                        mView.showRoster(g);
                        // The Boolean only marks completion; the view was already updated inside
                        // apply.
                        return true;
                    }
                }).subscribeWith(new SafeSubscriber<Boolean>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (mView == null) return;
                mView.onTipMsg(msg);
            }
        }));
    }
}
