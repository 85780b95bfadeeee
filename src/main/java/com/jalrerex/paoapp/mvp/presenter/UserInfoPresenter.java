/*
 * Loads lists of MsgUserInfo for a MsgUserListView from two remote calls and shows either the list
 * or the error text. Each request's SafeSubscriber is handed to addSubscribe. On success the base
 * handler runs before showUserList; on error it runs before showError.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.dalretec.modellib.data.model.MsgUserInfo;

import app.base.BasePresenter;
import app.callback.MsgUserListView;
import account.RemoteApi;
import account.ServerApi;
import net.melsatia.SafeSubscriber;

import java.util.List;

public class UserInfoPresenter extends BasePresenter<MsgUserListView> {

    public UserInfoPresenter(MsgUserListView view) {
        super(view);
    }

    /**
     * page and pageSize are sent as strings, so for example page 2 with size 20 becomes "2" and
     * "20". The list comes from RemoteApi.getFollowList.
     */
    public void loadUsersByIds(int page, int pageSize) {
        addSubscribe(RemoteApi.getFollowList(String.valueOf(page), String.valueOf(pageSize))
                .subscribeWith(new SafeSubscriber<List<MsgUserInfo>>() {
                    @Override
                    public void onSafeNext(List<MsgUserInfo> msgUserInfos) {
                        super.onSafeNext(msgUserInfos);
                        mView.showUserList(msgUserInfos);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showError(msg);
                    }
                }));
    }

    /**
     * Fetches by key through ServerApi.getClubMembers, with the same success and error handling as
     * loadUsersByIds.
     */
    public void loadUsersByKey(String key) {
        addSubscribe(ServerApi.getClubMembers(key)
                .subscribeWith(new SafeSubscriber<List<MsgUserInfo>>() {
                    @Override
                    public void onSafeNext(List<MsgUserInfo> msgUserInfos) {
                        super.onSafeNext(msgUserInfos);
                        mView.showUserList(msgUserInfos);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showError(msg);
                    }
                }));
    }

}
