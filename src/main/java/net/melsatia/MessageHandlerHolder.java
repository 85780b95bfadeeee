/*
 * Keeps one process-wide Android Handler in a static field; dispatchMessage sends through it, and
 * silently drops the message while none is set.
 */
package net.melsatia;

import android.os.Handler;
import android.os.Message;

public class MessageHandlerHolder {

    public static Handler handler;

    public static Handler getHandler() {
        return handler;
    }

    public static void dispatchMessage(Message message) {
        // Reading the field once means the null check and the send use the same Handler even if
        // setHandler runs in between.
        Handler current = handler;
        if (current == null) {
            return;
        }
        current.sendMessage(message);
    }

    public static void setHandler(Handler mHandler) {
        handler = mHandler;
    }
}
