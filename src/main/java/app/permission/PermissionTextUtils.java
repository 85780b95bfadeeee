/*
 * Turns Android permission strings into localized display names and joins them into one bracketed
 * phrase. describePermissions chains the two steps: toPermissionNames maps each permission through
 * a switch to a string resource, folds related permissions into one group name and skips repeats,
 * and joinPermissionNames formats the resulting list. No state is kept, so each result depends
 * only on the arguments, the device locale and the running SDK level, which several cases check at
 * runtime.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.pingan.baselibs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限文案映射工具。
 */
public final class PermissionTextUtils {

    /**
     * Names first, then joining. A null context, or a null or empty permission list, yields the
     * generic word 权限 rather than an empty string. For example, [CAMERA, RECORD_AUDIO] gives
     * 【camera name】、【microphone name】.
     */
    public static String describePermissions(Context context, List<String> permissions) {
        return joinPermissionNames(context, toPermissionNames(context, permissions));
    }

    /**
     * Wraps each name in 【】 and puts 、 between neighbours, keeping list order and doing no
     * de-duplication of its own. For example, ["A", "B", "C"] becomes 【A】、【B】、【C】. A null element
     * is appended as the text null.
     */
    public static String joinPermissionNames(Context context, List<String> permissionNames) {
        if (permissionNames == null || permissionNames.isEmpty()) {
            return "权限";
        }
        StringBuilder builder = new StringBuilder();
        for (String name : permissionNames) {
            // The builder is empty only before the first name, because every append adds at least
            // the two brackets, so only the first entry goes without a leading separator.
            if (builder.length() == 0) {
                builder.append("【").append(name).append("】");
            } else {
                builder.append("、").append("【").append(name).append("】");
            }
        }
        return builder.toString();
    }

