// Stand-in for the NetEase NIM SDK (com.netease.nimlib): the IM server's side of the in-memory IM.
// What other users send reaches this client here, the way the IM server delivers it; the host
// runner's `peer` steps call it.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class NimServer {
    private NimServer() {
    }

    /** Delivers a message whose from-account and session are the sending user's. */
    public static void deliver(IMMessage message) {
        NimCore.get().receive(message);
    }

    /** Delivers a custom notification whose from-account is the sending user's. */
    public static void deliver(CustomNotification notification) {
        NimCore.get().receive(notification);
    }
}
