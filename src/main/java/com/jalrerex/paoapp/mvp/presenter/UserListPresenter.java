/*
 * Requests one page of the search-top user list and shows it through showGiftRank, or shows the
 * error text as a tip.
 */
package com.jalrerex.paoapp.mvp.presenter;

import java.util.List;

import account.ServerApi;
import app.callback.GiftRankView;
import app.model.LiveUser;
import app.base.BasePresenter;
import net.melsatia.SafeSubscriber;

public class UserListPresenter extends BasePresenter<GiftRankView> {
    public UserListPresenter(GiftRankView mView) {
        super(mView);
    }

    public void loadUserPage(int page, int pageSize) {
        // page and pageSize go to the server unchanged, so the caller keeps the paging state.
        addSubscribe(ServerApi.getSearchTop(page, pageSize).subscribeWith(new SafeSubscriber<List<LiveUser>>() {
            @Override
            public void onSafeNext(List<LiveUser> liveUserList) {
                super.onSafeNext(liveUserList);
                mView.showGiftRank(liveUserList);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onTipMsg(error);
            }
        }));
    }
}
