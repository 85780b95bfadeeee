/*
 * Lets the user switch teenager mode off by entering the guardian code. initDo reads type and
 * userInfo from the intent and watches the code field: a finish event with status 4 enables the
 * confirm button and stores the text in password, while any other status disables it. The confirm
 * click runs requestClose, which sends the code with the cached user's primary key to
 * UserRepository2.loginJunior while a loading dialog shows. On success it stores
 * TEENAGER_MODE_OPEN as false, opens the next screen according to type and finishes; on error it
 * only shows a toast, so the user can retry.
 */
package com.jalrerex.paoapp.module.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import butterknife.internal.DebouncingOnClickListener;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.widget.CodeEditText;
import com.pingan.baselibs.widget.TitleLayout;
import com.dalretec.modellib.data.model.TPUserInfo;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

import app.dialog.LoadingDialog;

import account.RemoteApi;
import account.UserRepository2;

import app.base.ActivityStack;
import app.launcher.Navigator;
import app.model.UserAccount;
import app.util.ToastUtil;

public class TeenagerModeClosePasswordActivity extends BaseActivity {


    @BindView(com.fuxing.jalrerex.R.id.title_teenagermode_set_password)
    public TextView title_teenagermode_set_password;

    @BindView(com.fuxing.jalrerex.R.id.code_et_teenagermode_set_password)
    public CodeEditText code_et_teenagermode_set_password;

    @BindView(com.fuxing.jalrerex.R.id.btn_teenagermode_set_password)
    public View btn_teenagermode_set_password;

    /**
     * Holds the text from the latest status-4 event; other statuses leave it unchanged and only
     * disable the button.
     */
    public String password;

    /**
     * Supplied by the launching screen: 1 and 2 pick special routes after success, and any other
     * value, including the default 0, takes the last branch.
     */
    public int type;

    public LoadingDialog loadingDialog;

    /**
     * Passed on only to the profile completion screen in the type 1 route.
     */
    public com.dalretec.modellib.data.model.TPUserInfo userInfo;


    @Override
    public int getContentViewId() {
        return R.layout.activity_teenagermode_set_password;
    }

    @Override
    public void initDo() {

        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            // Null if the extra is absent.
            userInfo = (com.dalretec.modellib.data.model.TPUserInfo) getIntent().getSerializableExtra("userInfo");
        }

        // Created here, before any click can reach requestClose, which only checks it for null.
        loadingDialog = new LoadingDialog(this);

        code_et_teenagermode_set_password.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence content, int status) {
                // Only status 4 counts as a complete entry here, and content is read only in that
                // case.
                if (status == 4) {
                    btn_teenagermode_set_password.setEnabled(true);
                    password = content.toString();
                } else {
                    btn_teenagermode_set_password.setEnabled(false);
                }
            }
        });

    }

    @Override
    public void initView() {
        TitleLayout titleLayout = getTitleBar();
        if (titleLayout != null) {
            titleLayout.setLeftButton(0, com.fuxing.jalrerex.R.mipmap.ic_back_black_1, this);
            titleLayout.setTitle(R.string.teenagermode_close_title);
            titleLayout.setTitleColor(com.fuxing.jalrerex.R.color.black_1A1A1A);
            // The right title action, labelled as contacting customer service, opens the same chat
            // with account "10000" as the previous screen's online service button.
            titleLayout.setRightText("联系客服", new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    NimUIKit.startP2PSession(TeenagerModeClosePasswordActivity.this, "10000");
                }
            });
            titleLayout.setRightTextColor(com.fuxing.jalrerex.R.color.green_17BF86);

        }

        // The layout is the set-password layout, so the prompt is replaced here with a request for
        // the guardian password.
        title_teenagermode_set_password.setText("输入监护密码");

    }

    @OnClick({com.fuxing.jalrerex.R.id.btn_teenagermode_set_password})
    public void viewClick(View view) {
        switch (view.getId()) {
            case com.fuxing.jalrerex.R.id.btn_teenagermode_set_password:
                requestClose();
                break;
            default:
                break;
        }
    }

    public final void requestClose() {

        // Stops the request when no complete code has been entered yet.
        if (TextUtils.isEmpty(password)) {
            return;
        }

        // Shown before the user check, so every exit path below must dismiss it.
        if (loadingDialog != null) {
            loadingDialog.show();
        }


        UserAccount currentUserCache = RemoteApi.getCurrentUserCache();
        // Without a cached user there is no primary key to send, so the dialog is closed and
        // nothing else happens.
        if (currentUserCache == null) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            return;
        }
        // The arguments are the primary key, the entered code and the literal "get"; the observer
        // below runs with either an error message or a result.
        UserRepository2.loginJunior(currentUserCache.getPrimaryKey(), password, "get").subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String e) {
                // On failure the activity stays open with the entered code, so the button can be
                // pressed again.
                ToastUtil.showToast("关闭失败");

                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

            }

            @Override
            public void onSuccess(Singleton result) {
                ToastUtil.showToast("关闭成功");

                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                // The flag is written before navigating, so the next screen already reads teenager
                // mode as off.
                PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.TEENAGER_MODE_OPEN, false);

                // Type 1 only opens the profile-completion screen. Type 2 only opens main with
                // clear-top. Every other type first finishes all activities on the stack.
                if (type == 1) {
                    Navigator.startCompleteSexAvatarInfoFor(TeenagerModeClosePasswordActivity.this, userInfo);

                } else if (type == 2) {
                    Navigator.startMainClearTop(TeenagerModeClosePasswordActivity.this);

                } else {
                    // Clearing the stack first means only the new main screen remains after this
                    // one finishes.
                    ActivityStack.getInstance().finishAll();

                    Navigator.startMainClearTop(TeenagerModeClosePasswordActivity.this);
                }

                // Runs in every branch, removing this screen once navigation has started.
                finish();
            }
        });


    }


}
