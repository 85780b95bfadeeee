// Stand-in for the NetEase NIM SDK (com.netease.nimlib): the IM server's side of the in-memory IM.
// What other users send reaches this client here, the way the IM server delivers it; the host
// runner's `peer` steps call it.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class NimServer {
    private NimServer() {
    }

    /** The app server's side of the IM accounts: a user's card as {name, avatar}, or null. */
    public interface Directory {
        String[] card(String account);
    }

    /** The IM server takes its users' cards (name, avatar) from directory, as the app server registers them. */
    public static void setDirectory(Directory directory) {
        NimCore.get().directory = directory;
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
        if (isOnline(account)) {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(account);
            notification.setSessionType(SessionTypeEnum.P2P);
            notification.setContent(content);
            NimCore.get().receive(notification);
        }
    }

    /**
     * Delivers a custom message that account sent in a session (P2P: the sender's own account as
     * session id), its attachment in the JSON the sender's app wrote, read by this client's
     * registered attachment parser.
     */
    public static void deliverCustom(String account, SessionTypeEnum type, String sessionId, String attachmentJson) {
        NimCore.get().receiveCustom(null, account, type, sessionId, attachmentJson);
    }

    /** The same custom message sent to the account to: it arrives here now if to is signed in, else at to's next login. */
    public static void deliverCustom(String to, String account, SessionTypeEnum type, String sessionId, String attachmentJson) {
        NimCore.get().receiveCustom(to, account, type, sessionId, attachmentJson);
    }

    /** Delivers a custom notification whose from-account is the sending user's. */
    public static void deliver(CustomNotification notification) {
        NimCore.get().receive(notification);
    }

    /** Sets who belongs to a team, as the app's server does for its clubs. */
    public static void setTeamMembers(String tid, java.util.Collection<String> accounts) {
        NimCore.get().setTeamMembers(tid, accounts);
    }

    /** The app server (re)starts: the IM accounts it registers start with no sessions and no kept messages. */
    public static void reset() {
        NimCore.get().reset();
    }

    /** Whether this client is signed in as account, so that what is sent to that account arrives here. */
    public static boolean isOnline(String account) {
        return account != null && account.equals(NimCore.get().account());
    }
}
