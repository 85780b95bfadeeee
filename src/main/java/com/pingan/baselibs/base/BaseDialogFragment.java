package com.pingan.baselibs.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.io.Serializable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pingan.baselibs.R;

/**
 * Base dialog: the arguments go to parseBundle(), the view is inflated from getLayoutID() and
 * bound with ButterKnife before init(); the window takes getDialogWidth() x getDiaLogHeight() at
 * getGravity() in getDialogStyle(), and cancelOutside() decides whether a touch outside closes
 * it. A dialog hands its result back to the DialogResultListener set with setResultListener().
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public DialogResultListener resultListener;
    /**
     * True from the moment the dialog is dismissed until it is shown again.
     */
    public boolean dismissed;
    public View rootView;
    public Unbinder unbinder;

    public interface DialogResultListener {
        void onDialogResult(int requestCode, Intent data);
    }

    public abstract int getLayoutID();

    public abstract void init();

    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public int getDiaLogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean cancelOutside() {
        return true;
    }

    public int getDialogStyle() {
        return R.style.base_dialog_style;
    }

    public void parseBundle(Bundle bundle) {
    }

    public BaseDialogFragment setResultListener(DialogResultListener listener) {
        this.resultListener = listener;
        return this;
    }

    /**
     * Hands the value under key to the result listener, if one is set.
     */
    public void setDialogResult(int requestCode, String key, Serializable value) {
        if (resultListener != null) {
            resultListener.onDialogResult(requestCode, new Intent().putExtra(key, value));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getDialogStyle());
        Bundle bundle = getArguments();
        if (bundle != null) {
            parseBundle(bundle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dismissed = false;
        rootView = inflater.inflate(getLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelOutside());
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getDialogWidth();
            params.height = getDiaLogHeight();
            params.gravity = getGravity();
            window.setAttributes(params);
        }
    }

    /**
     * Shows or hides the soft keyboard for the view that has the focus in this dialog.
     */
    public void showKeyboard(boolean show) {
        Dialog dialog = getDialog();
        View focus = dialog == null || dialog.getWindow() == null ? null : dialog.getWindow().getCurrentFocus();
        if (focus == null) {
            focus = rootView;
        }
        if (focus == null || getContext() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        dismissed = true;
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
