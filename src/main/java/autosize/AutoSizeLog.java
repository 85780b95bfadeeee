/*
 * Static logging helpers under the AndroidAutoSize tag that stay silent unless debug is true.
 */
package autosize;

import android.util.Log;

/**
 * ================================================
 * 日志管理类
 * ================================================
 */
public class AutoSizeLog {

    public static final String TAG = "AndroidAutoSize";

    /**
     * Public, yet it always throws, so the class is used only through its static members.
     */
    public AutoSizeLog(){
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Starts false, so debug, warn and error log nothing until setDebug(true).
     */
    public static boolean debug = false;

    public static void debug(String content){
        if (debug) Log.d(TAG, content);
    }

    public static void warn(String content){
        if (debug) Log.w(TAG, content);
    }

    public static void error(String content){
        if (debug) Log.e(TAG, content);
    }

    public static boolean getDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        AutoSizeLog.debug = debug;
    }
}