    /**
     * Always returns a list, possibly empty, never null. Entries follow the first occurrence of
     * each group in the input, and the contains check before every add keeps each display name
     * once. Permissions that match no case are dropped without notice. A null element makes the
     * String switch throw NullPointerException.
     */
    @NonNull
    public static List<String> toPermissionNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        // getString needs the context, so without one the empty list is returned before any
        // lookup.
        if (context == null) return names;
        if (permissions == null) return names;
        for (String permission : permissions) {
            String name;
            // A String switch compares with equals. The Manifest constants are compile-time String
            // literals, so a constant newer than the device still matches on older releases
            // instead of failing.
            switch (permission) {
                // Read and write storage fold into one storage entry; [READ_EXTERNAL_STORAGE,
                // WRITE_EXTERNAL_STORAGE] yields a single name.
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    name = context.getString(R.string.common_permission_storage);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.BIND_VPN_SERVICE:
                    name = context.getString(R.string.common_permission_vpn);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.CAMERA:
                    name = context.getString(R.string.common_permission_camera);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                // GET_ACCOUNTS is grouped with the contacts permissions under one name.
                case Manifest.permission.GET_ACCOUNTS:
                case Manifest.permission.READ_CONTACTS:
                case Manifest.permission.WRITE_CONTACTS:
                    name = context.getString(R.string.common_permission_contacts);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.READ_CALENDAR:
                case Manifest.permission.WRITE_CALENDAR:
                    name = context.getString(R.string.common_permission_calendar);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                // Below Q these call-log permissions use the phone name, the same string as the
                // phone group, so on such a device [READ_CALL_LOG, READ_PHONE_STATE] collapses to
                // one entry.
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.PROCESS_OUTGOING_CALLS:
                    name = context.getString(
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            ? R.string.common_permission_call_logs
                            : R.string.common_permission_phone
                    );
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                    // && binds tighter than ?:, so the whole conjunction is the condition. The
                    // background name is chosen only on Q or later and only when the input holds
                    // neither fine nor coarse location. For example, [ACCESS_BACKGROUND_LOCATION]
                    // alone on API 29 gives the background name, while [ACCESS_FINE_LOCATION,
                    // ACCESS_BACKGROUND_LOCATION] gives the plain location name once for both.
                    name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        && !permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                        && !permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                        ? context.getString(R.string.common_permission_location_background)
                        : context.getString(R.string.common_permission_location);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    name = context.getString(R.string.common_permission_microphone);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                // All six telephony permissions share one phone name.
                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.USE_SIP:
                case Manifest.permission.ADD_VOICEMAIL:
                case Manifest.permission.READ_PHONE_NUMBERS:
                case Manifest.permission.ANSWER_PHONE_CALLS:
                    name = context.getString(R.string.common_permission_phone);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.BODY_SENSORS:
                case Manifest.permission.BODY_SENSORS_BACKGROUND:
                    // Same pattern as location: on TIRAMISU or later, and with no BODY_SENSORS in
                    // the input, the background name is used; otherwise the plain body-sensors
                    // name is used.
                    name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && !permissions.contains(Manifest.permission.BODY_SENSORS)
                        ? context.getString(R.string.common_permission_body_sensors_background)
                        : context.getString(R.string.common_permission_body_sensors);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                // SMS, MMS and WAP push reception all map to the single SMS name.
                case Manifest.permission.SEND_SMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_MMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                    name = context.getString(R.string.common_permission_sms);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                // This case and the special permissions after it each map one permission to its
                // own name.
                case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                    name = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.SYSTEM_ALERT_WINDOW:
                    name = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                    name = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.ACCESS_NOTIFICATION_POLICY:
                    name = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.PACKAGE_USAGE_STATS:
                    name = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.WRITE_SETTINGS:
                    name = context.getString(R.string.common_permission_modify_system_settings);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                // Matched as a raw string rather than a Manifest constant.
                case "com.android.permission.GET_INSTALLED_APPS":
                    name = context.getString(R.string.common_permission_get_installed_apps);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                    // Below R nothing is added, so the permission drops out of the text; if it is
                    // the only input, the joined result falls back to 权限.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        name = context.getString(R.string.common_permission_all_file_access);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                case Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
                    name = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.SCHEDULE_EXACT_ALARM:
                    name = context.getString(R.string.common_permission_alarms_reminders);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                // A raw string, compared like any other case label.
                case "android.permission.PICTURE_IN_PICTURE":
                    name = context.getString(R.string.common_permission_picture_in_picture);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.POST_NOTIFICATIONS:
                    // Added only on TIRAMISU or later; on older devices a request for
                    // POST_NOTIFICATIONS produces no name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        name = context.getString(R.string.common_permission_post_notifications);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                case Manifest.permission.ACTIVITY_RECOGNITION:
                    // A name is added on every SDK level; only the resource differs, split at R.
                    name = context.getString(
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            ? R.string.common_permission_activity_recognition_api30
                            : R.string.common_permission_activity_recognition_api29
                    );
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                case Manifest.permission.BLUETOOTH_CONNECT:
                case Manifest.permission.BLUETOOTH_ADVERTISE:
                case Manifest.permission.BLUETOOTH_SCAN:
                    // Added only on S or later, and under the same nearby-devices name that
                    // NEARBY_WIFI_DEVICES uses on TIRAMISU, so [BLUETOOTH_SCAN,
                    // NEARBY_WIFI_DEVICES] on API 33 gives one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        name = context.getString(R.string.common_permission_nearby_devices);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                case Manifest.permission.NEARBY_WIFI_DEVICES:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        name = context.getString(R.string.common_permission_nearby_devices);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                case Manifest.permission.READ_MEDIA_IMAGES:
                case Manifest.permission.READ_MEDIA_VIDEO:
                case Manifest.permission.READ_MEDIA_AUDIO:
                case Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED:
                    // Before TIRAMISU these media permissions add nothing. From TIRAMISU on, the
                    // audio check looks at the whole input, not the current element, so
                    // [READ_MEDIA_IMAGES, READ_MEDIA_AUDIO] produces the mixed "image、music"
                    // string for both elements, and it is added once. Joined, that entry becomes
                    // 【image、music】, a single bracket that holds the 、 inside it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String imageName = context.getString(R.string.common_permission_image_and_video);
                        String musicName = context.getString(R.string.common_permission_music_and_audio);
                        if (permissions.contains(Manifest.permission.READ_MEDIA_AUDIO)) {
                            String mixedName = String.format("%s、%s", imageName, musicName);
                            if (!names.contains(mixedName)) {
                                names.add(mixedName);
                            }
                        } else {
                            // The "%s" format returns the image name unchanged, so without audio
                            // the entry equals that resource string.
                            String onlyMedia = String.format("%s", imageName);
                            if (!names.contains(onlyMedia)) {
                                names.add(onlyMedia);
                            }
                        }
                    }
                    break;
                case Manifest.permission.ACCESS_MEDIA_LOCATION:
                    // Added only on Q or later; earlier devices get no name for it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        name = context.getString(R.string.common_permission_access_media_location);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                // Matched as a raw string and mapped to the notifications name, which is separate
                // from the POST_NOTIFICATIONS entry.
                case "android.permission.NOTIFICATION_SERVICE":
                    name = context.getString(R.string.common_permission_allow_notifications);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
            }
        }
        // The list is new on every call, so callers may change it freely.
        return names;
    }
}
