package app.bean.club;

public class ClubConnectApplyItem {
    public String userid;
    public String id;
    public String userId;
    public String type;
    public String seatNo;
    public String avatar;
    public String nick;
}
