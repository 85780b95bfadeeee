/*
 * Resets the password through a phone verification code. The send-code view and the commit button
 * both call commit(), which checks the phone first and then branches on the view id. Send-code
 * asks the presenter for a code. Commit checks the code and both password fields, then asks the
 * presenter to verify and set the new password. The presenter answers through the AuthView
 * callbacks, which dismiss the loading dialog and either start the resend countdown, show a tip,
 * or finish the flow. The presenter, dialog and timer are created in initDo, so clicks rely on it
 * having run.
 */
package com.jalrerex.paoapp.module.mine;

import app.util.CountDownHelper;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.MainActivity;
import com.jalrerex.paoapp.module.login.LoginPhoneActivity;
import com.jalrerex.paoapp.mvp.presenter.VerifyCodePresenter;
import com.pingan.baselibs.base.BaseActivity;

import app.dialog.LoadingDialog;

import app.callback.AuthView;

import app.base.ActivityStack;

import app.launcher.Navigator;

import app.session.LoginHelper;

import app.util.ToastUtil;

public class SetPasswordActivity extends BaseActivity implements AuthView {

    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.et_pwd_new)
    public EditText et_pwd_new;
    @BindView(R.id.et_pwd_sure)
    public EditText et_pwd_sure;
    @BindView(R.id.tv_send_code)
    public TextView tv_send_code;

    public LoadingDialog loadingDialog;
    public VerifyCodePresenter presenter;
    /**
     * Created in initDo; onDestroy null-checks it in case that never ran.
     */
    public CountDownHelper codeTimer;

    @Override
    public int getContentViewId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initDo() {
        loadingDialog = new LoadingDialog(this, R.string.str_requesting);
        presenter = new VerifyCodePresenter(this);
        // 60000 ms total in 1000 ms steps gives 60 one-second ticks, with tv_send_code handed to
        // the helper.
        codeTimer = new CountDownHelper(this, 60000L, 1000L, tv_send_code);
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.set_password);
    }

    @OnClick({com.jpushlib.R.id.btn_commit, R.id.tv_send_code})
    public void commit(View view) {

        String phone = et_phone.getText().toString().trim();
        // Only the length is checked, so any 11 or more characters passes. Because this runs
        // before the switch, a code also cannot be requested for a short number.
        if (phone.length() < 11) {
            ToastUtil.showToastRes(R.string.input_correct_phone_please);
            return;
        }

        switch (view.getId()) {
            case com.jpushlib.R.id.btn_commit:
                // Unlike the phone, the code is not trimmed, and only emptiness is checked.
                String code = et_code.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToastRes(R.string.input_correct_verifycode_please);
                    return;
                }

                String pwd_new = et_pwd_new.getText().toString();
                // At least 6 characters. The comparison below is exact and untrimmed, so a
                // trailing space in one field counts as a mismatch.
                if (pwd_new.length() < 6) {
                    ToastUtil.showToastRes(R.string.input_correct_password_please);
                    return;
                }

                String pwd_sure = et_pwd_sure.getText().toString();

                if (!pwd_new.equals(pwd_sure)) {
                    ToastUtil.showToastRes(R.string.input_password_not_same);
                    return;
                }

                // The dialog stays up until onAuthDone or onTipMsg(String) dismisses it.
                loadingDialog.show();
                presenter.verifyCode(phone, code, pwd_new);
                break;
            case R.id.tv_send_code:
                loadingDialog.show();
                presenter.sendVerifyCode(phone);
                break;
        }
    }

    @Override
    public void onAuthDone() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        ToastUtil.showToastRes(R.string.str_pwd_reset_success);

        // If MainActivity is in the activity stack, logout(0) is called. Otherwise onBackPressed
        // sends the user to LoginPhoneActivity.
        if (ActivityStack.getInstance().containsClass(MainActivity.class)) {
            LoginHelper.logout(0);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void getCodeSuccess() {
        loadingDialog.dismiss();
        // The resend countdown starts only after the server confirms the send, not on the tap
        // itself.
        codeTimer.start();
        ToastUtil.showToastRes(R.string.send_success);
    }

    @Override
    public void onTipMsg(String tip) {
        loadingDialog.dismiss();
        ToastUtil.showToast(tip);
    }

    @Override
    public void onTipMsg(int rid) {

    }

    /**
     * Back never returns to the previous screen: it always opens LoginPhoneActivity and finishes
     * this one. The title back view and the success path reuse it.
     */
    @Override
    public void onBackPressed() {
        Navigator.startActivityOf(this, LoginPhoneActivity.class);
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (codeTimer != null) {
            codeTimer.onFinish();
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Handles the title back view by reusing the same redirect to LoginPhoneActivity.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.jpushlib.R.id.tv_title_back) {
            onBackPressed();
        }
    }
}
