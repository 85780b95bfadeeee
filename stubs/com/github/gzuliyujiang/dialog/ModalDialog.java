// Stand-in for AndroidPicker (com.github.gzuliyujiang): a bottom dialog with a cancel / title / ok header over a body.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog {

    protected final Activity activity;
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView okView;
    private final View divider;

    protected ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(12);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = headerText("取消", pad);
        cancelView.setOnClickListener(v -> dismiss());
        titleView = headerText("", pad);
        titleView.setGravity(Gravity.CENTER);
        okView = headerText("确定", pad);
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(okView);
        root.addView(header);

        divider = new View(activity);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(createBodyView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The shared colours are read when the dialog shows, so a change made after it was built applies too. */
    @Override
    protected void onStart() {
        super.onStart();
        DialogColor color = DialogConfig.getDialogColor();
        cancelView.setTextColor(color.cancelTextColor);
        titleView.setTextColor(color.titleTextColor);
        okView.setTextColor(color.okTextColor);
        divider.setBackgroundColor(color.dividerColor);
    }

    private TextView headerText(String text, int pad) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    protected int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    protected abstract View createBodyView();

    /** Called when the user taps ok, before the dialog closes. */
    protected abstract void onOk();
}
