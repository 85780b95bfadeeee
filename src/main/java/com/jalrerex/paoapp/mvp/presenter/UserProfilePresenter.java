/*
 * Loads a page of blog entries and a single blog detail for the attached RankView, and shows them
 * through the view's rank callbacks. Both requests run as Flowables with a SafeSubscriber and are
 * registered through addSubscribe. Every view call first checks that mView is non-null.
 */
package com.jalrerex.paoapp.mvp.presenter;

import app.blog.model.BlogDetail;
import app.blog.model.BlogInfo;

import java.util.List;

import account.ServerApi;
import app.callback.RankView;
import net.melsatia.SafeSubscriber;
import app.base.BasePresenter;

public class UserProfilePresenter extends BasePresenter<RankView> {
    public UserProfilePresenter(RankView view) {
        super(view);
    }

    public void loadFollowList(int page) {
        // Asks getNewComments for 20 entries per page. The list goes to showRanks unchanged, and
        // errors go to showRankError.
        addSubscribe(ServerApi.getNewComments(page, 20).toFlowable().subscribeWith(new SafeSubscriber<List<BlogInfo>>() {
            @Override
            public void onSafeNext(List<BlogInfo> list) {
                super.onSafeNext(list);
                if (mView == null) {
                    return;
                }
                mView.showRanks(list);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                if (mView == null) {
                    return;
                }
                mView.showRankError(errorMsg);
            }
        }));
    }

    public void loadUserInfo(String userId, int rank) {
        addSubscribe(ServerApi.getBlogDetail(userId).toFlowable().subscribeWith(new SafeSubscriber<BlogDetail>() {
            @Override
            public void onSafeNext(BlogDetail detail) {
                super.onSafeNext(detail);
                // A null detail, or a detail whose info is null, is dropped without any callback,
                // so onRankUpdate only receives a detail with info set.
                if (detail == null || detail.info == null) {
                    return;
                }
                if (mView == null) {
                    return;
                }
                // rank is never sent to the server. It is carried from the caller to onRankUpdate
                // together with the detail fetched for userId.
                mView.onRankUpdate(detail, rank);
            }

            @Override
            public void onError(String errorMsg) {
                if (mView == null) {
                    return;
                }
                mView.onTipMsg(errorMsg);
            }
        }));
    }
}
