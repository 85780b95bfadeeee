package logging;

import android.util.Log;

import common.Logger;

/** 应用日志 */
public class AppLog {

    public static final String TAG = "AppLog";

    public static void info(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** 按 String.format 的格式写一条日志 */
    public static void printf(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }

    /** 以 tag 为名的 Logger 构造器 */
    public static Builder tag(String tag) {
        return new Builder(tag);
    }

    public static class Builder {
        public final String tag;

        public Builder(String tag) {
            this.tag = tag;
        }

        public Builder init() {
            return this;
        }

        public Logger build() {
            return new Logger(tag);
        }
    }
}
