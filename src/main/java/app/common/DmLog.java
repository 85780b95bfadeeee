/*
 * Offers static logging calls whose bodies are empty, so nothing is logged.
 */
package app.common;

/**
 * 日志方法为空实现，不输出任何内容
 */
public class DmLog {

    public static final boolean ENABLED = true;

    public static final String TAG = "DMLog";

    public static void logDebug(String msg) {
    }

    public static void logInfo(String msg) {
    }
}
