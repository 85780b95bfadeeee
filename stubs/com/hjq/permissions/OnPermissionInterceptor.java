// Stand-in for XXPermissions (com.hjq.permissions): the hooks an app uses to explain, start and report a request.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {

    /** Starts the system request; an app may show its own explanation first. */
    void launchPermissionRequest(Activity activity, List<String> permissions, OnPermissionCallback callback);

    void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                  boolean all, OnPermissionCallback callback);

    void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                 boolean never, OnPermissionCallback callback);
}
