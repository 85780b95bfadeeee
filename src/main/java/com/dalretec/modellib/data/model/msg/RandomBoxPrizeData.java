package com.dalretec.modellib.data.model.msg;

public class RandomBoxPrizeData {
    public String image;
    public String name;
}
