/*
 * Shows a single button that requests notification permission and then closes; touches outside the
 * dialog do not close it. The code returned by the request becomes the result reported to
 * resultListener when the dialog is dismissed.
 */
package com.jalrerex.paoapp.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import app.util.PermissionUtils;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseDialogFragment;

/**
 *系统通知权限dialog
 *
 */

public class NotifyPermissionDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.btn_open)
    public Button btn_open;
    @Override
    public int getLayoutID() {
        return R.layout.dialog_notify_permission;
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public void init() {
        // Set directly rather than through a binding annotation, so this click has no debouncing.
        btn_open.setOnClickListener(this);
    }

    /**
     * Stays 103 when the dialog closes without the button being tapped.
     */
    public int resultCode = 103;

    @Override
    public void onClick(View v) {
        // With no activity attached, the tap does nothing and the dialog stays open.
        if (getActivity() == null) return;
        // Whatever PermissionUtils returns becomes the result; it is set before dismiss so
        // onDismiss reports it.
        resultCode = PermissionUtils.requestNotificationPermission(getActivity());
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(resultListener!=null)
            resultListener.onDialogResult(resultCode,null);
        super.onDismiss(dialog);
    }
}
