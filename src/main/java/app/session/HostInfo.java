package app.session;

/**
 * The host of a club room.
 */
public class HostInfo {
    public String userid;
    public String nickname;
    public String avatar;
    public int gender;
}
