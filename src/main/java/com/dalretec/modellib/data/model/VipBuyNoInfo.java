package com.dalretec.modellib.data.model;

import app.model.VipTab;
import java.util.List;

/**
 * The VIP center page: the user's VIP state and the VIP tabs.
 */
public class VipBuyNoInfo {
    public UserinfoBean userInfo;
    public List<VipTab> tabs;

    public static class UserinfoBean {
        public String avatarUrl;
        public String nickName;
        public String vipStatus;
        public VipIconBean vipIcon;
        public String tip;
    }

    public static class VipIconBean {
        public String url;
        public int width;
        public int height;

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
