package app.bean;

/**
 * A user a gift can be sent to, and whether the gift panel has them selected.
 */
public class GiftTargetUser {
    public String nickname;
    public String avatar;
    public String userId;
    public boolean selected;
    public boolean checked;
}
