package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.model.ButtonInfo;

public class ErrorButtonInfo {
    public String content;
    public ButtonInfo button;
}
