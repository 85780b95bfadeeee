/*
 * A dialog fragment with two buttons: cancel only closes it. Jump first reports result code 1 with
 * null data to the result listener, if one is set, and then closes. init does nothing.
 */
package com.jalrerex.paoapp.module.login;

import android.view.View;

import butterknife.OnClick;

import com.jpushlib.R;
import com.pingan.baselibs.base.BaseDialogFragment;

public class InviteCodeDialog extends BaseDialogFragment {


    @Override
    public int getLayoutID() {
        return com.fuxing.jalrerex.R.layout.dialog_invite_code;
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.btn_cancel, com.fuxing.jalrerex.R.id.btn_jump})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case com.fuxing.jalrerex.R.id.btn_jump:
                if (null != resultListener) {
                    resultListener.onDialogResult(1, null);
                }
                dismiss();
                break;
        }
    }
}
