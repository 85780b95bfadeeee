/*
 * Feeds a GiftRecordView with user rows from two sources and sends club invites. searchUsers pages
 * through the following list. getUserInfo looks up one user by name and wraps the result in a
 * one-row list, so both sources reach the view through showGiftRecords. sendInvite is separate and
 * only reports through a tip.
 */
package com.jalrerex.paoapp.mvp.presenter;

import java.util.ArrayList;
import java.util.List;

import account.RemoteApi;
import account.ServerApi;
import app.callback.GiftRecordView;
import app.model.LiveUser;
import app.model.UserInfo2;
import app.base.BasePresenter;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

public class UserSearchPresenter extends BasePresenter<GiftRecordView> {
    public UserSearchPresenter(GiftRecordView mView) {
        super(mView);
    }

    public void searchUsers(String page, String lastId) {
        // Page size is fixed at 20 and sent as the string "20"; page and lastId pass through as
        // given.
        addSubscribe(RemoteApi.getFollowingList(page, lastId, String.valueOf(20)).subscribeWith(new SafeSubscriber<List<LiveUser>>() {
            @Override
            public void onSafeNext(List<LiveUser> list) {
                super.onSafeNext(list);
                mView.showGiftRecords(list);
            }

            @Override
            public void onError(String error) {
                // Errors here are not shown to the view; only the base handling runs.
                super.onError(error);
            }
        }));
    }

    public void getUserInfo(String keyword) {
        // The lookup result is converted to a Flowable before it is subscribed with
        // SafeSubscriber.
        addSubscribe(RemoteApi.getUserBriefByName(keyword).toFlowable().subscribeWith(new SafeSubscriber<UserInfo2>() {
            @Override
            public void onError(String error) {
                super.onError(error);
                // The error text quotes keyword as the search term. For example, "abc" with
                // error "x" gives 搜索"abc"结果：x.
                mView.showRecordError(String.format("搜索\"%s\"结果：%s", keyword, error));
            }

            @Override
            public void onSafeNext(UserInfo2 userInfo2) {
                super.onSafeNext(userInfo2);
                // A null result does not call the view at all.
                if (userInfo2 != null) {
                    LiveUser liveUser = new LiveUser();
                    // who the row shows and invites, as in the following and followers lists
                    liveUser.setUserId(userInfo2.getUserId());
                    liveUser.setNickname(userInfo2.getNickname());
                    liveUser.setAvatar(userInfo2.getAvatar());
                    // Gift count and status are stored as decimal strings in the target and
                    // distance fields; for example, a gift count of 5 becomes "5".
                    liveUser.setTarget(String.valueOf(userInfo2.getGiftNum()));
                    liveUser.setUserName(userInfo2.getUserName());
                    liveUser.setDistance(String.valueOf(userInfo2.getStatus()));
                    liveUser.setSignText(userInfo2.getSignText());
                    liveUser.setGoldCoin(userInfo2.getCoins());
                    liveUser.setAge(userInfo2.getAge());
                    liveUser.setTagsName(userInfo2.getTagsName());
                    // A one-element list, so a name hit reaches the view in the same form as a
                    // page from searchUsers.
                    List<LiveUser> userList = new ArrayList<>();
                    userList.add(liveUser);
                    mView.showGiftRecords(userList);
                }
            }
        }));
    }

    public void sendInvite(String toUid, String appointTime) {
        addSubscribe(ServerApi.inviteToClub(toUid, appointTime).subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onTipMsg(error);
            }

            @Override
            public void onSafeNext(Singleton next) {
                super.onSafeNext(next);
                // Success shows a fixed tip, and the returned value is not read.
                mView.onTipMsg("发送邀请成功");
            }
        }));
    }
}
