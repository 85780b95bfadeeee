package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** The screen around a recent-contacts list: unread counts, digests of custom messages, taps. */
public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    /** Total unread messages of the list changed. */
    void onUnreadCountChange(int unreadCount);

    /** Unread count of the list's header entries changed. */
    void onUnreadHeaderCountChange(int count);

    void onUnreadCountWatch(String msg);

    void onItemClick(RecentContact recent);

    /** The line shown for a session whose last message has attachment; null for the default. */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    String getDigestOfTipMsg(RecentContact recent);
}
