/*
 * Confirmation dialog with cancel and save buttons that passes each tap to an optional
 * ActionListener set by the host. The host calls setListener before taps arrive. The binding class
 * wires both buttons to click(), and onDestroy drops the listener.
 */
package com.jalrerex.paoapp.dialog;

import android.view.View;

import butterknife.OnClick;

import com.jpushlib.R;
import com.pingan.baselibs.base.BaseDialogFragment;

import app.util.ClickUtils;
import app.util.ScreenUtils;

public class SetSayHelloDeleteDialog extends BaseDialogFragment {

    @Override
    public int getLayoutID() {
        return com.fuxing.jalrerex.R.layout.dialog_set_say_hello_delete;
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.btn_cancel, com.fuxing.jalrerex.R.id.btn_save})
    public void click(View v) {
        // Ignores a tap that ClickUtils treats as too soon after the last one. This check is in
        // addition to the debouncing listeners installed by the binding class.
        if (ClickUtils.isFastDoubleClick()) return;

        switch (v.getId()) {

            case R.id.btn_cancel:
                if (listener != null) {
                    listener.doCancelAction();
                }
                break;
            case com.fuxing.jalrerex.R.id.btn_save:
                if (listener != null) {
                    listener.doOkAction();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getDialogWidth() {
        // The width is the screen width minus 43 dp. For example, on a 1080 px screen where
        // dp2px(43f) gives 129 px, the width is 951 px.
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(43f);
    }

    public ActionListener listener;

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        void doOkAction();
        void doCancelAction();
    }

    @Override
    public void onDestroy() {
        // The listener is cleared before super.onDestroy(), so the torn-down dialog keeps no
        // reference to the host.
        this.listener = null;
        super.onDestroy();
    }
}
