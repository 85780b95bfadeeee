package com.dalretec.modellib.data.model;

import java.util.List;

/**
 * A dialog the server asks the app to show for an error answer.
 */
public class ErrorDialogInfo {
    public String status;
    public String avatar;
    public String content;
    public List<ButtonInfo> buttons;
    public String imageUrl;
    public String title;
    public String type;
}
