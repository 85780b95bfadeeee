package com.dalretec.modellib.data.model;

/**
 * A VIP package of the price list; selected is "1" for the chosen one.
 */
public class VipGoodListBean {
    public String goodId;
    public String days;
    public String price;
    public String unitPrice;
    public String selected;
}
