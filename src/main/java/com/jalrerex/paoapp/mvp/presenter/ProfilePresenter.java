/*
 * Loads data for a player view from RemoteApi and DownloadRepository. loadFollow fetches and
 * stores a user's info, and each item it receives triggers loadLatest, so the status shown through
 * showPlayerState is requested again after the user info arrives. loadConfig separately fetches
 * the menu and either shows it or toasts the error.
 */
package com.jalrerex.paoapp.mvp.presenter;

import account.DownloadRepository;
import account.RemoteApi;
import app.callback.PlayerView;
import app.model.MenuList;
import app.model.UserInfo2;
import app.model.UserStatus;
import app.util.ToastUtil;
import app.base.BasePresenter;
import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;

public class ProfilePresenter extends BasePresenter<PlayerView> {
    public ProfilePresenter(PlayerView view) {
        super(view);
    }

    /**
     * Requests the menu extension status and shows it through showPlayerState. This overrides
     * onNext rather than onSafeNext, and failures reach only the superclass handler.
     */
    public void loadLatest() {
        addSubscribe(RemoteApi.getMenuExtension()
                .subscribeWith(new SafeSubscriber<UserStatus>() {
                    @Override
                    public void onNext(UserStatus userInfoBean) {
                        super.onNext(userInfoBean);
                        mView.showPlayerState(userInfoBean);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }
                }));
    }

    /**
     * Errors appear as a toast instead of going through the view, and a successful MenuList goes
     * to showPlayerInfo.
     */
    public void loadConfig() {
        DownloadRepository.fetchMenu()
                .subscribe(new ResultObserver<MenuList>() {
                    @Override
                    public void onError(String message) {
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void onSuccess(MenuList info) {
                        mView.showPlayerInfo(info);
                    }
                });
    }

    public void loadFollow(String id) {
        addSubscribe(RemoteApi.getUserInfoAndSave(id)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<UserInfo2>() {
                    @Override
                    public void onNext(UserInfo2 userInfoBean) {
                        // The fetched UserInfo2 is not shown here; its arrival only starts a fresh
                        // loadLatest request.
                        super.onNext(userInfoBean);
                        ProfilePresenter.this.loadLatest();
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }
                }));
    }
}
