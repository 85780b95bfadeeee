package com.dalretec.modellib.data.model.msg;

/**
 * A prize of a random box.
 */
public class RandomBoxPrizeData {
    public String image;
    public String name;
}
