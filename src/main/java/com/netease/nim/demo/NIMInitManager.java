package com.netease.nim.demo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.netease.nimlib.sdk.NIMClient;

/**
 * Keeps the IM's own notifications off after a language change (the system restarts the app's
 * notification settings then), as NimManager turns them off at start.
 */
public class NIMInitManager {
    private static final NIMInitManager INSTANCE = new NIMInitManager();

    private BroadcastReceiver localeReceiver;

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    public void init(boolean register) {
        Context context = DemoCache.getContext();
        if (context == null) {
            return;
        }
        if (register && localeReceiver == null) {
            localeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    NIMClient.toggleNotification(false);
                }
            };
            context.registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        } else if (!register && localeReceiver != null) {
            context.unregisterReceiver(localeReceiver);
            localeReceiver = null;
        }
    }
}
