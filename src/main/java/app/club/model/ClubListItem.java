package app.club.model;

public class ClubListItem {
    public String contactId;
    public String customDigest;
    public String digest;
    public String label;
    public int unreadCount;
    public long time;
    public String uri;
    public String avatar;
    public String name;
    public String lastMessage;
    public String defaultDesc;
}
