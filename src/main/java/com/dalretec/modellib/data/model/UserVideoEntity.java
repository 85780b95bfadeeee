package com.dalretec.modellib.data.model;

import app.model.UserInfo2;
import java.util.List;

/**
 * A user video of the video list, with the user and their call price.
 */
public class UserVideoEntity {
    public int isFollow;
    public UserInfo2 userInfo;
    public String videoUrl;
    public String coverUrl;
    public List<IconInfo> tags;
    public String price;
    public IconInfo onlineIcon;
    public IconInfo identifyIcon;
    public String userId;
}
