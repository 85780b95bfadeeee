package com.dalretec.modellib.data.model.msg;

/**
 * A random box sent in chat: its id and type (1, 2 or 3).
 */
public class RandomBoxData {
    public String type;
    public String id;
}
