package com.dalretec.modellib.data.model.sayhello;

/**
 * A greeting (text, image or audio) the user set up; c, d, f and g are the content, default flag, type and image as the list shows them.
 */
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
