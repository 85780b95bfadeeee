// Stand-in for the NetEase NIM SDK (com.netease.nimlib): an IM user's card with its app-defined extension.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
    String getExtension();
}
