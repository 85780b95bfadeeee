package com.dalretec.modellib.data.model.msg;

public class ClubInviteData {
    public String title;
    public String subTitle;
    public String avatar;
    public String url;
}
