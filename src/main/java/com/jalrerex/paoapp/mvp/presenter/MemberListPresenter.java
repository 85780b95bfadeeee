/*
 * Loads two kinds of member lists for one club id and routes each to its own view method:
 * loadMembers fills the online list and loadMemberDetails the rank list. Both share one error path
 * that passes the server message to onTipMsg. The two calls are independent, so either may run
 * alone or both in any order.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.List;

import account.ServerApi;
import app.callback.UserRankView;
import app.base.BasePresenter;
import net.melsatia.SafeSubscriber;

public class MemberListPresenter extends BasePresenter<UserRankView> {
    public MemberListPresenter(UserRankView mView) {
        super(mView);
    }

    public void loadMembers(String cid) {
        // Results from getActiveUsers go to showOnlineUsers.
        addSubscribe(ServerApi.getActiveUsers(cid).subscribeWith(new SafeSubscriber<List<MsgUserInfo>>() {
            @Override
            public void onSafeNext(List<MsgUserInfo> msgUserInfos) {
                super.onSafeNext(msgUserInfos);
                mView.showOnlineUsers(msgUserInfos);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onTipMsg(error);
            }
        }));
    }

    public void loadMemberDetails(String cid) {
        // Same shape as loadMembers, but getClubMembers feeds showRankUsers.
        addSubscribe(ServerApi.getClubMembers(cid).subscribeWith(new SafeSubscriber<List<MsgUserInfo>>() {
            @Override
            public void onSafeNext(List<MsgUserInfo> msgUserInfos) {
                super.onSafeNext(msgUserInfos);
                mView.showRankUsers(msgUserInfos);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onTipMsg(error);
            }
        }));
    }
}
