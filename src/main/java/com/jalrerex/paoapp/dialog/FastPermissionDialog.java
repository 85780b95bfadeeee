/*
 * Shows the dialog_fast_permission layout as a dialog that a tap outside does not close, with its
 * open button using the dialog itself as click listener. On every dismissal it passes result code
 * 103 to resultListener, when one is set, before the base dismissal handling runs.
 */
package com.jalrerex.paoapp.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseDialogFragment;

public class FastPermissionDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.btn_open)
    public Button btn_open;

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_fast_permission;
    }

    @Override
    public void init() {
        // btn_open must be present in the layout, since a null field makes this call throw.
        btn_open.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultListener != null) {
            // Called before super.onDismiss, so the listener runs ahead of the base class's
            // dismissal handling.
            resultListener.onDialogResult(103, null);
        }
        super.onDismiss(dialog);
    }
}
