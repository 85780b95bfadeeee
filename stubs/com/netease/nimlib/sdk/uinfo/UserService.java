// Stand-in for the NetEase NIM SDK (com.netease.nimlib): user cards kept by the in-memory IM.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public interface UserService {
    /** The locally known card of account, or null. */
    NimUserInfo getUserInfo(String account);
}
