/*
 * Handles phone-code sign-in: requesting a code, then logging in or registering with it and
 * loading the user profile. Both code-checking methods build the same RxJava chain. A LoginHelper
 * call yields a UserAccount, flatMapObservable either stops early or fetches and saves the
 * profile, and two Consumers map the profile or any Throwable to CodeVerifyView calls. Every view
 * call outside requestCode is guarded against a null mView.
 */
package com.jalrerex.paoapp.mvp.presenter;

import app.model.UserAccount;
import app.model.UserInfo2;

import account.RemoteApi;
import app.callback.CodeVerifyView;
import app.session.LoginHelper;
import com.dalretec.modellib.net.ApiErrorParser;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import app.base.BasePresenter;

public class LoginPresenter extends BasePresenter<CodeVerifyView> {

    public LoginPresenter(CodeVerifyView view) {
        super(view);
    }

    public void bindPhone(String phone, String code, String countryCode) {
        // A status of 1 from the account step calls onCodeSent directly and returns Observable.empty()
        // instead of fetching the profile. Any other status loads and saves the profile for that
        // user id.
        Observable<UserInfo2> observable = LoginHelper.loginByCode(phone, code, countryCode).flatMapObservable(new Function<UserAccount, ObservableSource<UserInfo2>>() {
            @Override
            public ObservableSource<UserInfo2> apply(UserAccount userAccount) throws Exception {
                if (userAccount.getStatus() == 1) {
                    if (mView != null) {
                        mView.onCodeSent();
                    }

                    // Observable.empty() completes without emitting an item, so neither next nor
                    // error runs on this path. The onCodeSent call above is the only callback the
                    // view gets.
                    return Observable.empty();
                } else {
                    return RemoteApi.getUserInfoAndSave(userAccount.getUserId()).toObservable();
                }

            }
        });
        // Runs for the saved profile. A profile status of 1 again maps to onCodeSent, and any
        // other status shows the profile's message through showCodeError.
        Consumer<UserInfo2> next = new Consumer<UserInfo2>() {
            @Override
            public void accept(UserInfo2 profile) throws Exception {
                if (mView == null) {
                    return;
                }
                if (profile.getStatus() == 1) {
                    mView.onCodeSent();
                } else {
                    mView.showCodeError(profile.getMessage());
                }
            }
        };
        // Any failure in the chain, from the login call or from the profile fetch, ends here. It
        // is converted to text by ApiErrorParser.parse before the null check, so the parsing
        // happens even when no view is attached.
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                String mess = ApiErrorParser.parse(throwable);
                if (mView != null) {
                    mView.onTipMsg(mess);
                }
            }
        };
        // The combined chain is subscribed here, and the resulting Disposable is passed to
        // addSubscribe.
        addSubscribe(observable.subscribe(next, error));
    }

    public void loginWithCode(String phone, String code, String countryCode) {
        // Same chain as bindPhone, but starting from registerByCode instead of loginByCode.
        Observable<UserInfo2> observable = LoginHelper.registerByCode(phone, code, countryCode).flatMapObservable(new Function<UserAccount, ObservableSource<UserInfo2>>() {
            @Override
            public ObservableSource<UserInfo2> apply(UserAccount userAccount) throws Exception {
                if (userAccount.getStatus() == 1) {
                    if (mView != null) {
                        mView.onCodeSent();
                    }

                    return Observable.empty();
                }
                // Reached for every status other than 1. The Single from getUserInfoAndSave is
                // converted so that flatMapObservable can emit its profile.
                return RemoteApi.getUserInfoAndSave(userAccount.getUserId()).toObservable();
            }
        });
        // Uses the same mapping as next in bindPhone: profile status 1 calls onCodeSent, and other
        // statuses call showCodeError with getMessage.
        Consumer<UserInfo2> consumer = new Consumer<UserInfo2>() {
            @Override
            public void accept(UserInfo2 profile) throws Exception {
                if (mView == null) {
                    return;
                }
                if (profile.getStatus() == 1) {
                    mView.onCodeSent();
                } else {
                    mView.showCodeError(profile.getMessage());
                }
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                String mess = ApiErrorParser.parse(throwable);
                if (mView != null) {
                    mView.onTipMsg(mess);
                }
            }
        };
        addSubscribe(observable.subscribe(consumer, error));
    }

    public void requestCode(String phone) {
        // The type argument is fixed at 4. Success is handled in onNext rather than onSafeNext,
        // and it calls super before getCodeSuccess.
        addSubscribe(
                RemoteApi.getCodeByType(4, phone).toFlowable()
                        .subscribeWith(new SafeSubscriber<Singleton>() {
                            @Override
                            public void onNext(Singleton response) {
                                super.onNext(response);
                                // 成功获取验证码
                                mView.getCodeSuccess();
                            }

                            @Override
                            public void onError(String errorMsg) {
                                super.onError(errorMsg);
                                // 获取验证码失败
                                mView.onTipMsg(errorMsg);
                            }
                        }));
    }
}
