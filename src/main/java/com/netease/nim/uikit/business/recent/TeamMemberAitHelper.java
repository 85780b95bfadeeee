package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashSet;
import java.util.Set;

/** Marks team sessions with an unread message that mentions the user, for the "@" hint in the recent list. */
public class TeamMemberAitHelper {
    private static final Set<String> aited = new HashSet<>();

    public static synchronized boolean hasAitExtension(RecentContact recent) {
        return aited.contains(recent.getContactId());
    }

    public static synchronized void clearRecentContactAited(RecentContact recent) {
        aited.remove(recent.getContactId());
    }

    public static String getAitAlertString(String content) {
        return "[有人@你] " + content;
    }
}
