package com.dalretec.modellib.data.model;

public class VipGoodListBean {
    public String days;
    public String price;
    public String goodId;
    public String selected;
    public String d;
    public String b;
    public String c;
    public String k;
}
