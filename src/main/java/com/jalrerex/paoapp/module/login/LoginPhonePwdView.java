/*
 * Signs a user in with phone number and password inside a frame view. init relabels the shared
 * layout for password entry and creates a loading dialog and a LoginPresenter that reports back
 * through the CodeVerifyView callbacks. The login button validates input, shows the dialog and
 * hands number, password and currentType to the presenter. Other links switch login mode through
 * callBack, or open the register or reset screens and close the host Activity. Both presenter
 * outcomes end in navigateAfterLogin, which reads cached user config and chooses between
 * teenager-mode verification and the main screen.
 */
package com.jalrerex.paoapp.module.login;

import android.app.Activity;
import android.content.Context;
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

import app.analytics.Analytics;

import app.callback.CodeVerifyView;

import app.launcher.Navigator;

import app.login.PlaybackCallback;

import app.model.RealmUserConfig;

import app.util.ClickUtils;
import app.util.ToastUtil;

import account.UserRepository2;

import net.melsatia.SafeSubscriber;

import app.dialog.LoadingDialog;

public class LoginPhonePwdView extends BaseFrameView implements CodeVerifyView {

    @BindView(R.id.tv_click_register)
    public TextView mTvClickRegister;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_verify)
    public EditText etVerify;
    @BindView(R.id.tv_change_login)
    public TextView tvChangeLogin;

    /**
     * Created in init with this view as its callback target, so it stays null until init has run.
     */
    public LoginPresenter presenter;
    public LoadingDialog loadingDialog;
    /**
     * Set by setCallBack and cleared on detach; tv_change_login taps do nothing while it is null.
     */
    public PlaybackCallback callBack;
    /**
     * Passed unchanged as the third argument of bindPhone; it is null unless setCurrentType was
     * called first.
     */
    public String currentType;


    public LoginPhonePwdView(@NonNull Context context) {
        super(context);
    }

    public LoginPhonePwdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginPhonePwdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void onCodeSent() {
        // The sent-code callback takes type 1, whose non-teenager branch opens the main screen
        // through startMainWithRedpacket.
        navigateAfterLogin(1);
    }

    @Override
    public void showCodeError(String msg) {
        // The error callback also navigates, but with type 0, whose non-teenager branch uses
        // startMainClearTop instead.
        navigateAfterLogin(0);
    }

    /**
     * type picks the navigation variant: 1 for the sent-code path and any other value for the
     * error path. With teenager status 1, the close page opens with 1 or 2 to carry that split,
     * and this screen stays. Otherwise the main screen opens and the host is finished, which
     * requires the view's context to be an Activity. A failed config lookup reaches onError, which
     * does nothing, so no navigation happens.
     */
    public final void navigateAfterLogin(int type) {
        UserRepository2.getCachedInfo( false).subscribeWith(new SafeSubscriber<RealmUserConfig>() {
            @Override
            public void onSafeNext(RealmUserConfig userConfig) {
                int status=userConfig.getTeenagerMode();
                if(type==1) {
                    if (getContext() != null) {
                        // status 1 opens the verification page and keeps this screen
                        if (status == 1) {
                            Navigator.startTeenagerModeClose(getContext(), 1,null);
                            return;
                        }

                        Navigator.startMainWithRedpacket(getContext(),null);
                        ((Activity) getContext()).finish();
                    }
                }else {
                    if (getContext() != null) {
                        if (status == 1) {
                            Navigator.startTeenagerModeClose(getContext(), 2,null);
                            return;
                        }

                        Navigator.startMainClearTop(getContext());
                        ((Activity) getContext()).finish();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
    @Override
    public void destroyView() {
        super.destroyView();
    }

    @Override
    public int getViewId() {
        // The layout is shared with other login screens; init adapts its label and hint for
        // password entry.
        return R.layout.fragment_phone_login;
    }

    @Override
    public void init() {
        // Uses the bound tvChangeLogin and etVerify, so binding must be complete before init runs.
        tvChangeLogin.setText(R.string.login_by_code);
        etVerify.setHint(R.string.input_correct_password_please);
        loadingDialog = new LoadingDialog(getContext());
        presenter = new LoginPresenter(this);
    }

    public final boolean checkInput() {
        // The phone number is trimmed and the password is not: "  1380013800 " trims to 10
        // characters and is rejected, while the password "12345 " counts as 6 and passes.
        if (mEtPhone.getText().toString().trim().length() < 11) {
            ToastUtil.showToastRes(R.string.input_correct_phone_please);
            return false;
        } else if (etVerify.getText().toString().length() < 6) {
            ToastUtil.showToastRes(R.string.input_correct_password_please);
            return false;
        }

        return true;
    }

    @OnClick({R.id.tv_reset_pwd, R.id.tv_change_login, R.id.tv_click_register, R.id.btn_login, R.id.ic_back})
    public void onClick(View view) {
        // This check runs on top of the binding's debouncing listener; a tap judged too soon after
        // the last one is dropped before any branch runs.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_login:
                if (!checkInput()) {
                    return;
                }
                Analytics.trackEvent(getContext(), "LOGIN_Click");
                // The dialog is closed by onTipMsg(String) or on detach.
                loadingDialog.show();
                presenter.bindPhone(mEtPhone.getText().toString(), etVerify.getText().toString(),currentType);
                break;
            case R.id.tv_change_login:
                if (callBack != null) {
                    // Hands 1 to whoever set the callback; this view does not change its own mode.
                    callBack.onStatusChanged(1);
                }
                break;
            case R.id.tv_click_register:
                if (getContext() == null) return;
                // The login screen finishes right after the new screen starts, so backing out of
                // register does not return here.
                Navigator.startActivityOf(getContext(), RegisterActivity.class);
                ((Activity) getContext()).finish();
                break;
            case R.id.tv_reset_pwd:
                if (getContext() == null) return;
                Navigator.startActivityOf(getContext(), SetPasswordActivity.class);
                ((Activity) getContext()).finish();
                break;
            case R.id.ic_back:
                ((Activity) getContext()).finish();

                break;
            default:
                break;
        }
    }


    @Override
    public void onDetachedFromWindow() {
        // Clearing callBack stops later mode-switch taps from reaching the parent, and dismissing
        // keeps the dialog from showing after this view is gone.
        callBack = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onTipMsg(int strId) {

    }

    @Override
    public void onTipMsg(String s) {
        // A text message ends the pending request, so the dialog is dismissed before the toast.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToast(s);
    }

    public void setCallBack(PlaybackCallback callBack) {
        this.callBack = callBack;
    }


    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }
}
