package com.netease.nim.rabbit.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nim.demo.R;

/**
 * A prompt over a call screen: optional title, a text, one or two buttons; a button closes it and
 * then runs its listener (if any).
 */
public class PopCallDialog1 {
    private final PopupWindow window;
    private final TextView titleView;
    private final TextView contentView;
    private final TextView leftButton;
    private final TextView rightButton;

    private PopCallDialog1(Context context, boolean cancelable) {
        View root = LayoutInflater.from(context).inflate(R.layout.pop_call_dialog1, null);
        titleView = root.findViewById(R.id.tv_pop_title);
        contentView = root.findViewById(R.id.tv_pop_content);
        leftButton = root.findViewById(R.id.btn_pop_left);
        rightButton = root.findViewById(R.id.btn_pop_right);
        titleView.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setOutsideTouchable(cancelable);
        window.setFocusable(cancelable);
        window.setBackgroundDrawable(new ColorDrawable(0x66000000));
    }

    /** style names the look (1 is the only one). */
    public static PopCallDialog1 build(Context context, int style, boolean cancelable) {
        return new PopCallDialog1(context, cancelable);
    }

    public PopCallDialog1 setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public PopCallDialog1 setContent(CharSequence content) {
        contentView.setText(content);
        return this;
    }

    public PopCallDialog1 setButton(CharSequence text, View.OnClickListener listener) {
        bind(leftButton, text, listener);
        return this;
    }

    public PopCallDialog1 setButton(CharSequence leftText, View.OnClickListener leftListener,
                                    CharSequence rightText, View.OnClickListener rightListener) {
        bind(leftButton, leftText, leftListener);
        bind(rightButton, rightText, rightListener);
        return this;
    }

    private void bind(TextView button, CharSequence text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /** Shows it over the window that anchor is in. */
    public void show(View anchor) {
        window.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
