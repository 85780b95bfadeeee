package com.dalretec.modellib.data.model;

import app.model.AppConfig;
import app.model.UserInfo2;

import java.io.Serializable;

/**
 * Answer of a profile update: the saved user, the new config, and an anti-fraud notice or a red
 * packet to show.
 */
public class UserUpdateResp {
    public UserInfo2 data;
    public AppConfig config;
    public AntiFraud antiFraud;
    public Redpacket redPacket;

    public static class Redpacket implements Serializable {
        public String money;
        public String content;
        public ButtonInfo button;
        public String redpacketId;
        public String description;
        public String avatar;
        public String scene;
        public String nickname;
        public String id;
        public String key;
        public String amount;
        public String errorMsg;
        public String remark;
    }

    public static class AntiFraud {
        public String status;
        public String title;
        public String iconUrl;
        public String content;
        public String tip;
        public String tipColor;
        public int time;
    }
}
