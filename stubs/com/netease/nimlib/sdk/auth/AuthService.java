// Stand-in for the NetEase NIM SDK (com.netease.nimlib): IM sign-in (the in-memory IM accepts any account with a token).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
