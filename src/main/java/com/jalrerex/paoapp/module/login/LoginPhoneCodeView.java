/*
 * SMS verification-code login form embedded by the phone login activity. init adapts the shared
 * layout for code entry and builds the loading dialog, a LoginPresenter that reports back through
 * the CodeVerifyView callbacks, and a CountDownHelper on the get-code button. The get-code and
 * login taps validate input, show the dialog and call the presenter, and the callbacks dismiss it
 * again. onCodeSent and showCodeError both lead to navigateAfterCheck, which reads the cached user
 * config to choose the teenager-mode, profile-completion or main screen.
 */
package com.jalrerex.paoapp.module.login;

import app.util.CountDownHelper;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.mine.SetPasswordActivity;
import com.jalrerex.paoapp.mvp.presenter.LoginPresenter;
import com.jalrerex.paoapp.ui.login.RegisterActivity;
import com.pingan.baselibs.base.BaseFrameView;

import app.dialog.LoadingDialog;

import app.login.PlaybackCallback;

import account.UserRepository;
import account.UserRepository2;

import app.callback.CodeVerifyView;

import app.model.RealmUserConfig;

import app.util.ToastUtil;
import app.util.ClickUtils;

import app.analytics.Analytics;

import app.launcher.Navigator;

import net.melsatia.SafeSubscriber;

/**
 * 手机号登录
 */
public class LoginPhoneCodeView extends BaseFrameView implements CodeVerifyView {

    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.tv_click_register)
    public TextView mTvClickRegister;
    @BindView(R.id.tv_change_login)
    public TextView tvChangeLogin;
    @BindView(R.id.et_verify)
    public EditText etVerify;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.tv_reset_pwd)
    public TextView tvResetPwd;

    /**
     * The countdown is built with 60 000 and 1 000 ms and is started only in getCodeSuccess.
     */
    public CountDownHelper countDownTimer;
    public LoadingDialog progressDialog;
    public PlaybackCallback callBack;
    /**
     * Passed unchanged to loginWithCode; the host activity sets it to the saved login token.
     */
    public String loginType;
    public LoginPresenter presenter;

    @Override
    public int getViewId() {
        return R.layout.fragment_phone_login;
    }

    public LoginPhoneCodeView(@NonNull Context context) {
        super(context);
    }

    public LoginPhoneCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginPhoneCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallBack(PlaybackCallback back) {
        this.callBack = back;
    }

    @Override
    public void init() {
        // The layout also serves password mode, so code mode hides the reset-password link, limits
        // the verify field to numbers and relabels the text.
        tvResetPwd.setVisibility(View.GONE);
        tvGetCode.setText(com.jpushlib.R.string.get_vert_code);
        etVerify.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvChangeLogin.setText(R.string.login_by_pwd);
        etVerify.setHint(com.jpushlib.R.string.please_input_vert_code);
        progressDialog = new LoadingDialog(getContext());
        presenter = new LoginPresenter(this);
        // The cast requires an Activity context; any other context type throws ClassCastException.
        countDownTimer = new CountDownHelper(((Activity) getContext()), 60 * 1000, 1000, tvGetCode);
    }

    /**
     * 登录框校验
     */
    public final boolean checkInput() {
        // Only the trimmed length is checked. A 10-character entry is rejected, while any 11 or
        // more characters pass, digits or not.
        if (mEtPhone.getText().toString().trim().length() < 11) {
            ToastUtil.showToastRes(R.string.input_correct_phone_please);
            return false;
        }
        if (TextUtils.isEmpty(etVerify.getText().toString().trim())) {
            ToastUtil.showToastRes(R.string.input_correct_verifycode_please);
            return false;
        }
        return true;
    }

    /**
     * Called with 1 from onCodeSent and 0 from showCodeError. Code 1 leads to profile completion
     * and any other code leads to the main screen, unless teenager mode is on.
     */
    public final void navigateAfterCheck(int code) {
        UserRepository2.getCachedInfo(false).subscribeWith(new SafeSubscriber<RealmUserConfig>() {
            @Override
            public void onSafeNext(RealmUserConfig value) {
                // A value of 1 opens the teenager-mode close screen instead, and the 1 or 2 passed
                // there carries which branch was taken.
                int roleId = value.getTeenagerMode();
                if (code == 1) {
                    if (getContext() != null) {
                        if (roleId == 1) {
                            Navigator.startTeenagerModeClose(getContext(), 1, null);
                        } else {
                            Navigator.startCompleteSexAvatarInfoFor(getContext(), null);
                        }
                    }
                } else {
                    if (getContext() != null) {
                        if (roleId == 1) {
                            Navigator.startTeenagerModeClose(getContext(), 2, null);
                        } else {
                            Navigator.startMainClearTop(getContext());
                            ((Activity) getContext()).finish();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @OnClick({R.id.btn_login, R.id.tv_change_login, R.id.tv_reset_pwd, R.id.tv_click_register, R.id.tv_get_code})
    public void onClick(View view) {
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_click_register: // 跳转注册页面
                if (getContext() != null) {
                    // Opening register or reset-password also finishes the host activity.
                    Navigator.startActivityOf(getContext(), RegisterActivity.class);
                    ((Activity) getContext()).finish();
                }
                break;
            case R.id.tv_reset_pwd: // 跳转重置密码页面
                if (getContext() != null) {
                    Navigator.startActivityOf(getContext(), SetPasswordActivity.class);
                    ((Activity) getContext()).finish();
                }
                break;
            case R.id.tv_change_login: // 切换登录方式
                if (callBack != null) {
                    // Code 2 makes LoginPhoneActivity.switchLoginType show the password view.
                    callBack.onStatusChanged(2);
                }
                break;
            case R.id.tv_get_code: // 获取验证码
                // Requesting a code needs only an 11-character phone number; the verify field is
                // not checked.
                String phone = mEtPhone.getText().toString().trim();
                if (phone.length() < 11) {
                    ToastUtil.showToastRes(R.string.input_correct_phone_please);
                    return;
                }
                progressDialog.show();
                presenter.requestCode(phone);
                break;
            case R.id.btn_login:
                if (!checkInput()) {
                    return;
                }
                Analytics.trackEvent(getContext(), "CODE_LOGIN_Click");
                progressDialog.show();
                // The untrimmed text is sent here, although checkInput validated the trimmed
                // values.
                presenter.loginWithCode(mEtPhone.getText().toString(), etVerify.getText().toString(), loginType);
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The callback is cleared so that a detached view no longer calls into the activity.
        callBack = null;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        destroyView();
        super.onDetachedFromWindow();
    }

    public void setCurrentType(String loginType) {
        this.loginType = loginType;
    }

    @Override
    public void getCodeSuccess() {
        // The countdown starts only after the presenter confirms that the code was sent.
        countDownTimer.start();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtil.showToastRes(R.string.send_success);
    }

    @Override
    public void onTipMsg(int msgId) {

    }

    @Override
    public void onTipMsg(String message) {
        // The dialog is dismissed before the presenter's message is shown, so a failed request
        // does not leave it up.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtil.showToast(message);
    }

    @Override
    public void onCodeSent() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // After a successful code login, the cached config decides the next screen through the
        // code 1 path.
        navigateAfterCheck(1);
    }

    @Override
    public void showCodeError(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Also navigates, through the code 0 path, which leads to the main screen unless teenager
        // mode is on.
        navigateAfterCheck(0);
    }
}
