package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/** 系统权限设置页 */
public class PermissionUtils {

    /** 通知已开启，未打开设置页 */
    public static final int RESULT_ENABLED = 101;
    /** 已打开通知设置页 */
    public static final int RESULT_SETTINGS_OPENED = 102;

    /** 通知未开启时打开通知设置页 */
    public static int requestNotificationPermission(Activity activity) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return RESULT_ENABLED;
        }
        openNotificationSettings(activity);
        return RESULT_SETTINGS_OPENED;
    }

    public static void openNotificationSettings(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = appDetailsIntent(activity);
        }
        start(activity, intent);
    }

    /** 悬浮窗权限页 */
    public static void requestOverlayPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            start(activity, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }

    /** 本应用的系统设置页（权限、自启动等） */
    public static void openSettings(Activity activity) {
        start(activity, appDetailsIntent(activity));
    }

    public static Intent appDetailsIntent(Activity activity) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
    }

    public static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The settings page does not exist on this system: fall back to the app's details.
            if (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(intent.getAction())) {
                openSettings(activity);
            }
        }
    }
}
