package app.club.model;

/**
 * A club in the club list, with its last message and unread count.
 */
public class ClubListItem {
    public String contactId;
    public String customDigest;
    public String label;
    public int unreadCount;
    public long time;
    public String uri;
    public String avatar;
    public String name;
    public String lastMessage;
    public String defaultDesc;
}
