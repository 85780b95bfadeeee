/*
 * Lets the user edit their profile signature. initDo() registers the activity as the edit box's
 * TextWatcher, fills the box from the cached user info and sets up a save action in the title bar.
 * Each edit updates tvNum with the characters left out of 30. Tapping the title's right text calls
 * saveSignature(), which rejects blank input, shows a loading dialog and sends the text. On
 * success it reports that the change awaits review and closes the screen; on error it shows the
 * message and stays open.
 */
package com.jalrerex.paoapp.ui.activity;


import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import account.RemoteApi;

import app.model.UserInfo2;
import app.util.ToastUtil;

import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.UserUpdateResp;

import net.melsatia.ResultObserver;

import app.dialog.LoadingDialog;

/**
 * Description：更改签名
 */

public class SignatureActivity extends BaseActivity implements TextWatcher{

    @BindView(R.id.et_signature)
    public EditText etSignature;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    public LoadingDialog loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_signature;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initDo() {
        loadingDialog = new LoadingDialog(this);
        setBack();
        setTitle(R.string.personal_signature);
        setTitleRightText(getString(R.string.save), com.jpushlib.R.color.pink);
        // Registered before setText below so that filling in the cached signature already runs
        // afterTextChanged and sets the counter.
        etSignature.addTextChangedListener(this);
        UserInfo2 userInfo = RemoteApi.getCachedUserInfo();
        // With no cached user the box stays empty and the counter keeps the layout's text, since
        // no text change fires.
        if (userInfo == null) {
            return;
        }
        etSignature.setText(userInfo.getSignText());
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The id comes from the other library's R, where the title bar's right-hand view is
        // defined.
        if (v.getId() == com.jpushlib.R.id.tv_title_right) {
            saveSignature();
        }
    }

    public final void saveSignature(){
        String signature = etSignature.getText().toString();
        // Trimming is only for this check; the untrimmed text is what gets sent, so surrounding
        // spaces are kept.
        if (TextUtils.isEmpty(signature.trim())){
            ToastUtil.showToastRes(R.string.input_correct_signature_please);
            return;
        }
        loadingDialog.show();
        RemoteApi.updateSignText(signature).subscribe(new ResultObserver<UserUpdateResp>(){

            @Override
            public void onSuccess(UserUpdateResp result) {
                ToastUtil.showToast("修改成功，等待后台审核");
                // The dialog is dismissed on both success and error so it never stays over the
                // screen.
                loadingDialog.dismiss();
                SignatureActivity.this.finish();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToast(errorMessage);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String sign = editable.toString();
        if (TextUtils.isEmpty(sign)){
            // Empty text shows the full allowance of 30.
            tvNum.setText(String.format("%s", 30));
        }else{
            // Counts UTF-16 chars with no cap here, e.g. 12 chars shows 18 and 35 chars shows -5.
            int length = sign.length();
            tvNum.setText(String.format("%s", 30-length));
        }
    }
}
