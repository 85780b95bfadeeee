// Stand-in for XXPermissions (com.hjq.permissions): checks permissions and runs a request through an interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Reports at once when everything is granted, else hands the request to the interceptor. */
    public void request(OnPermissionCallback callback) {
        if (isGranted(activity, permissions)) {
            if (interceptor != null) {
                interceptor.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            } else if (callback != null) {
                callback.onGranted(permissions, true);
            }
            return;
        }
        if (interceptor != null) {
            interceptor.launchPermissionRequest(activity, permissions, callback);
        } else {
            PermissionFragment.launch(activity, permissions, null, callback);
        }
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return getDenied(context, permissions).isEmpty();
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Opens the app's settings page and, on return, tells whether the permissions are now granted. */
    @SuppressWarnings("deprecation")
    public static void startPermissionActivity(Activity activity, List<String> permissions,
                                               OnPermissionPageCallback callback) {
        PageFragment fragment = new PageFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, PageFragment.class.getName())
                .commitAllowingStateLoss();
    }

    /** Headless fragment that starts the settings page and waits for the user to come back. */
    @SuppressWarnings("deprecation")
    public static final class PageFragment extends Fragment {

        private static final int REQUEST_CODE = 0x3A2;
        private List<String> permissions;
        private OnPermissionPageCallback callback;
        private boolean started;

        @Override
        public void onResume() {
            super.onResume();
            if (!started && permissions != null) {
                started = true;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (activity == null || callback == null) {
                return;
            }
            if (isGranted(activity, permissions)) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
