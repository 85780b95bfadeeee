package com.dalretec.modellib.data.model;

/**
 * A tip with a link shown in a chat room.
 */
public class ChatRoomUrlMsg {
    public String text;
    public String color;
    public String url;
}
