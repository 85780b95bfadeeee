/*
 * Wraps the server's account endpoints as RxJava Singles for six flows: password login, code
 * login, registration, third-party login, token login and password reset. Each flow takes the
 * UserAccount the server returns, signs in to NIM with its IM account and token, and emits that
 * same account only when the NIM sign-in succeeds too. The account is cached through RemoteApi
 * only at that point, so a failure at either stage errors the Single and leaves no cached user.
 * logout goes the other way, clearing crash, preference, notification, activity, cache and NIM
 * state before opening the login screen.
 */
package app.session;

import android.app.NotificationManager;
import android.content.Context;

import com.jalrerex.paoapp.module.login.TPLoginActivity;
import com.jalrerex.paoapp.nim.NimManager;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.model.UserAccount;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import account.RemoteApi;

import app.base.ActivityStack;
import app.launcher.Navigator;
import app.AppContext;

/**
 * Holds no state; every method is static and each call builds a fresh chain.
 */
public class LoginHelper {
    // Each login also signs in to NIM; the account result is passed on and cached.
    public static Single<UserAccount> loginByAccount(String userId, String password, String devicetoken) {
        // Same server call as loginByCode, but with the phone slot empty and the user id in the
        // second slot.
        return RemoteApi.loginWithPassword("", userId, password, devicetoken)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount userAccount) throws Exception {
                        // zip pairs the server account with the NIM login result and fails if
                        // either fails, so the stream continues only once NIM accepts the IM
                        // credentials.
                        return Single.zip(Single.just(userAccount),
                                NimManager.loginObservable(userAccount.getImAccount(), userAccount.getImToken()),
                                new BiFunction<UserAccount, LoginInfo, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount t1, LoginInfo t2) throws Exception {
                                        // The LoginInfo from NIM is dropped; downstream code only
                                        // ever sees the server's UserAccount.
                                        return t1;
                                    }
                                });
                    }
                }).doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount userAccount) throws Exception {
                        // Runs only after both logins succeed; on error this step is skipped and
                        // nothing is cached.
                        RemoteApi.cacheLoginUser(userAccount);
                    }
                });
    }

    /**
     * Registers a new account with a phone number and verification code; the new account then goes
     * through the same NIM sign-in and caching as a login.
     */
    public static Single<UserAccount> registerByCode(String phone, String code, String devicetoken) {
        return RemoteApi.registerByCode(phone, code, devicetoken)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount userAccount) throws Exception {
                        // Same pairing as loginByAccount: the NIM login must succeed before the
                        // account is emitted.
                        return Single.zip(Single.just(userAccount),
                                NimManager.loginObservable(userAccount.getImAccount(), userAccount.getImToken()),
                                new BiFunction<UserAccount, LoginInfo, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount t1, LoginInfo t2) throws Exception {
                                        return t1;
                                    }
                                });
                    }
                }).doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount userAccount) throws Exception {
                        RemoteApi.cacheLoginUser(userAccount);
                    }
                });
    }

    /**
     * Code login reuses the password endpoint rather than a separate one; the NIM sign-in and
     * caching steps match loginByAccount.
     */
    public static Single<UserAccount> loginByCode(String phone, String code, String devicetoken) {
        // The phone goes first and the user id slot stays empty; the code takes the third slot.
        return RemoteApi.loginWithPassword(phone, "", code, devicetoken)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount userAccount) throws Exception {
                        return Single.zip(Single.just(userAccount),
                                NimManager.loginObservable(userAccount.getImAccount(), userAccount.getImToken()),
                                new BiFunction<UserAccount, LoginInfo, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount t1, LoginInfo t2) throws Exception {
                                        return t1;
                                    }
                                });
                    }
                }).doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount userAccount) throws Exception {
                        RemoteApi.cacheLoginUser(userAccount);
                    }
                });
    }

    // Clears local user state and returns to the login screen.
    public static void logout(int reason) {
        // Clears the crash reporter's user id so later crash reports are not tied to the
        // signed-out account.
        CrashReport.setUserId("");
        // Resets the first-login and teenager-mode flags to false before any other teardown.
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, false);
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.TEENAGER_MODE_OPEN, false);
        Context con = AppContext.getApplication();
        // "notification" is the value of Context.NOTIFICATION_SERVICE; the null check avoids a
        // crash if the service is unavailable, and cancelAll removes every notification the app
        // has posted.
        NotificationManager notificationManager = (NotificationManager) con.getSystemService("notification");
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        // Finishes the open activities, passing TPLoginActivity to finishOthers, before the user
        // cache and NIM session are cleared.
        ActivityStack.getInstance().finishOthers(TPLoginActivity.class);
        RemoteApi.getCachedUserInfo();
        // Drops the cached user, then the NIM session and its recent-contacts cache, and the saved
        // last team user key.
        RemoteApi.clearUserCache();
        NimManager.logout();
        NimHelloRecentCache.clearContracts();
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_TEAM_USER);
        // Opens the login screen last, forwarding the reason given to logout.
        Navigator.startTpLoginLogout(con, reason);
    }

    /**
     * Passes every argument to the server unchanged and in the same order; the result then goes
     * through the shared NIM sign-in and caching chain.
     */
    public static Single<UserAccount> thirdPartyLogin(String devicetoken, String type, String openid, String unionid, String name, int gender, String iconurl) {
        return RemoteApi.thirdPartyLogin(devicetoken, type, openid, unionid, name, gender, iconurl)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount userAccount) throws Exception {
                        return Single.zip(Single.just(userAccount),
                                NimManager.loginObservable(userAccount.getImAccount(), userAccount.getImToken()),
                                new BiFunction<UserAccount, LoginInfo, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount t1, LoginInfo t2) throws Exception {
                                        return t1;
                                    }
                                });
                    }
                }).doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount userAccount) throws Exception {
                        RemoteApi.cacheLoginUser(userAccount);
                    }
                });
    }

    /**
     * Restores a session from a saved login token and device token; if the server call errors,
     * flatMap never runs, so NIM is not touched.
     */
    public static Single<UserAccount> loginByToken(String logintoken, String devicetoken) {
        return RemoteApi.loginByToken(logintoken, devicetoken)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount userAccount) throws Exception {
                        return Single.zip(Single.just(userAccount),
                                NimManager.loginObservable(userAccount.getImAccount(), userAccount.getImToken()),
                                new BiFunction<UserAccount, LoginInfo, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount t1, LoginInfo t2) throws Exception {
                                        return t1;
                                    }
                                });
                    }
                }).doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount userAccount) throws Exception {
                        RemoteApi.cacheLoginUser(userAccount);
                    }
                });
    }

    /**
     * Resetting a password also signs the user in: the UserAccount the server returns is logged in
     * to NIM and cached like any login.
     */
    public static Single<UserAccount> resetPassword(String mobile, String verifyCode, String password, String devicetoken) {
        return RemoteApi.resetPassword(mobile, verifyCode, password, devicetoken)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount userAccount) throws Exception {
                        return Single.zip(Single.just(userAccount),
                                NimManager.loginObservable(userAccount.getImAccount(), userAccount.getImToken()),
                                new BiFunction<UserAccount, LoginInfo, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount t1, LoginInfo t2) throws Exception {
                                        return t1;
                                    }
                                });
                    }
                }).doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount userAccount) throws Exception {
                        RemoteApi.cacheLoginUser(userAccount);
                    }
                });
    }
}
