package com.dalretec.modellib.data.model.sayhello;

public class SetSayHelloInfo {
    public String duration;
    public String type;
    public String status;
    public String url;
    public String content;
    public String id;
    public String f;
    public String c;
    public String d;
    public String g;
}
