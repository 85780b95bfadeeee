package app.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计：记录事件与当前页面。没有统计服务可接，事件留在内存里并写入日志。
 */
public class Analytics {

    public static final String TAG = "Analytics";
    /** 打开充值页时携带的来源 */
    public static final String EXTRA_SOURCE = "source";

    public static final List<String> events = new ArrayList<>();
    public static String currentPage;

    public static void trackEvent(Context context, String eventId) {
        synchronized (events) {
            events.add(eventId);
        }
        Log.i(TAG, "event " + eventId + " page " + currentPage);
    }

    public static void onPageStart(String page) {
        currentPage = page;
        Log.i(TAG, "page " + page);
    }
}
