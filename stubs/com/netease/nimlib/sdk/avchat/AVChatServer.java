// Stand-in for the NetEase NIM AVChat SDK (com.netease.nimlib): the call server's side of one-to-one calls. What
// the other user does (calls here, answers, joins a room or hangs up) reaches this client here, the way the server delivers it;
// the host runner's `peer` steps call it.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public final class AVChatServer {
    private AVChatServer() {
    }

    /** account calls this user: the app's incoming-call observers hear of it. */
    public static void call(String account, AVChatType type) {
        AVChatManager.getInstance().ring(account, type);
    }

    /** account answers this user's call to it; false when no such call rings. */
    public static boolean answer(String account) {
        return AVChatManager.getInstance().answer(account);
    }

    /** account's client joins room, or the room this user is in when room is null; false when there is none. */
    public static boolean enter(String account, String room) {
        return AVChatManager.getInstance().enter(account, room);
    }

    /** account hangs up (or refuses) its call with this user, or leaves the room they are in; false when there is none. */
    public static boolean hangUp(String account) {
        return AVChatManager.getInstance().hangUp(account);
    }
}
