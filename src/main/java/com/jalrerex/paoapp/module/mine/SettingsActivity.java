/*
 * Shows the settings screen, where each tappable row leads to another screen or action. Policy,
 * privacy, blacklist and account-deletion rows open web pages through Navigator.startBrowser.
 * Logout goes through LoginHelper, notification and auto-start rows open system settings through
 * PermissionUtils, and other rows start in-app screens. Teenager mode opens its open or close
 * screen depending on the cached user config.
 */
package com.jalrerex.paoapp.module.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.jpushlib.R;
import com.pingan.baselibs.base.BaseActivity;

import account.UserRepository2;

import app.model.RealmUserConfig;

import app.launcher.Navigator;

import app.session.LoginHelper;

import app.util.PermissionUtils;

import net.melsatia.SafeSubscriber;

public class SettingsActivity extends BaseActivity {

    /**
     * Both account-deletion views are made visible in initView.
     */
    @BindView(com.fuxing.jalrerex.R.id.write_off)
    public View write_off;
    @BindView(com.fuxing.jalrerex.R.id.write_off_view)
    public View write_off_view;

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.settings);

        write_off_view.setVisibility(View.VISIBLE);
        write_off.setVisibility(View.VISIBLE);
    }

    @BindView(com.fuxing.jalrerex.R.id.tv_about)
    public TextView tvAbout;

    @BindDrawable(R.mipmap.ic_check)
    public Drawable check;

    @BindDrawable(R.mipmap.ic_uncheck)
    public Drawable uncheck;

    @BindView(com.fuxing.jalrerex.R.id.tv_logout)
    public TextView tvLogout;

    @BindView(com.fuxing.jalrerex.R.id.tv_suggest)
    public TextView tvSuggest;

    @OnClick({com.fuxing.jalrerex.R.id.tv_about, com.fuxing.jalrerex.R.id.tv_blocked, com.fuxing.jalrerex.R.id.tv_user_policy,
            com.fuxing.jalrerex.R.id.tv_privacy_policy, com.fuxing.jalrerex.R.id.tv_logout, com.fuxing.jalrerex.R.id.tv_notify,
            com.fuxing.jalrerex.R.id.tv_notify_hint, com.fuxing.jalrerex.R.id.tv_suggest, com.fuxing.jalrerex.R.id.tv_self_start,
            com.fuxing.jalrerex.R.id.tv_teenager_mode, com.fuxing.jalrerex.R.id.tv_privacy_shareuserinfo,
            com.fuxing.jalrerex.R.id.tv_privacy_shareinfo, com.fuxing.jalrerex.R.id.write_off})
    public void onViewClicked(View view) {
        // One handler serves every id listed in the annotation, and any other id does nothing.
        switch (view.getId()) {
            case com.fuxing.jalrerex.R.id.tv_about:
                Navigator.startAbout(this);
                break;
            case com.fuxing.jalrerex.R.id.tv_blocked:
                Navigator.startBrowser(this, "https://app.example/user/blacklist.php", "黑名单", true);
                break;
            case com.fuxing.jalrerex.R.id.tv_user_policy:
                try {
                    Navigator.startBrowser(this, "https://app.example/help/policy.html", null, true);
                } catch (Exception ignore) {
                }
                break;

            case com.fuxing.jalrerex.R.id.tv_privacy_policy:
                try {
                    // The package name is Base64-encoded without line wrapping, then URL-encoded
                    // and sent as the _t query parameter; for a package "a.b" the value is "YS5i".
                    String info = Uri.encode(Base64.encodeToString(getPackageName().getBytes(), Base64.NO_WRAP));
                    Navigator.startBrowser(this, String.format("%s?_t=%s", "https://app.example/help/privacy.php", info), null, true);
                } catch (Exception e) {
                    // Failures are logged under AboutActivity's class name and no page opens.
                    Log.e(AboutActivity.class.getName(), e.getMessage());
                }
                break;

            case com.fuxing.jalrerex.R.id.tv_privacy_shareuserinfo:
                Navigator.startBrowser(this, "https://app.example/help/privacy/get_shareuserinfo.php", null, true);
                break;

            case com.fuxing.jalrerex.R.id.tv_privacy_shareinfo:
                Navigator.startBrowser(this, "https://app.example/help/privacy/get_shareinfo.php", null, true);
                break;

            case com.fuxing.jalrerex.R.id.tv_logout:
                // Logs out through LoginHelper with argument 0; no confirmation is asked.
                LoginHelper.logout(0);
                break;

            case com.fuxing.jalrerex.R.id.tv_notify:
                PermissionUtils.openNotificationSettings(this);
                break;
            case com.fuxing.jalrerex.R.id.tv_notify_hint:
                Navigator.startNotifySetting(this);
                break;

            case com.fuxing.jalrerex.R.id.tv_suggest:
                Navigator.startFeedback(this);
                break;

            case com.fuxing.jalrerex.R.id.tv_self_start:
                PermissionUtils.openSettings(this);
                break;

            case com.fuxing.jalrerex.R.id.write_off:
                // The current time in milliseconds is appended as a query value, so every request
                // URL differs; unlike the other pages, this one passes false as the last argument.
                Navigator.startBrowser(this, "https://app.example/user/logout.php?time=" + System.currentTimeMillis(),
                        getString(com.fuxing.jalrerex.R.string.write_off), false);
                break;

            case com.fuxing.jalrerex.R.id.tv_teenager_mode: //青少年模式设置
                toggleTeenagerMode();
                break;
        }
    }

    public final void toggleTeenagerMode() {
        // Reads the cached config, passing false. A teenager mode of 1 opens the close screen, and
        // any other value opens the open screen. Errors are ignored, so a failed read opens
        // nothing.
        UserRepository2.getCachedInfo(false)
                .subscribeWith(new SafeSubscriber<RealmUserConfig>() {
                    @Override
                    public void onSafeNext(RealmUserConfig config) {
                        if (config.getTeenagerMode() == 1) {
                            startActivity(new Intent(SettingsActivity.this, TeenagerModeCloseActivity.class));
                        } else {
                            startActivity(new Intent(SettingsActivity.this, TeenagerModeOpenActivity.class));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public int getContentViewId() {
        return com.fuxing.jalrerex.R.layout.activity_settings;
    }

    @Override
    public void initDo() {
    }
}
