/*
 * Wires TeenagerModeOpenActivity's views from a root view. The two content text views are found as
 * optional and may stay null, the main button is required and cast to TextView, and the button and
 * the title bar back view both forward clicks to activity.onClick. The clickable views are held in
 * fields so unbind can detach their listeners after nulling the three activity fields; a second
 * unbind throws.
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

public class TeenagerModeOpenActivity_ViewBinding implements Unbinder {
    public TeenagerModeOpenActivity target;

    /**
     * Holds the same view as activity.btn_teenagermode, kept here for unbind.
     */
    public View  openButtonView;
    public View backView;

    @UiThread
    public TeenagerModeOpenActivity_ViewBinding(final com.jalrerex.paoapp.module.mine.TeenagerModeOpenActivity activity) {
        // Uses the decor view so the com.jpushlib back id in the title bar is found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TeenagerModeOpenActivity_ViewBinding(com.jalrerex.paoapp.module.mine.TeenagerModeOpenActivity activity, View source) {
        target = activity;
        activity.content_1 = Utils.findOptionalViewAsType(source, com.fuxing.jalrerex.R.id.content_1, "field 'content_1'", TextView.class);
        activity.content_2 = Utils.findOptionalViewAsType(source, com.fuxing.jalrerex.R.id.content_2, "field 'content_2'", TextView.class);
        // A missing id leaves view null, and the setOnClickListener call below then throws.
        View view = source.findViewById(com.fuxing.jalrerex.R.id.btn_teenagermode);
        activity.btn_teenagermode = Utils.castView(view, com.fuxing.jalrerex.R.id.btn_teenagermode, "field 'btn_teenagermode'", TextView.class);
        openButtonView  = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // Kept only in this binder; the activity has no field for the back view.
        view = source.findViewById(com.jpushlib.R.id.tv_title_back);
        backView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }


    @CallSuper
    @Override
    public void unbind() {
        com.jalrerex.paoapp.module.mine.TeenagerModeOpenActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling first makes a second unbind throw.
        this.target = null;
        target.content_1 = null;
        target.content_2 = null;
        target.btn_teenagermode = null;

        // The anonymous listeners hold the activity, so removing them stops the views from keeping
        // it reachable.
        openButtonView.setOnClickListener(null);
        openButtonView  = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
