/*
 * A dialog fragment that cannot be cancelled, showing a title, scrollable content, a confirm
 * button and a cancel button. The fragment arguments under KEY_TITLE, KEY_CONTENT and
 * KEY_BUTTON_TEXT supply the texts. init copies non-empty title and button texts over the layout
 * defaults, always sets the content, and wires the buttons. Each click notifies the optional
 * ButtonClickListener and then dismisses. The layout is shared with CommonPermissionDialog, and
 * this dialog is 5dp narrower.
 */
package com.pingan.baselibs.widget;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.pingan.baselibs.R;
import com.pingan.baselibs.R2;
import com.pingan.baselibs.base.BaseDialogFragment;

import app.util.ScreenUtils;

/**
 * 权限等一些操作弹出框
 */
public class CommonPermissionDialog2 extends BaseDialogFragment {
    @BindView(R2.id.title_tv)
    public TextView title_tv;
    @BindView(R2.id.content_tv)
    public TextView content_tv;
    @BindView(R2.id.btn_tv)
    public Button btn_tv;
    @BindView(R2.id.cancel_tv)
    public Button cancel_tv;

    public static final String KEY_TITLE = "title";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_BUTTON_TEXT = "button_text";
    /**
     * Nullable; a click with no listener only dismisses.
     */
    public ButtonClickListener listener;

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        dismiss();
    }

    /**
     * Cancel reports through onCancel rather than onClick, then closes the same way confirm does.
     */
    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public interface ButtonClickListener {

        void onClick(View view);
        void onCancel();
    }

    @Override
    public int getDialogStyle() {
        return R.style.easy_dialog_style;
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public int getDiaLogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDialogWidth() {
        // The screen width minus 80dp. Only the width is fixed, since getDiaLogHeight returns
        // WRAP_CONTENT.
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(getContext(), 80);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_common_permission;
    }

    @Override
    public void init() {
        // The back key cannot close the dialog, so a dismiss comes from one of the two button
        // handlers.
        this.setCancelable(false);

        final BaseBundle bundle = getArguments();
        if (null != bundle) {
            // An absent key yields "" through the default argument, and TextUtils.isEmpty then
            // keeps the layout title.
            String title = bundle.getString(CommonPermissionDialog2.KEY_TITLE, "");
            if (!TextUtils.isEmpty(title)) {
                title_tv.setText(title);
            }
            // Content is set unconditionally, so an absent key clears whatever text the layout
            // had.
            content_tv.setText(bundle.getString(CommonPermissionDialog2.KEY_CONTENT, ""));
            //TV滑动设置
            content_tv.setMovementMethod(new ScrollingMovementMethod());
            // The scrollbar never fades, so the user can see that the content scrolls.
            content_tv.setScrollbarFadingEnabled(false);
            String btnText = bundle.getString(CommonPermissionDialog2.KEY_BUTTON_TEXT, "");
            if (!TextUtils.isEmpty(btnText)) {
                btn_tv.setText(btnText);
            }
        }

        // Wired outside the null check, so the buttons work even without arguments.
        btn_tv.setOnClickListener(view -> onConfirmClick(view));
        cancel_tv.setOnClickListener(view -> onCancelClick(view));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
