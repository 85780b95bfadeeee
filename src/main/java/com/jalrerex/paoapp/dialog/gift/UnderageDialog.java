/*
 * Shows a non-cancelable underage notice whose cancel and save buttons are routed to a Callback.
 * Neither button dismisses the dialog; the callback owner decides, and with no callback set the
 * clicks do nothing.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.view.View;

import butterknife.OnClick;

import com.jpushlib.R;
import com.pingan.baselibs.base.BaseDialogFragment;

import app.util.ClickUtils;
import app.util.ScreenUtils;

public class UnderageDialog extends BaseDialogFragment {

    /**
     * May be null; clearCallback lets the owner detach itself.
     */
    public Callback callback;

    public void clearCallback() {
        this.callback = null;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void doOkAction();
        void doCancelAction();

    }

    @OnClick({R.id.btn_cancel, com.fuxing.jalrerex.R.id.btn_save})
    public void click(View view){
        // Rapid repeated taps are dropped before any callback runs.
        if (ClickUtils.isFastDoubleClick()){
            return;
        }
        switch (view.getId()){
            case R.id.btn_cancel: {
                if (callback != null) {
                    callback.doCancelAction();
                }
                break;
            }
            case com.fuxing.jalrerex.R.id.btn_save: {
                if (callback != null) {
                    callback.doOkAction();
                }
            }
        }
    }



    @Override
    public int getLayoutID() {
        return com.fuxing.jalrerex.R.layout.dialog_underage;
    }

    @Override
    public void init() {
        // The back key cannot close it, and cancelOutside blocks outside touches as well.
        setCancelable(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getDialogWidth() {
        // Full screen width minus 43dp on each side.
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(43) * 2;
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }
}
