/*
 * Feeds a MicSeatListView with wallet info, user lists and gift rankings. Each method starts one
 * request, or a zipped pair, and passes the result to a view callback; failures go to onTipMsg or
 * showError depending on the method. loadUsers and loadMessageUsers both fill the view through
 * showUserList, and loadMembers and loadMembersWithInfo both fill it through showRankList.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.List;

import app.callback.MicSeatListView;
import app.model.RealmWalletInfo;
import account.BillingRepository;
import account.GiftRepository;
import account.RemoteApi;
import account.ServerApi;
import io.reactivex.functions.BiFunction;
import net.melsatia.SafeSubscriber;
import app.base.BasePresenter;
import io.reactivex.Flowable;
import app.gift.GiftTab;

public class MemberPresenter extends BasePresenter<MicSeatListView> {

    public MemberPresenter(MicSeatListView view) {
        super(view);
    }

    /**
     * Shows the wallet info with showMicInfo. Neither callback calls the SafeSubscriber default.
     */
    public void loadCurrentUser() {
        addSubscribe(BillingRepository.fetchUserInfo().toFlowable().subscribeWith(new SafeSubscriber<RealmWalletInfo>() {
            @Override
            public void onSafeNext(RealmWalletInfo info) {
                mView.showMicInfo(info);
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
    }

    public void loadUsers(int start, int end) {
        // The int bounds are sent as text, so start 0 and end 20 become "0" and "20".
        addSubscribe(RemoteApi.getFollowList(String.valueOf(start), String.valueOf(end))
                .subscribeWith(new SafeSubscriber<List<MsgUserInfo>>() {
                    @Override
                    public void onSafeNext(List<MsgUserInfo> u) {
                        super.onSafeNext(u);
                        mView.showUserList(u);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showError(msg);
                    }
                }));
    }

    /**
     * Loads the ranking only, without the wallet info that loadMembersWithInfo adds.
     */
    public void loadMembers(String start, String end) {
        addSubscribe(GiftRepository.fetchGiftRanking(start, end).subscribeWith(new SafeSubscriber<List<GiftTab>>() {
            @Override
            public void onSafeNext(List<GiftTab> tab) {
                super.onSafeNext(tab);
                mView.showRankList(tab);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }
        }));
    }

    public void loadMembersWithInfo(final String start, final String end) {
        // Uses the same zip as loadMembers plus fetchUserInfo. One item from each source is needed
        // before the view is updated, showMicInfo runs before showRankList, and either failure
        // ends in onTipMsg.
        addSubscribe(Flowable.zip(GiftRepository.fetchGiftRanking(start, end),
                BillingRepository.fetchUserInfo().toFlowable(),
                new BiFunction<List<GiftTab>, RealmWalletInfo, Boolean>() {
                    @Override
                    public Boolean apply(List<GiftTab> t, RealmWalletInfo info) throws Exception {
                        if (mView == null) return true;
                        mView.showMicInfo(info);
                        mView.showRankList(t);
                        return true;
                    }
                }).subscribeWith(new SafeSubscriber<Boolean>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }
        }));
    }

    /**
     * Reads the member list from ServerApi.getClubMembers for userId and feeds the same
     * showUserList and showError callbacks as loadUsers.
     */
    public void loadMessageUsers(String userId) {
        addSubscribe(ServerApi.getClubMembers(userId).subscribeWith(new SafeSubscriber<List<MsgUserInfo>>() {
            @Override
            public void onSafeNext(List<MsgUserInfo> u) {
                super.onSafeNext(u);
                mView.showUserList(u);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.showError(msg);
            }
        }));
    }
}
