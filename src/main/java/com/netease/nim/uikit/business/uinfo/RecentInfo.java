package com.netease.nim.uikit.business.uinfo;

/** A new message to announce: who sent it and how many are unread from them. */
public class RecentInfo {
    public final String avatar;
    public final String name;
    public final int unreadCount;
    public final String account;

    public RecentInfo(String avatar, String name, int unreadCount, String account) {
        this.avatar = avatar;
        this.name = name;
        this.unreadCount = unreadCount;
        this.account = account;
    }
}
