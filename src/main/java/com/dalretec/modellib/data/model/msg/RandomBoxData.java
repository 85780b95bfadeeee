package com.dalretec.modellib.data.model.msg;

public class RandomBoxData {
    public String type;
    public String id;
}
