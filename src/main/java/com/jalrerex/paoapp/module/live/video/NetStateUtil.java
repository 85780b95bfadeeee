/*
 * Keeps one shared broadcast receiver for connectivity-change broadcasts and passes each one to a
 * single listener, as a state value read from NetworkUtil. register creates the receiver on first
 * use, sets the listener and registers the receiver with the given context. unregister detaches
 * the listener, unregisters the receiver and drops it, so each unregister must follow a register
 * on the same context.
 */
package com.jalrerex.paoapp.module.live.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.pingan.baselibs.utils.NetworkUtil;

/**
 * 网络状态相关工具方法
 *
 */
public class NetStateUtil {

    /**
     * 网络状态监听器
     */
    public interface NetStateListener {
        /**
         * 网络状态改变
         */
        void onNetStateChanged(int state);
    }

    /**
     * Shared by all callers, so a second register replaces the listener on the existing receiver
     * instead of adding another one.
     */
    public static NetStateBroadcastReceiver receiver;

    /**
     * 添加监听器
     */
    public static void register(Context context, NetStateListener listener) {

        if (receiver == null) {
            receiver = new NetStateBroadcastReceiver();
        }
        receiver.setListener(listener);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }

    /**
     * 移除监听器
     */
    public static void unregister(Context context) {

        receiver.clearListener();
        context.unregisterReceiver(receiver);
        receiver = null;
    }

    /**
     * 广播接收器
     */
    public static class NetStateBroadcastReceiver extends BroadcastReceiver {

        public NetStateListener listener;

        public void setListener(NetStateListener listener) {
            this.listener = listener;
        }

        public void clearListener() {
            listener = null;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                int state = NetworkUtil.getNetworkState(context);
                // The field is read once into a local, so a clearListener between the null check
                // and the call cannot leave a null listener to be called.
                NetStateListener current = listener;
                if (current != null) {
                    current.onNetStateChanged(state);
                }
            }
        }
    }
}
