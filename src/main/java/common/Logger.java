package common;

import android.util.Log;

/** 带 tag 的日志 */
public class Logger {

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
