package app.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** 防止重复点击 */
public class ClickUtils {

    public static final long MIN_CLICK_INTERVAL = 500L;

    public static long lastClickTime;

    /** 更长的间隔（如日志上传的 60 秒）各记各的上次时间，别处的点击不占用它 */
    public static final Map<Long, Long> lastTimes = new HashMap<>();

    /** true 表示距上次点击不足 500 毫秒，此次点击应忽略 */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(MIN_CLICK_INTERVAL);
    }

    /** @param interval 两次点击的最短间隔（毫秒） */
    public static boolean isFastDoubleClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        long last = interval == MIN_CLICK_INTERVAL ? lastClickTime : lastTimes.getOrDefault(interval, 0L);
        if (last != 0 && now - last < interval) {
            return true;
        }
        if (interval == MIN_CLICK_INTERVAL) {
            lastClickTime = now;
        } else {
            lastTimes.put(interval, now);
        }
        return false;
    }
}
