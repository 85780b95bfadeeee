package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** The chat UI's source of user cards (name and avatar), read from the IM user service. */
public class IUserInfoProvider {
    /** The card kept for account, or null when none is known. */
    public UserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /** Hands the card of account to callback (when given) once it is known. */
    public void getUserInfoAsync(String account, SimpleCallback<UserInfo> callback) {
        UserInfo info = getUserInfo(account);
        if (callback != null) {
            callback.onResult(info != null, info, info != null ? 200 : 404);
        }
    }
}
