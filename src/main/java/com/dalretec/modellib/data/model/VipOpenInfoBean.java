package com.dalretec.modellib.data.model;

/**
 * The dialog that explains a VIP right.
 */
public class VipOpenInfoBean {
    public String title;
    public String content;
    public String extra;
    public VipImageBean image;
}
