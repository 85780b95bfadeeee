package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/** A small alert: optional title, a message, and one or two buttons. */
public class EasyAlertDialog extends Dialog {
    private CharSequence title;
    private CharSequence message;
    private CharSequence okText;
    private CharSequence cancelText;
    private View.OnClickListener okListener;
    private View.OnClickListener cancelListener;

    public EasyAlertDialog(Context context) {
        super(context, R.style.nim_easy_alert_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_easy_alert_dialog);
        TextView titleView = findViewById(R.id.easy_dialog_title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.easy_dialog_message)).setText(message);
        TextView okButton = findViewById(R.id.easy_dialog_positive_btn);
        okButton.setText(okText);
        okButton.setOnClickListener(okListener);
        TextView cancelButton = findViewById(R.id.easy_dialog_negative_btn);
        cancelButton.setText(cancelText);
        cancelButton.setOnClickListener(cancelListener);
        cancelButton.setVisibility(cancelListener == null ? View.GONE : View.VISIBLE);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void addPositiveButton(CharSequence text, View.OnClickListener listener) {
        okText = text;
        okListener = listener;
    }

    public void addNegativeButton(CharSequence text, View.OnClickListener listener) {
        cancelText = text;
        cancelListener = listener;
    }
}
