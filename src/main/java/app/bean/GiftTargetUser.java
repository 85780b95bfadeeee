package app.bean;

public class GiftTargetUser {
    public String nickname;
    public String avatar;
    public String userId;
    public boolean selected;
    public boolean checked;
}
