package com.netease.nim.uikit.business.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/** Tells the open chat screens that a message changed on this device (e.g. a box was opened), so they redraw it. */
public class NimMsgRefreshUtil {
    private static final NimMsgRefreshUtil INSTANCE = new NimMsgRefreshUtil();

    public interface RefreshListener {
        void onMessageChanged(IMMessage message);
    }

    private final List<RefreshListener> listeners = new ArrayList<>();

    public static NimMsgRefreshUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void register(RefreshListener listener, boolean register) {
        listeners.remove(listener);
        if (register) {
            listeners.add(listener);
        }
    }

    public void refreshMsg(IMMessage message) {
        List<RefreshListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (RefreshListener listener : copy) {
            listener.onMessageChanged(message);
        }
    }
}
