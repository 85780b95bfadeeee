/*
 * Wires TeenagerModeCloseActivity's views: it stores the main button on the activity and attaches
 * debouncing click listeners to that button, the title bar back button and the online service
 * button, each forwarding to activity.onClick, which switches on the view id. The three views are
 * kept in fields so unbind can remove the listeners, and unbind may run only once.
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

public class TeenagerModeCloseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    public TeenagerModeCloseActivity target;

    public View teenagerModeButtonView;
    public View backView;

    public View onlineServiceView;

    @UiThread
    public TeenagerModeCloseActivity_ViewBinding(final com.jalrerex.paoapp.module.mine.TeenagerModeCloseActivity activity) {
        // Uses the decor view so the lookups cover the whole window, including the title bar back
        // id from com.jpushlib.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TeenagerModeCloseActivity_ViewBinding(com.jalrerex.paoapp.module.mine.TeenagerModeCloseActivity activity, View source) {
        target = activity;
        View view;
        view = source.findViewById(R.id.btn_teenagermode);
        // A missing id leaves view null, and the setOnClickListener call below then throws
        // NullPointerException.
        activity.btn_teenagermode = Utils.castView(view, R.id.btn_teenagermode, "field 'btn_teenagermode'", TextView.class);
        teenagerModeButtonView = view;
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
        view = source.findViewById(R.id.btn_online_service);
        onlineServiceView = view;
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
        com.jalrerex.paoapp.module.mine.TeenagerModeCloseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling first makes a second unbind throw instead of clearing twice.
        this.target = null;
        target.btn_teenagermode = null;

        // The anonymous listeners hold the activity, so detaching them stops the views from
        // keeping it reachable.
        teenagerModeButtonView.setOnClickListener(null);
        teenagerModeButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
        onlineServiceView.setOnClickListener(null);
        onlineServiceView = null;
    }
}
