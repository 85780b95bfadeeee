package com.dalretec.modellib.data.model;

public class ChatRoomUrlMsg {
    public String text;
    public String color;
    public String url;
}
