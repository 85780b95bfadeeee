/*
 * Sends follow, unfollow, block and unblock requests for one user and loads a user together with
 * gift items, reporting each outcome to a GiftListView. Each of the four single-request methods
 * maps success to a different view callback, and three of them map failure to onTipMsg. Callbacks
 * here override onNext rather than onSafeNext. loadList is the only chained request: the user
 * lookup feeds the gift lookup through flatMap.
 */
package com.jalrerex.paoapp.mvp.presenter;

import java.util.List;

import app.callback.GiftListView;
import app.model.GiftItem2;
import app.model.UserInfo2;
import account.GiftRepository;
import account.RemoteApi;
import account.ServerApi;
import io.reactivex.functions.Function;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;
import app.base.BasePresenter;
import io.reactivex.SingleSource;

public class FollowPresenter extends BasePresenter<GiftListView> {

    public FollowPresenter(GiftListView view) {
        super(view);
    }

    public void setPage(String detail, int page) {

    }

    /**
     * Sends RemoteApi.addFollow for uid. Success is reported with onGiftEmpty, and failure gets
     * only the default handling.
     */
    public void loadProfile(String uid) {
        addSubscribe(RemoteApi.addFollow(uid).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton r) {
                super.onNext(r);
                if (mView == null) return;
                mView.onGiftEmpty();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        }));
    }

    /**
     * Calls ServerApi.blockUser and signals onGiftRefresh on success. The error callback skips the
     * default handling and shows the message through onTipMsg.
     */
    public void follow(String userId) {
        addSubscribe(ServerApi.blockUser(userId).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton r) {
                super.onNext(r);
                if (mView == null) return;
                mView.onGiftRefresh();
            }

            @Override
            public void onError(String msg) {
                if (mView == null) return;
                mView.onTipMsg(msg);
            }
        }));
    }

    /**
     * Works like follow but calls ServerApi.unblockUser, and success goes to onGiftLoadMore.
     */
    public void removeFollower(String userId) {
        addSubscribe(ServerApi.unblockUser(userId).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton r) {
                super.onNext(r);
                if (mView == null) return;
                mView.onGiftLoadMore();
            }

            @Override
            public void onError(String msg) {
                if (mView == null) return;
                mView.onTipMsg(msg);
            }
        }));
    }

    /**
     * Unlike follow and removeFollower, the error path keeps the default handling before it shows
     * the message.
     */
    public void unFollow(String uid) {
        addSubscribe(RemoteApi.removeFollow(uid).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton r) {
                super.onNext(r);
                if (mView == null) return;
                mView.unFollowSuccess();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (mView == null) return;
                mView.onTipMsg(msg);
            }
        }));
    }

    /**
     * True calls getUserInfoAndSave, false calls getUserBrief. The user is shown inside flatMap
     * before the gift request starts, so showGiftUser has already run even if the gift fetch
     * fails. A failure in either request ends the chain.
     */
    public void loadList(String uid, boolean follow) {
        addSubscribe((follow ? RemoteApi.getUserInfoAndSave(uid) : RemoteApi.getUserBrief(uid))
                .flatMap(new Function<UserInfo2, SingleSource<List<GiftItem2>>>() {
                    @Override
                    public SingleSource<List<GiftItem2>> apply(UserInfo2 u) throws Exception {
                        mView.showGiftUser(u);
                        // The gift request reuses uid from the outer call, not an id taken from
                        // the fetched user. 6 and 0 are passed as given.
                        return GiftRepository.fetchGiftItems(uid, 6, 0);
                    }
                }).toFlowable().subscribeWith(new SafeSubscriber<List<GiftItem2>>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onNext(List<GiftItem2> gift) {
                super.onNext(gift);
                mView.showGiftItems(gift);
            }
        }));
    }
}
