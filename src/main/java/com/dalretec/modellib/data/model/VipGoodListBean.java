package com.dalretec.modellib.data.model;

/**
 * A VIP package; b, c, d and k are its days, unit price, total and selected flag as the price list shows them.
 */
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
