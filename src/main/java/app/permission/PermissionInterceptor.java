/*
 * Intercepts the permission library's request flow: a rationale dialog appears before the system
 * prompt, and the outcome is answered with toasts or with a dialog that leads to the settings
 * page. launchPermissionRequest shows the rationale through showDialog. Its button starts
 * PermissionFragment with this instance as interceptor, so results come back through
 * grantedPermissionRequest or deniedPermissionRequest. Quick denials go to showSettingsDialog,
 * which shows itself again each time the settings page reports a denial. The message text and a
 * single dialog instance are kept on the instance and shared across calls.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.pingan.baselibs.R;
import com.pingan.baselibs.widget.CommonPermissionDialog;

import app.util.ToastUtil;
import app.AppContext;

import java.util.List;

public final class PermissionInterceptor implements OnPermissionInterceptor {
    /**
     * Rationale text. When null or empty at the first launch, it is built from the denied
     * permissions and then kept, so later launches on this instance reuse that first text.
     */
    @Nullable
    private String message;
    /**
     * Created lazily by showDialog and reused for every dialog, so each show replaces its
     * arguments and listener.
     */
    private CommonPermissionDialog dialog;

    public PermissionInterceptor() {
        this(null);
    }

    public PermissionInterceptor(@Nullable String message) {
        this.message = message;
    }

    /**
     * Does nothing if no dialog has been shown yet.
     */
    public void dismissDialog() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * Delegates to PermissionMessages, which gives each permission display name a numbered line
     * with its usage description.
     */
    public String buildMessage(final Context context, @NonNull List<String> permissions) {
        return PermissionMessages.buildPermissionMessage(context, permissions);
    }

    @NonNull
    private String getBackgroundOptionLabel(final Context context) {
        // getBackgroundPermissionOptionLabel exists only from API 30, so older versions get an
        // empty string and fall back to the fixed label below.
        String backgroundOptionLabel =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                        String.valueOf(context.getPackageManager().getBackgroundPermissionOptionLabel()) :
                        "";
        return TextUtils.isEmpty(backgroundOptionLabel) ? "始终允许" : backgroundOptionLabel;
    }

    /**
     * 权限被拒绝回调
     *
     * @param activity          当前 Activity
     * @param allPermissions    申请的全部权限
     * @param deniedPermissions 被拒绝的权限列表
     * @param quick             有没有快速拒绝
     * @param callback          权限申请成功或失败的回调
     */
    @Override
    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> deniedPermissions, boolean quick, @Nullable OnPermissionCallback callback) {
        // The caller learns of the denial first, before any toast or dialog below.
        if (callback != null) {
            callback.onDenied(deniedPermissions, quick);
        }
        // A quick denial leads to the settings dialog, while a normal denial only gets a toast.
        if (quick) {
            // When media location is the only denied permission, a toast asks the user to clear
            // app data and no settings dialog is shown.
            if (deniedPermissions.size() == 1 && Permission.ACCESS_MEDIA_LOCATION.equals(deniedPermissions.get(0))) {
                ToastUtil.showToast("获取媒体位置权限失败, \n请清除应用数据后重试");
                return;
            }
            showSettingsDialog(activity, allPermissions, deniedPermissions, callback);
        } else {
            // With exactly one denied background permission, the toast names the system's
            // background option label instead of listing permission names.
            if (deniedPermissions.size() == 1) {
                String permission = deniedPermissions.get(0);
                String backgroundOptionLabel = getBackgroundOptionLabel(activity);
                if (Permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                    ToastUtil.showToast(String.format("获取后台定位权限失败，\n请选择%s选项", backgroundOptionLabel));
                    return;
                }
                if (Permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                    ToastUtil.showToast(String.format("获取后台传感器权限失败，\n请选择%s选项", backgroundOptionLabel));
                    return;
                }
            }
            // When none of the denied permissions map to a display name, the format string is used
            // without its argument.
            List<String> deniedNames = PermissionTextUtils.toPermissionNames(activity, deniedPermissions);
            String format = !deniedNames.isEmpty() ?
                    activity.getString(R.string.format_no_permission, PermissionTextUtils.joinPermissionNames(activity, deniedNames)) :
                    activity.getString(R.string.format_no_permission);
            ToastUtil.showToast(format);
        }
    }

    /**
     * 显示前往设置开启权限的对话框
     */
    private void showSettingsDialog(Activity activity, final List<String> permissions, List<String> deniedPermissions, OnPermissionCallback callback) {
        // The dialog needs a live activity. A finishing or destroyed one is skipped silently, and
        // the callback has already been told of the denial.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String format = "";
        List<String> deniedNames = PermissionTextUtils.toPermissionNames(activity, deniedPermissions);
        if (!deniedNames.isEmpty()) {
            // Same background special cases as the toast path; for any other single permission,
            // format stays empty so the generic text is used.
            if (deniedPermissions.size() == 1) {
                String permission = deniedPermissions.get(0);
                if (Permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                    format = String.format("获取后台定位权限失败，请在定位权限中选择%s", getBackgroundOptionLabel(activity));
                } else if (Permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                    format = String.format("获取后台传感器权限失败，请在传感器权限中选择%s", getBackgroundOptionLabel(activity));
                }
            }
            if (TextUtils.isEmpty(format)) {
                format = activity.getString(R.string.format_no_permission, PermissionTextUtils.joinPermissionNames(activity, deniedNames));
            }
        } else {
            format = activity.getString(R.string.format_no_permission);
        }
        // A null OnPermissionCallback plus a page callback makes the button open the settings page
        // rather than ask again, and cancelling does nothing further.
        showDialog(activity, deniedPermissions, format + "\n\n请在设置-应用-" + activity.getString(R.string.app_name) + "-权限中开启相关权限", "去设置", null, new OnPermissionPageCallback() {
            @Override
            public void onGranted() {//授权成功
                if (callback == null) {
                    return;
                }
                // Reports the full requested list as all granted.
                callback.onGranted(permissions, true);
            }

            @Override
            public void onDenied() {//授权失败
                // Re-queries which permissions are still denied and rebuilds the dialog from that
                // list, so it repeats for each denial reported by the settings page.
                showSettingsDialog(activity, permissions, XXPermissions.getDenied(activity, permissions), callback);
            }
        });
    }

    /**
     * 显示权限对话框
     */
    private void showDialog(Activity activity, final List<String> permissions, String message, String buttonText, OnPermissionCallback callback, OnPermissionPageCallback pageCallback) {
        if (dialog == null) {
            dialog = new CommonPermissionDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putString("content", message);
        bundle.putString("button_text", TextUtils.isEmpty(buttonText) ? "确定" : buttonText);
        // Arguments are replaced on every call, so the reused dialog shows the latest message and
        // button label.
        dialog.setArguments(bundle);
        dialog.setListener(new CommonPermissionDialog.ButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Launching with this interceptor routes the outcome back into
                    // grantedPermissionRequest or deniedPermissionRequest.
                    PermissionFragment.launch(activity, permissions, PermissionInterceptor.this, callback);
                }
                if (pageCallback != null) {
                    XXPermissions.startPermissionActivity(activity, permissions, pageCallback);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    // Dismissing the rationale is reported as a normal (not quick) denial of
                    // whatever is still not granted.
                    callback.onDenied(XXPermissions.getDenied(activity, permissions), false);
                }
            }
        });
        // Only a FragmentActivity can host the dialog; any other activity gets no dialog and no
        // callback.
        if (activity instanceof FragmentActivity) {
            // A dialog still attached from an earlier show is removed first, since showing an
            // already added fragment fails.
            if (dialog.isAdded()) {
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().remove(dialog).commit();
            }
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), dialog.getClass().getSimpleName());
        }
    }

    /**
     * 权限已授予回调
     *
     * @param activity           当前 Activity
     * @param allPermissions     申请的全部权限
     * @param grantedPermissions 已授予的权限列表
     * @param all                有没有全部授权
     * @param callback           权限申请成功或失败的回调
     */
    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> grantedPermissions, boolean all, @Nullable OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, all);
        }
    }

    /**
     * 显示权限说明，点击确定后调用PermissionFragment发起权限申请
     */
    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> permissions, @Nullable OnPermissionCallback callback) {
        // Only still-denied permissions go into the built text, but the full list is passed on so
        // the request covers all of them.
        List<String> deniedPermissions = XXPermissions.getDenied(activity, permissions);
        if (TextUtils.isEmpty(message)) {
            message = buildMessage(activity, deniedPermissions);
        }
        showDialog(activity, permissions, message, null, callback, null);
    }
}
