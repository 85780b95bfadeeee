package com.dalretec.modellib.data.model;

/**
 * A VIP right: its icon and text, and the dialog that explains it.
 */
public class VipLegalRightListBean {
    public String icon;
    public String text;
    public VipOpenInfoBean openInfo;
}
