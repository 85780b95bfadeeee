/*
 * Starts a UI-kit login when the Single is subscribed and ties cancellation of that subscription
 * to the login future. The account and password are public so that NimLoginCallback can read them
 * after a successful login.
 */
package com.jalrerex.paoapp.nim;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.functions.Cancellable;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class NimLoginEmitter implements SingleOnSubscribe<LoginInfo> {

    public final String account;
    public final String password;

    public NimLoginEmitter(String account, String password) {
        this.account = account;
        this.password = password;
    }

    @Override
    public void subscribe(SingleEmitter<LoginInfo> loginEmitter) throws Exception {
        // A new callback is built for each subscription, bound to this emitter and to that
        // subscriber's emitter.
        NimLoginCallback callback = new NimLoginCallback(this, loginEmitter);
        // 登录
        AbortableFuture<LoginInfo> future = NimUIKit.login(new LoginInfo(account, password), callback);
        // 可以设置任务取消时，中断登录请求
        loginEmitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                future.abort();

            }
        });
    }
}
