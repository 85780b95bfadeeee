package com.dalretec.modellib.data.model;

/**
 * A VIP right: b is its icon, c its text, openInfo the dialog it opens.
 */
public class VipLegalRightListBean {
    public VipOpenInfoBean openInfo;
    public String c;
    public String b;
}
