package com.dalretec.modellib.data.model.msg;

/**
 * A club invitation shown as a chat message.
 */
public class ClubInviteData {
    public String title;
    public String subTitle;
    public String avatar;
    public String url;
}
