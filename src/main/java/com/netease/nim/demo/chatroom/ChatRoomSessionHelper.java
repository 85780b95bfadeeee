package com.netease.nim.demo.chatroom;

/** Chat rooms of the app are teams; their messages are read by the parser NimManager registers, so rooms need nothing more. */
public class ChatRoomSessionHelper {
    public static void init() {
    }
}
