/*
 * Logs a user in with either a fast token or third-party credentials and reports the account
 * status to the view. Both methods chain the login Single into an Observable. A status of 1 is
 * shown at once from the login reply and the chain emits nothing; any other status triggers
 * RemoteApi.getUserInfoAndSave, and the fetched user's status is shown instead. Errors reach the
 * view as a tip: ConnectException maps to a fixed connection-timeout message, and any other error
 * shows the throwable's message.
 */
package com.jalrerex.paoapp.mvp.presenter;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.TPUserInfo;

import java.net.ConnectException;

import account.RemoteApi;
import app.base.BasePresenter;
import app.session.LoginHelper;
import app.model.UserAccount;
import app.model.UserInfo2;
import app.callback.UserStatusView;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class LoginPresenter2 extends BasePresenter<UserStatusView> {
    public LoginPresenter2(UserStatusView view) {
        super(view);
    }

    public void loginByFastToken(String tokenOfSecond, String appAccount) {
        addSubscribe(LoginHelper.loginByToken(tokenOfSecond, appAccount).flatMapObservable(new Function<UserAccount, ObservableSource<UserInfo2>>() {
            @Override
            public ObservableSource<UserInfo2> apply(UserAccount userAccount) throws Exception {
                // A null account ends the chain empty, so neither consumer runs and the view gets
                // nothing.
                if (userAccount == null) return Observable.empty();

                // This is stored before the status check, so the fast-login flag is saved even
                // when the account stops at status 1.
                PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.LOGIN_BY_FAST, userAccount.getLoginByFast());

                // Returning Observable.empty() here means the success consumer below never runs
                // for status 1; the view is told directly instead.
                if (userAccount.getStatus() == 1) {
                    if (mView == null) return Observable.empty();
                    mView.showUserStatus(userAccount.getStatus(), null);
                    return Observable.empty();
                }

                return RemoteApi.getUserInfoAndSave(userAccount.getUserId()).toObservable();
            }
        }).subscribe(new Consumer<UserInfo2>() {
            @Override
            public void accept(UserInfo2 userInfo2) throws Exception {
                if (mView == null) return;
                if (userInfo2 != null) {
                    mView.showUserStatus(userInfo2.getStatus(), null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mView == null) return;
                if (throwable instanceof ConnectException) {
                    mView.onTipMsg("连接超时");
                } else {
                    mView.onTipMsg(throwable.getMessage());
                }
            }
        }));
    }

    /**
     * tpUserInfo is not sent to the login call. It is only passed on to showUserStatus, in both
     * the status-1 path and the fetched-user path.
     */
    public void submitLogin(TPUserInfo tpUserInfo, String openId, String accessToken, String
            refreshToken, String extraSign, int loginTed, String expiredSign, String type) {
        addSubscribe(LoginHelper.thirdPartyLogin(type, openId, accessToken, refreshToken,
                extraSign, loginTed, expiredSign).flatMapObservable(new Function<UserAccount, ObservableSource<UserInfo2>>() {
            @Override
            public ObservableSource<UserInfo2> apply(UserAccount loginData) throws Exception {
                if (loginData.getStatus() == 1) {
                    mView.showUserStatus(loginData.getStatus(), tpUserInfo);
                    return Observable.empty();
                }

                return RemoteApi.getUserInfoAndSave(loginData.getUserId()).toObservable();
            }
        }).subscribe(new Consumer<UserInfo2>() {
            @Override
            public void accept(UserInfo2 userInfo2) throws Exception {
                mView.showUserStatus(userInfo2.getStatus(), tpUserInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ConnectException) {
                    mView.onTipMsg("连接超时");
                } else {
                    mView.onTipMsg(throwable.getMessage());
                }
            }
        }));
    }
}
