/*
 * Binds TeenagerModeClosePasswordActivity's three views from the given root and routes the confirm
 * button's clicks to activity.viewClick. The title and the code field are looked up as optional
 * and stay null when absent, while the button must exist because a listener is set on it directly.
 * unbind clears the three activity fields and removes the listener, and may be called only once.
 */
package com.jalrerex.paoapp.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.widget.CodeEditText;

public class TeenagerModeClosePasswordActivity_ViewBinding implements Unbinder {
    public TeenagerModeClosePasswordActivity target;

    /**
     * Kept so unbind can detach its listener.
     */
    public View setPasswordButtonView;
    @UiThread
    public TeenagerModeClosePasswordActivity_ViewBinding(final com.jalrerex.paoapp.module.mine.TeenagerModeClosePasswordActivity activity) {
        // The decor view lookup covers the whole window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TeenagerModeClosePasswordActivity_ViewBinding(com.jalrerex.paoapp.module.mine.TeenagerModeClosePasswordActivity activity, View source) {
        target = activity;
        activity.title_teenagermode_set_password = Utils.findOptionalViewAsType(source, com.fuxing.jalrerex.R.id.title_teenagermode_set_password, "field 'title_teenagermode_set_password'", TextView.class);
        // Optional lookup: a missing id leaves the field null, and initDo, which sets a listener
        // on this field without a null check, would then throw.
        activity.code_et_teenagermode_set_password = Utils.findOptionalViewAsType(source, com.fuxing.jalrerex.R.id.code_et_teenagermode_set_password, "field 'code_et_teenagermode_set_password'", CodeEditText.class);

        View view = source.findViewById(com.fuxing.jalrerex.R.id.btn_teenagermode_set_password);
        // Stored as a plain View, so any widget type in the layout is accepted.
        activity.btn_teenagermode_set_password = view;
        setPasswordButtonView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.viewClick(v);
            }
        });
    }


    @CallSuper
    @Override
    public void unbind() {
        com.jalrerex.paoapp.module.mine.TeenagerModeClosePasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling first makes a second unbind throw.
        this.target = null;

        target.title_teenagermode_set_password = null;
        target.code_et_teenagermode_set_password = null;
        target.btn_teenagermode_set_password = null;

        setPasswordButtonView.setOnClickListener(null);
        setPasswordButtonView = null;

    }
}
