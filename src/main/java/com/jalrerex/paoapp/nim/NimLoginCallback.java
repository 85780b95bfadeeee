/*
 * Completes the login Single that NimLoginEmitter creates. On success it turns off in-app
 * notifications, records the account in DemoCache, saves the account and password through
 * NimManager, and emits the LoginInfo. On an exception or a failure code it logs the problem and
 * emits an error.
 */
package com.jalrerex.paoapp.nim;

import com.jpushlib.R;
import com.netease.nim.demo.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.dalretec.modellib.net.ApiError;

import logging.AppLog;

import app.util.ResourceHelper;

import io.reactivex.SingleEmitter;

public class NimLoginCallback implements RequestCallback<LoginInfo> {

    private final NimLoginEmitter owner;
    private final SingleEmitter<LoginInfo> emitter;

    public NimLoginCallback(NimLoginEmitter owner, SingleEmitter<LoginInfo> emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(LoginInfo param) {
        NIMClient.toggleNotification(false);

        DemoCache.setAccount(owner.account);
        // The password is saved as the token, and both values are read from the owning emitter
        // rather than from the returned LoginInfo.
        NimManager.saveCredentials(owner.account, owner.password);

        emitter.onSuccess(param);
    }

    @Override
    public void onException(Throwable error) {
        AppLog.printf("nim login exception, exception: %s", error);
        emitter.onError(error);
    }

    @Override
    public void onFailed(int code) {
        AppLog.printf("nim login failed, code: %s", code);
        emitter.onError(new ApiError(code, ResourceHelper.getStringResource(R.string.login_failed) + ",云信错误code:" + code));
    }
}
