package unread;

/** 消息未读数：会话页算出后存在这里 */
public class UnreadManager {

    public static UnreadManager instance;

    /** 主消息列表的未读数 */
    public int primaryCount;
    /** 全部未读数 */
    public int totalUnread;

    public static synchronized UnreadManager getInstance() {
        if (instance == null) {
            instance = new UnreadManager();
        }
        return instance;
    }

    public void setPrimaryCount(int primaryCount) {
        this.primaryCount = primaryCount;
    }

    public void setTotalUnread(int totalUnread) {
        this.totalUnread = totalUnread;
    }
}
