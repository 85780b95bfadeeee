package com.dalretec.modellib.data.model;

public class VipOpenInfoBean {
    public String title;
    public String content;
    public String extra;
    public VipImageBean image;
}
