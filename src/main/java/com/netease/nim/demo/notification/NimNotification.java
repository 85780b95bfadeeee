package com.netease.nim.demo.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.netease.nim.demo.R;

/** The ongoing "in a call" notification of a call screen; tapping it returns to that screen. */
public class NimNotification {
    private static final String CHANNEL_ID = "nim_calling";
    private static final int NOTIFY_ID = 0x4a1;

    private final Context context;
    private final NotificationManager manager;
    private String account;

    public NimNotification(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** account: the other side of the call. */
    public void init(String account) {
        this.account = account;
    }

    /** Shows (active) or removes the notification; text replaces the default line when given. */
    public void activeCallingNotification(boolean active, String text) {
        if (manager == null) {
            return;
        }
        if (!active) {
            manager.cancel(NOTIFY_ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.nim_calling_channel), NotificationManager.IMPORTANCE_LOW));
        }
        Intent back = new Intent(context, context.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pending = PendingIntent.getActivity(context, 0, back,
                Build.VERSION.SDK_INT < 31 ? PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        builder.setSmallIcon(android.R.drawable.sym_call_outgoing)
                .setContentTitle(context.getString(R.string.nim_calling_title))
                .setContentText(text != null ? text : account)
                .setContentIntent(pending)
                .setOngoing(true);
        manager.notify(NOTIFY_ID, builder.build());
    }
}
