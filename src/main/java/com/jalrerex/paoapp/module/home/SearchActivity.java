/*
 * Screen that looks up a user by the text typed into etUserid and opens that user's friend
 * details. initView creates the loading dialog and the input method manager, which the keyboard
 * helpers and the search click then use; etUserid must already be bound at that point, because its
 * context is read there. A search click logs an analytics event, hides the keyboard and rejects
 * blank input with a toast. Otherwise it shows the dialog while RemoteApi.getUserBriefByName runs
 * and closes it on either result.
 */
package com.jalrerex.paoapp.module.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;

import app.analytics.Analytics;
import app.launcher.Navigator;
import app.model.UserInfo2;
import app.util.ToastUtil;
import account.RemoteApi;
import net.melsatia.ResultObserver;
import app.dialog.LoadingDialog;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.et_userid)
    public EditText etUserid;
    @BindView(R.id.btn_search)
    public Button btnSearch;
    public LoadingDialog loadingDialog;
    /**
     * Null until initView runs, so before then the keyboard helpers do nothing and
     * isKeyboardActive returns false.
     */
    public InputMethodManager inputMethodManager;
    @Override
    public void initDo() {

    }

    @Override
    public void initView() {
        setBack();
        loadingDialog=new LoadingDialog(this);
        inputMethodManager = (InputMethodManager) etUserid.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
    //隐藏键盘
    public void hideKeyboard(View v) {
        if(inputMethodManager != null && inputMethodManager.isActive()){
            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }
    //显示键盘
    public void showKeyboard(View v){
        if(inputMethodManager != null){
            inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }
    }

    //判断键盘是否处于激活状态
    public boolean isKeyboardActive(EditText editText){
        return inputMethodManager != null && inputMethodManager.isActive();
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_search;
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        Analytics.trackEvent(this,"SearchPage_Btn_Click");
        // Trimmed, so input made only of spaces counts as empty below.
        String content = etUserid.getText().toString().trim();
        // The keyboard is hidden before validation, so it is gone whether the search goes ahead or
        // stops at the empty-input toast.
        if(isKeyboardActive(etUserid)){
            hideKeyboard(etUserid);
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToastRes(R.string.input_correct_userid_please);

            return;
        }
        // Shown only after validation, so the early return never leaves a dialog open; each
        // callback below dismisses it.
        loadingDialog.show();
        RemoteApi.getUserBriefByName(content).subscribe(new ResultObserver<UserInfo2>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
                loadingDialog.dismiss();
            }
            @Override
            public void onSuccess(UserInfo2 userInfo) {
                // Details open with the id from the server's reply, not with the typed text.
                Navigator.startFriendDetails(SearchActivity.this,userInfo.getUserId());
                loadingDialog.dismiss();
            }
        });
    }

}
