package app.util;

import android.os.SystemClock;

/** 防止重复点击 */
public class ClickUtils {

    public static final long MIN_CLICK_INTERVAL = 500L;

    public static long lastClickTime;

    /** true 表示距上次点击不足 500 毫秒，此次点击应忽略 */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(MIN_CLICK_INTERVAL);
    }

    /** @param interval 两次点击的最短间隔（毫秒） */
    public static boolean isFastDoubleClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
