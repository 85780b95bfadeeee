package com.dalretec.modellib.data.model.msg;

/**
 * Answer of opening a random box: status 1 means opened.
 */
public class RandomBoxCheckInfo {
    public String status;
    public String msg;
}
