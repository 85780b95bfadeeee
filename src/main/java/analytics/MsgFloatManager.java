package analytics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.AppContext;

/**
 * The floating message window switch. The window needs the overlay permission from Android M on;
 * without it the window cannot show, so the setting is offered only where it can.
 */
public class MsgFloatManager {

    private static final MsgFloatManager INSTANCE = new MsgFloatManager();

    public boolean floatEnabled;

    public static MsgFloatManager getInstance() {
        return INSTANCE;
    }

    public boolean isFloatSupported() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        Context context = AppContext.getApplication();
        return context != null && Settings.canDrawOverlays(context);
    }

    public void setFloatEnabled(boolean enabled) {
        floatEnabled = enabled;
    }
}
