package com.dalretec.modellib.data.model;

/**
 * One barrage (flying comment) line: a text or a gift from one user to another, with its colours.
 */
public class BarrageInfo {
    public boolean isGift;
    public String extIcon;
    public BarrageGift gift;
    public MsgUserInfo fromUser;
    public MsgUserInfo toUser;
    public String nickname;
    public String content;
    public String nicknameColor;
    public String contentColor;
    public String avatar;
    public String bgColor;
    public float transparency;

    public static class BarrageGift {
        public String icon;
        public String name;
    }
}
