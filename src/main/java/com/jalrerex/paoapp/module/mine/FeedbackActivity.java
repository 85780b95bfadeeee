/*
 * Collects feedback text and an optional contact, and submits them from the title bar's right-hand
 * commit button. The submit path checks the description, shows a loading dialog and calls
 * UserRepository2.sendFeedback. On the observer's result it toasts the outcome and dismisses the
 * dialog, closing the screen only on success.
 */
package com.jalrerex.paoapp.module.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

import app.dialog.LoadingDialog;

import account.UserRepository2;

import app.util.ToastUtil;

/*意见反馈*/
public class FeedbackActivity extends BaseActivity {
    public LoadingDialog loadingDialog;
@BindView(R.id.editText_description)
    public EditText editTextDescription;
@BindView(R.id.editText_contact)
    public EditText editTextContact;

    @Override
    public void initDo() {

    }

    @Override
    public void initView() {
        setBack();
        setTitle(com.jpushlib.R.string.user_feedback);
        // Passing this activity as the listener is what routes commit taps to onClick under the
        // tv_title_right id.
        setTitleRightText(getString(com.jpushlib.R.string.commit), this);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onClick(View v) {
     super.onClick(v);
     switch (v.getId()){
         case com.jpushlib.R.id.tv_title_right:
             // A description made only of spaces counts as empty and stops here, before the dialog
             // shows. The contact field is never checked and may be blank.
             if("".equals(editTextDescription.getText().toString().trim())){
                 ToastUtil.showToastRes(com.jpushlib.R.string.no_feedback_content);
                 return;
             }
             loadingDialog.show();
             // Both fields are sent untrimmed; trimming is used only for the emptiness check.
             UserRepository2.sendFeedback(editTextContact.getText().toString(),editTextDescription.getText().toString())
                     .subscribe(new ResultObserver<Singleton>() {
                         @Override
                         public void onError(String err) {
                             ToastUtil.showToastRes(com.jpushlib.R.string.feedback_failed);
                             loadingDialog.dismiss();
                         }

                         @Override
                         public void onSuccess(Singleton data) {
                             ToastUtil.showToastRes(com.jpushlib.R.string.feedback_success);
                             loadingDialog.dismiss();
                             finish();
                         }
                     });
             break;
     }
    }
}
