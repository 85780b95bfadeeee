/*
 * Requests Android runtime permissions through XXPermissions and reports the outcome to a
 * PermissionCallback. Every request method ends in requestPermissionsInternal, either directly or
 * after a 1.5-second Handler delay, and an optional tag goes to PermissionInterceptor. Success is
 * reported only when all permissions are granted; otherwise the callback gets readable permission
 * names from PermissionTextUtils. A permanent denial also shows a toast that points to the app's
 * permission settings.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.pingan.baselibs.R;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionInterceptor;
import app.permission.PermissionTextUtils;

/** 权限请求 */
public class PermissionHelper {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_CAMERA = 3;
    public static final String PERMISSION_CAMERA = (Manifest.permission.CAMERA);
    public static final String PERMISSION_RECORD_AUDIO = (Manifest.permission.RECORD_AUDIO);
    public static final String PERMISSION_READ_EXTERNAL_STORAGE = (Manifest.permission.READ_EXTERNAL_STORAGE);
    public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = (Manifest.permission.WRITE_EXTERNAL_STORAGE);

    /**
     * A new mutable list on each call, so requestCameraAndAudio can append to it without affecting
     * other callers. The READ_MEDIA_* permissions exist from Android 13 on.
     */
    public static List<String> getMediaPermissions() {
        final List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        return permissions;
    }

    public static void startPermissionRequest(Activity activity, String tag, PermissionCallback callback, List<String> permissionList) {
        requestPermissionsInternal(activity, tag, callback, permissionList);
    }

    public static void requestPermissionsInternal(final Activity activity, final String tag,
                                                  final PermissionCallback callback, List<String> permissions) {
        // For a missing, destroyed or finishing Activity, the callback is never invoked.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        XXPermissions permissionRequest = XXPermissions.with(activity)
                .permission(permissions)
                .interceptor(new PermissionInterceptor(tag));
        permissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions1, boolean all) {
                if (callback != null) {
                    // A partial grant (all == false) is reported through onRequestFail with the
                    // names PermissionTextUtils builds from this list.
                    if (all) {
                        callback.onRequestSuccess();
                    } else {
                        List<String> names = PermissionTextUtils.toPermissionNames(activity, permissions1);
                        String text = PermissionTextUtils.joinPermissionNames(activity, names);
                        callback.onRequestFail(text);
                    }
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions1, boolean never) {
                // Names are built even when callback is null, because the toast below also needs
                // them.
                List<String> names = PermissionTextUtils.toPermissionNames(activity, permissions1);
                String text = PermissionTextUtils.joinPermissionNames(activity, names);
                if (callback != null) {
                    callback.onRequestFail(text);
                }
                // never means at least one permission was permanently denied. %s becomes the
                // joined names, and the app name fills in the settings path.
                if (never) {
                    ToastUtil.showToast(String.format("申请的%s已被勾选了不再询问选项，请在设置-应用-" +
                            activity.getString(R.string.app_name) + "-权限中开启相关权限", text));
                }
            }
        });
    }

    public static void dispatchPermissionRequest(Activity activity, String tag,
                                                 PermissionCallback callback, List permissions) {
        startPermissionRequest(activity, tag, callback, permissions);
    }

    public static void requestPermissionsImmediate(Activity activity, String tag,
                                                   PermissionCallback callback, List<String> permissions) {
        requestPermissionsWithOptionalDelay(activity, tag, callback, false, permissions);
    }

    public static void requestPermissionsWithOptionalDelay(Activity activity, String tag,
                                                           PermissionCallback callback, boolean needDelay, List<String> permissions) {
        if (needDelay) {
            // new Handler() binds to the calling thread's Looper, so this branch must run on a
            // Looper thread. The Activity checks in requestPermissionsInternal run after the 1500
            // ms delay, so an Activity that finished meanwhile is skipped.
            new Handler().postDelayed(
                    () -> dispatchPermissionRequest(activity, tag, callback, permissions),
                    1500);
        } else {
            startPermissionRequest(activity, tag, callback, permissions);
        }
    }

    public static void requestPermissionsNoTag(Activity activity,
                                               PermissionCallback callback, List<String> permissions) {
        // Runs at once with no tag for the interceptor.
        requestPermissionsImmediate(activity, null, callback, permissions);
    }

    /** 相机权限 */
    public static void requestCameraAndAudio(Activity activity, String tag, PermissionCallback callback) {
        // Asks for five permissions: the three media ones, the camera and audio recording.
        List<String> permissions = getMediaPermissions();
        permissions.add(PERMISSION_CAMERA);
        permissions.add(PERMISSION_RECORD_AUDIO);
        requestPermissionsImmediate(activity, tag, callback, permissions);
    }

    public static void requestCamera(Activity activity, PermissionCallback callback) {
        // Despite its name, requestCamera also asks for the media and audio permissions.
        requestCameraAndAudio(activity, null, callback);
    }

    public interface PermissionCallback {
        void onRequestFail(String string);

        void onRequestSuccess();
    }
}
