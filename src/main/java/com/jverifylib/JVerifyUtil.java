package com.jverifylib;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import cn.jiguang.verifysdk.api.JVerificationInterface;

/**
 * One-tap sign-in through JVerification: the token goes to the caller, which trades it with the server.
 */
public class JVerifyUtil {

    public static void init(Context context) {
        JVerificationInterface.init(context.getApplicationContext());
    }

    /** A failed or unavailable one-tap sign-in sends the user to the phone-number login. */
    public static void login(WeakReference<Activity> activityRef, final JVerifyCallBack callBack) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            callBack.jVerifyCancel();
            return;
        }
        JVerificationInterface.loginAuth(activity, (code, content, operator) -> {
            if (code == JVerificationInterface.CODE_LOGIN_SUCCESS) {
                callBack.jVerifySuccess(content);
            } else {
                callBack.goPhoneLogin();
            }
        });
    }

    public interface JVerifyCallBack {

        void goPhoneLogin();

        void jVerifySuccess(String token);

        void jVerifyCancel();
    }
}
