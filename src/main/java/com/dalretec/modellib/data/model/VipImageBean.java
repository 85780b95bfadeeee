package com.dalretec.modellib.data.model;

public class VipImageBean {
    public String url;
    public int height;
    public int width;
}
