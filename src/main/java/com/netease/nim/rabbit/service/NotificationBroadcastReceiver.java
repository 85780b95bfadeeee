/*
 * Handles taps on status-bar notifications for a chat message or an incoming call by opening the
 * matching screen, unless a phone call or an audio/video call is already in progress, in which
 * case only a toast is shown. Each branch copies its extras from the broadcast into a new activity
 * intent, wraps it in a PendingIntent and sends it at once. Broadcasts with an empty or unknown
 * action are ignored.
 */
package com.netease.nim.rabbit.service;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import app.util.ToastUtil;

import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.demo.avchat.receiver.PhoneCallStateObserver;
import com.netease.nim.demo.main.activity.WelcomeActivity;
import com.netease.nim.rabbit.AvCallActivity;

import router.ChatNavigatorHolder;

/**
 * 状态栏通知广播接收器
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * The notifications must use these exact action strings, since onReceive matches them in a
     * switch.
     */
    public static final String NOTIFICATION_P2P_MESSAGE_CLICK = "notification_p2p_message_clicked";
    public static final String NOTIFICATION_CALL_CLICK = "notification_call_clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // Busy whenever the system phone state is anything other than IDLE.
        boolean isInternalCommunicating = (PhoneCallStateObserver.getInstance().getPhoneCallState() != PhoneCallStateObserver.PhoneCallStateEnum.IDLE);
        // Either a nonzero chat id or an active AV chat counts as busy, and busy blocks both
        // actions.
        boolean isVoipCalling = (AVChatProfile.getInstance().getChatId()!=0 || AVChatProfile.getInstance().isAVChatting());

        switch (action) {
            case NOTIFICATION_P2P_MESSAGE_CLICK:
                if (isInternalCommunicating || isVoipCalling) {
                    ToastUtil.showToast("您在通话中");
                    return;
                }
                // Falls back to WelcomeActivity when no app router is registered.
                Intent p2pIntent = new Intent(context, ChatNavigatorHolder.getAppRouter() != null ? ChatNavigatorHolder.getAppRouter().getMainActivityClass() : WelcomeActivity.class);
                // CLEAR_TOP with SINGLE_TOP delivers the intent to an existing instance of the
                // target instead of stacking a new one; NEW_TASK is needed because a receiver's
                // context is not an activity.
                p2pIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                p2pIntent.setAction(Intent.ACTION_VIEW);
                p2pIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                p2pIntent.putExtra("account", intent.getStringExtra("account"));
                p2pIntent.putExtra("from_notification", intent.getStringExtra("from_notification"));
                try {
                    // Below API 31, FLAG_UPDATE_CURRENT is used alone; from API 31 a mutability
                    // flag is required, so FLAG_IMMUTABLE is added. With request code 0 and
                    // UPDATE_CURRENT, these extras replace those of any matching pending intent.
                    PendingIntent pendingIntent = PendingIntent.getActivity(
                            context, 0, p2pIntent,
                            Build.VERSION.SDK_INT < 31 ? PendingIntent.FLAG_UPDATE_CURRENT :
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    );
                    // Creation or send failures, such as a cancelled intent, are only logged.
                    pendingIntent.send();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case NOTIFICATION_CALL_CLICK:
                if (isInternalCommunicating || isVoipCalling) {
                    ToastUtil.showToast("您在通话中");
                    return;
                }
                Intent callIntent = new Intent(context, AvCallActivity.class);
                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                callIntent.setAction(Intent.ACTION_VIEW);
                // The call config is passed through unchanged; a missing extra becomes null.
                callIntent.putExtra("KEY_CALL_CONFIG", intent.getSerializableExtra("KEY_CALL_CONFIG"));
                // When the broadcast omits them, the defaults are not-in-calling and source 1.
                callIntent.putExtra("KEY_IN_CALLING", intent.getBooleanExtra("KEY_IN_CALLING", false));
                callIntent.putExtra("source", intent.getIntExtra("source", 1));
                try {
                    PendingIntent pendingIntent = PendingIntent.getActivity(
                            context, 0, callIntent,
                            Build.VERSION.SDK_INT < 31 ? PendingIntent.FLAG_UPDATE_CURRENT :
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    );
                    pendingIntent.send();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }
}
