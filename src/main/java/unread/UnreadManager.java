package unread;

/** 消息未读数：会话页算出后存在这里，主页底栏的消息角标随之更新 */
public class UnreadManager {

    /** 未读数变化时通知（主页底栏） */
    public interface Listener {
        void onUnreadChanged(int primaryCount);
    }

    public static UnreadManager instance;

    /** 主消息列表的未读数 */
    public int primaryCount;
    /** 全部未读数 */
    public int totalUnread;

    public Listener listener;

    public static synchronized UnreadManager getInstance() {
        if (instance == null) {
            instance = new UnreadManager();
        }
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onUnreadChanged(primaryCount);
        }
    }

    public void setPrimaryCount(int primaryCount) {
        this.primaryCount = primaryCount;
        if (listener != null) {
            listener.onUnreadChanged(primaryCount);
        }
    }

    public void setTotalUnread(int totalUnread) {
        this.totalUnread = totalUnread;
    }
}
