package com.dalretec.modellib.data.model;

/**
 * The content and button of an error answer.
 */
public class ErrorButtonInfo {
    public String content;
    public ButtonInfo button;
}
