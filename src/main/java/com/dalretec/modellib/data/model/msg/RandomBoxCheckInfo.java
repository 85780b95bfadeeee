package com.dalretec.modellib.data.model.msg;

public class RandomBoxCheckInfo {
    public String status;
    public String msg;
}
