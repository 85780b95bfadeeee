// Stand-in for the NetEase NERTC call kit (com.netease.yunxin): screens and icons the app gives the call kit.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import java.util.List;

public interface UIService {
    void startContactSelector(Context context, String from, List<String> members, int chatType);

    Class getOneToOneAudioChat();

    Class getOneToOneVideoChat();

    Class getGroupVideoChat();

    int getNotificationIcon();

    int getNotificationSmallIcon();
}
