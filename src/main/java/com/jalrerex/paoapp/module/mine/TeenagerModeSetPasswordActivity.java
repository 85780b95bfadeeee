/*
 * Runs a two-step entry of a guardian password in the same code field, then saves it and switches
 * the app into teenager mode. The field's finish listener stores each completed entry and enables
 * the button; the `confirming` flag decides which slot it fills. The first button press only flips
 * `confirming`, retitles the screen and clears the field. The second press calls `submitPassword`,
 * which needs both entries to match and a cached current user before calling
 * `UserRepository2.loginJunior`. On success it sets the `TEENAGER_MODE_OPEN` preference and opens
 * `TeenagerModeCloseActivity`.
 */
package com.jalrerex.paoapp.module.mine;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.widget.CodeEditText;
import com.pingan.baselibs.widget.TitleLayout;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

import java.util.Objects;

import app.dialog.LoadingDialog;

import account.UserRepository2;
import account.RemoteApi;

import app.model.UserAccount;

import app.util.ToastUtil;

public class TeenagerModeSetPasswordActivity extends BaseActivity {
    /**
     * Intent extra holding a string resource id for the title bar; `initView` reads it with a
     * default of 0.
     */
    public static final String EXTRA_TITLE_CONTENT = "title_content";
    @StringRes
    public int titleResId;

    @BindView(R.id.title_teenagermode_set_password)
    public TextView title_teenagermode_set_password;
    @BindView(R.id.code_et_teenagermode_set_password)
    public CodeEditText code_et_teenagermode_set_password;
    @BindView(R.id.btn_teenagermode_set_password)
    public View btn_teenagermode_set_password;

    /**
     * False while the first entry is typed and true after the first button press; nothing in this
     * class sets it back to false.
     */
    public boolean confirming;
    /**
     * Filled by the text listener and compared in `submitPassword`; only `firstPassword` is sent
     * to the server.
     */
    public String firstPassword, secondPassword;
    public LoadingDialog loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_teenagermode_set_password;
    }

    @Override
    public void initDo() {
        loadingDialog = new LoadingDialog(this);
        // The button is enabled only when the listener reports position 4, and disabled for any
        // other position. Each completed entry overwrites the slot chosen by `confirming`, so
        // re-editing the first entry before pressing the button replaces it.
        code_et_teenagermode_set_password.setOnTextFinishListener((text, pos) -> {
            if (pos == 4) {
                btn_teenagermode_set_password.setEnabled(true);
                if (!confirming) {
                    firstPassword = text.toString();
                } else {
                    secondPassword = text.toString();
                }
            } else {
                btn_teenagermode_set_password.setEnabled(false);
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null)
            titleResId = intent.getIntExtra(EXTRA_TITLE_CONTENT, 0);

        TitleLayout titleBar = getTitleBar();
        if (null != titleBar) {
            titleBar.setLeftButton(0, R.mipmap.ic_back_black_1, this);
            titleBar.setTitle(titleResId);
            titleBar.setTitleColor(R.color.black_1A1A1A);
        }

    }

    @OnClick({R.id.btn_teenagermode_set_password})
    public void viewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_teenagermode_set_password) {
            // The first press moves to the confirmation step: it retitles the screen, empties the
            // field and disables the button until a second complete entry arrives.
            if (!confirming) {
                confirming = true;
                updateTitle(confirming);
                code_et_teenagermode_set_password.setText("");
                btn_teenagermode_set_password.setEnabled(false);
            } else {
                submitPassword();
            }
        }
    }

    public final void submitPassword() {
        // Returns without feedback if either entry is missing, for example when the second entry
        // was never completed.
        if (TextUtils.isEmpty(firstPassword) || TextUtils.isEmpty(secondPassword))
            return;
        // If the entries differ, a toast reports that the two passwords do not match and nothing
        // is sent; the dialog is not shown yet.
        if (!Objects.equals(firstPassword, secondPassword)) {
            ToastUtil.showToast("两次输入的密码不一致");
            return;
        }

        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.show();
        }

        UserAccount userAccount = RemoteApi.getCurrentUserCache();
        // Without a cached user there is no primary key to send, so the dialog is closed and
        // nothing is sent.
        if (null == userAccount) {
            if (dialog != null)
                dialog.dismiss();
            return;
        }

        UserRepository2.loginJunior(userAccount.getPrimaryKey(),
                firstPassword, "save")
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToastRes(com.jpushlib.R.string.set_failed);
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Singleton info) {
                        ToastUtil.showToastRes(com.jpushlib.R.string.set_success);
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        // The preference is written only after the server reports success, so a
                        // failed call leaves teenager mode off.
                        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.TEENAGER_MODE_OPEN, true);
                        Intent intent = new Intent(TeenagerModeSetPasswordActivity.this, TeenagerModeCloseActivity.class);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Sets the title TextView in the layout, not the title bar, to the confirmation title when the
     * flag is true and to the setup title otherwise.
     */
    public final void updateTitle(boolean confirming) {
        String title;

        if (confirming) {
            title = "确认监护密码";
        } else {
            title = "设置监护密码";
        }
        title_teenagermode_set_password.setText(title);
    }
}
