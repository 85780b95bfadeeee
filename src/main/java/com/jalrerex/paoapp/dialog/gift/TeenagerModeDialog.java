/*
 * Shows a teenager-mode prompt with two buttons: one only dismisses, the other opens
 * TeenagerModeSetPasswordActivity and then dismisses. Touching outside does not close it.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.mine.TeenagerModeSetPasswordActivity;
import com.pingan.baselibs.base.BaseDialogFragment;

public class TeenagerModeDialog extends BaseDialogFragment {

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_teenagermode;
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.btn_known, R.id.btn_teenagermode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_known:
                dismiss();
                break;
            case R.id.btn_teenagermode:
                Intent intent = new Intent(getContext(), TeenagerModeSetPasswordActivity.class);
                // The extra is the string resource id, an int, not the text itself, so the
                // receiving side gets an id to resolve.
                intent.putExtra("title_content", R.string.teenagermode_open_title);
                startActivity(intent);
                dismiss();
                break;
        }
    }
}
