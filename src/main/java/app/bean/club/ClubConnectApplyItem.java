package app.bean.club;

/**
 * An application to join a club room's voice link: the user and the seat asked for.
 */
public class ClubConnectApplyItem {
    public String id;
    public String userId;
    public String type;
    public String seatNo;
    public String avatar;
    public String nick;
}
