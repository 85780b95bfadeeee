package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务埋点（如余额不足时的送礼、发红包）。没有上报服务可接，记录留在内存里并写入日志。
 */
public class EventTracker {

    public static final String TAG = "EventTracker";
    public static EventTracker instance;

    public final List<String> records = new ArrayList<>();

    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    /**
     * @param message 提示文字，可为 null
     * @param action  事件，如 "sendgift"
     * @param scene   场景，如 "call"、"user"、"room"
     */
    public synchronized void track(String message, String action, String scene) {
        String record = action + "/" + scene + (message == null ? "" : ": " + message);
        records.add(record);
        Log.i(TAG, record);
    }

    /** 记录离开某个页面 */
    public void track(Object page) {
        track(null, "leave", page.getClass().getSimpleName());
    }
}
