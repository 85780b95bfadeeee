package com.dalretec.modellib.data.model;

/**
 * An image with its size.
 */
public class VipImageBean {
    public String url;
    public int height;
    public int width;
}
