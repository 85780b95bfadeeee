package com.quaroro.apppublicmodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaroro.apppublicmodule.R;

/** A notice with a confirm button and, unless hidden, a cancel button. The buttons do not close it by themselves. */
public class HintDialog {
    private final Dialog dialog;
    private final TextView contentView;
    private final TextView confirmButton;
    private final TextView cancelButton;

    public HintDialog(Context context) {
        dialog = new Dialog(context, R.style.nim_easy_alert_dialog);
        dialog.setContentView(R.layout.dialog_hint);
        dialog.setCancelable(false);
        contentView = dialog.findViewById(R.id.tv_hint_content);
        confirmButton = dialog.findViewById(R.id.btn_hint_confirm);
        cancelButton = dialog.findViewById(R.id.btn_hint_cancel);
    }

    public HintDialog setContent(CharSequence content) {
        contentView.setText(content);
        return this;
    }

    public HintDialog setConfirmButton(View.OnClickListener listener, CharSequence text) {
        confirmButton.setText(text);
        confirmButton.setOnClickListener(listener);
        return this;
    }

    public HintDialog setCancelButton(View.OnClickListener listener, CharSequence text) {
        cancelButton.setText(text);
        cancelButton.setOnClickListener(listener);
        return this;
    }

    public HintDialog hideCancelButton() {
        cancelButton.setVisibility(View.GONE);
        return this;
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
