// Stand-in for the NetEase NIM SDK (com.netease.nimlib): the IM server's side of the in-memory IM.
// What other users send reaches this client here, the way the IM server delivers it; the host
// runner's `peer` steps call it.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class NimServer {
    private NimServer() {
    }

    /** The app server's check of each message a user sends with an attachment: 200 lets it through, another code refuses it. */
    public interface Callback {
        int onSend(String from, String attach);
    }

    /** The IM server hands each sent message with an attachment to callback first, as its server callback is set up. */
    public static void setCallback(Callback callback) {
        NimCore.get().callback = callback;
    }

    /** Delivers a message whose from-account and session are the sending user's. */
    public static void deliver(IMMessage message) {
        NimCore.get().receive(message);
    }

    /**
     * The app server's custom system notification to account (content as the app reads it); this
     * client gets it when account is the one signed in here.
     */
    public static void notify(String account, String content) {
        if (account != null && account.equals(NimCore.get().account())) {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(account);
            notification.setSessionType(com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P);
            notification.setContent(content);
            NimCore.get().receive(notification);
        }
    }

    /**
     * Delivers what user from sends in their one-to-one session with this client as a custom
     * message: the server callback checks it first, then the app's registered parser reads attach,
     * as the SDK does. Returns the callback's code (200 when delivered).
     */
    public static int deliverCustom(String from, String attach) {
        return NimCore.get().receive(from, attach);
    }

    /** Delivers a custom notification whose from-account is the sending user's. */
    public static void deliver(CustomNotification notification) {
        NimCore.get().receive(notification);
    }
}
