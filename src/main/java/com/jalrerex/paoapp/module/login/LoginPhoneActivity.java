/*
 * Hosts phone login by swapping a verification-code view and a password view inside one
 * FrameLayout. It starts on the password view with code 2 and switches when a child reports a code
 * through the PlaybackCallback it implements. Each child is built once, reused on later switches,
 * and given the stored login token as its type. Back, whether from the key or from onClick,
 * reopens third-party login and closes this screen. onDestroy tears down both children.
 */
package com.jalrerex.paoapp.module.login;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import screen.ScreenHelper;

import app.analytics.Analytics;

import app.login.PlaybackCallback;

import app.AppContext;

import app.util.StatusBarHelper;

import app.launcher.Navigator;

public class LoginPhoneActivity extends BaseActivity implements PlaybackCallback {

    @BindView(R.id.fl_content)
    public FrameLayout fl_content;

    public LoginPhoneCodeView codeView;
    public LoginPhonePwdView pwdView;

    @Override
    public void onStatusChanged(int code) {
        this.switchLoginType(code);
    }

    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        StatusBarHelper.setTranslucentStatus(this);
        StatusBarHelper.setLightStatusBar(true, this);
        return R.layout.activity_login_phone;
    }

    @Override
    public void initDo() {
        this.switchLoginType(2);
    }

    @Override
    public void initView() {
        setBackGroup(com.jpushlib.R.color.white);
        Analytics.trackEvent(this, "LOGIN_INDEX_ENTER");
        // Saved login token, or an empty string when none is stored; it is passed to each child as
        // its login type.
        token = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "");
        ScreenHelper.adjustLayout(AppContext.getApplication());
    }


    @Override
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Navigator.startTpLogin(this);
        finish();
    }

    public final void switchLoginType(int code) {
        // The default is false, so any code other than 1 (for example 0 or 2) shows the password
        // view.
        boolean codeView = false;
        switch (code) {
            case 1:
                codeView = true;
                break;
            case 2:
                codeView = false;
                break;
        }
        // Clearing first keeps a single child attached and avoids re-adding a view that already
        // has this parent, which would throw.
        fl_content.removeAllViews();
        if (codeView) {
            if (this.codeView == null) {
                this.codeView = new LoginPhoneCodeView(this);
            }
            // The type and the callback are set again on every switch, including for a reused
            // child.
            this.codeView.setCurrentType(token);
            this.codeView.setCallBack(this);
            this.fl_content.addView(this.codeView);
        } else {
            if (this.pwdView == null) {
                this.pwdView = new LoginPhonePwdView(this);
            }
            this.pwdView.setCurrentType(token);
            this.pwdView.setCallBack(this);
            this.fl_content.addView(this.pwdView);
        }
    }

    public String token;

    @Override
    public void onDestroy() {
        if (codeView != null) {
            codeView.destroyView();
        }
        if (pwdView != null) {
            pwdView.destroyView();
        }
        super.onDestroy();
    }
}
