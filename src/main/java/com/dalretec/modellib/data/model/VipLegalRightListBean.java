package com.dalretec.modellib.data.model;

public class VipLegalRightListBean {
    public VipOpenInfoBean openInfo;
    public String c;
    public String b;
}
