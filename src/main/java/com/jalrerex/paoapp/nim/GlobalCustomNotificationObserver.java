package com.jalrerex.paoapp.nim;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.jalrerex.paoapp.module.fastav.FastVideoActivity;
import com.jalrerex.paoapp.module.fastav.FastVideoFloatDialog;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GuardMsg;
import com.netease.nim.uikit.rabbit.guard.GuardSuccessDialogActivity;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import app.AppContext;
import app.base.ActivityStack;
import call.CallManager;
import logging.AppLog;

/**
 * App-wide observer of custom notifications, registered once by NimManager.initMainProcess. The
 * screens that act on a notification register their own observers; this one parses each content,
 * logs its command, brings a fast-video invite up over any screen but the fast video's, and opens
 * the guard notice.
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
        Activity top = ActivityStack.getInstance().getTopActivity();
        if (msg instanceof FastVideoInviteMsg && "video_supei_valid".equals(((FastVideoInviteMsg) msg).type)
                && top instanceof FragmentActivity && !(top instanceof FastVideoActivity)) {
            CallManager.getInstance().inviteMsg = (FastVideoInviteMsg) msg;
            new FastVideoFloatDialog().setInviteMsg((FastVideoInviteMsg) msg)
                    .show(((FragmentActivity) top).getSupportFragmentManager(), null);
        }
        // Becoming someone's guardian is shown wherever the user is.
        if (msg instanceof GuardMsg) {
            AppContext.getApplication().startActivity(new Intent(AppContext.getApplication(), GuardSuccessDialogActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(GuardSuccessDialogActivity.KEY_GUARD_MSG, msg));
        }
    }
}
