package app.session;

public class HostInfo {
    public String userid;
    public String nickname;
    public String avatar;
    public int gender;
}
