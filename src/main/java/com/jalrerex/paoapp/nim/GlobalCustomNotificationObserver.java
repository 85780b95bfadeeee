package com.jalrerex.paoapp.nim;

import android.text.TextUtils;

import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import logging.AppLog;

/**
 * App-wide observer of custom notifications, registered once by NimManager.initMainProcess. The
 * screens that act on a notification register their own observers; this one parses each content
 * and logs its command.
 */
public class GlobalCustomNotificationObserver implements Observer<CustomNotification> {

    @Override
    public void onEvent(CustomNotification notification) {
        if (notification == null || TextUtils.isEmpty(notification.getContent())) {
            return;
        }
        BaseCustomMsg msg = CustomMsgParser.parseMsg(notification.getContent());
        if (msg != null) {
            AppLog.printf("custom notification from %s: %s", notification.getFromAccount(), msg.cmd);
        }
    }
}
