package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.R;

public class EasyAlertDialogHelper {

    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    /** A confirm dialog; either button closes it and tells listener. It is not shown yet. */
    public static EasyAlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                       boolean cancelable, final OnDialogActionListener listener) {
        final EasyAlertDialog dialog = new EasyAlertDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.addPositiveButton(context.getString(R.string.nim_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.doOkAction();
            }
        });
        dialog.addNegativeButton(context.getString(R.string.nim_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.doCancelAction();
            }
        });
        return dialog;
    }

    /** Shows a dialog with a single button; the button closes it and then calls listener. */
    public static EasyAlertDialog showOneButtonDiolag(Context context, CharSequence title, CharSequence message,
                                                      CharSequence buttonText, boolean cancelable,
                                                      final View.OnClickListener listener) {
        final EasyAlertDialog dialog = new EasyAlertDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.addPositiveButton(buttonText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        dialog.show();
        return dialog;
    }
}
