/*
 * Lets the user edit and submit a nickname. initDo prefills the field from the cached user info
 * and registers the activity as a TextWatcher that shows the delete icon only while text is
 * present. Tapping the icon empties the field. The title-bar save text calls saveNickname, which
 * validates locally and sends the update to the server behind a loading dialog.
 */
package com.jalrerex.paoapp.ui.activity;

import account.RemoteApi;

import app.model.UserInfo2;
import app.util.ToastUtil;


import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.UserUpdateResp;

import net.melsatia.ResultObserver;

import app.dialog.LoadingDialog;

public class NickNameActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.et_nickname)
    public EditText etNickname;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;

    /**
     * Created in initDo, and saveNickname both shows and dismisses it, so saving must not happen
     * before initDo has run.
     */
    public LoadingDialog progressDialog;

    @Override
    public void initView() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        // Empty text hides the icon as INVISIBLE, which keeps its layout space. The GONE set in
        // initDo applies only until the first text change.
        ivDelete.setVisibility(TextUtils.isEmpty(str)?View.INVISIBLE:View.VISIBLE);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_nick_name;
    }

    @Override
    public void initDo() {
        progressDialog = new LoadingDialog(NickNameActivity.this);
        setBack();
        setTitle(R.string.nickname);
        setTitleRightText(getString(R.string.save),com.jpushlib.R.color.pink);
        ivDelete.setVisibility(View.GONE);
        // The watcher is registered before the cached nickname is set, so setText fires
        // afterTextChanged and a non-empty cached name makes the icon visible.
        etNickname.addTextChangedListener(this);
        UserInfo2 cachedUserInfo = RemoteApi.getCachedUserInfo();
        // With no cached user, the field stays empty and the icon stays GONE.
        if (cachedUserInfo == null) {
            return;
        }
        etNickname.setText(cachedUserInfo.getNickname());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == com.jpushlib.R.id.tv_title_right) {
            saveNickname();
        }
    }

    @OnClick(R.id.iv_delete)
    public void onViewClicked() {
        etNickname.setText("");
    }

    public final void saveNickname() {
        String nickname = etNickname.getText().toString();
        // Only the check is trimmed: "   " is rejected, but " Bob " is sent with its spaces.
        if (TextUtils.isEmpty(nickname.trim())) {
            ToastUtil.showToastRes(R.string.input_correct_nickname_please);
            return;
        }
        progressDialog.show();
        RemoteApi.updateNickname(nickname).subscribe(new ResultObserver<UserUpdateResp>() {
            @Override
            public void onSuccess(UserUpdateResp data) {
                ToastUtil.showToast("修改成功，等待后台审核");
                progressDialog.dismiss();
                // The dialog is dismissed on both outcomes, but only success closes the screen.
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
                progressDialog.dismiss();
            }
        });
    }
}
