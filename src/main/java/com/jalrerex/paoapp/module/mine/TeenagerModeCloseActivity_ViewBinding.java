package com.jalrerex.paoapp.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binding.ClickListener;
import binding.ViewFinder;

import com.fuxing.jalrerex.R;

/**
 * Binds the close screen's button, its title back view and its online service view, all to
 * onClick(View).
 */
public class TeenagerModeCloseActivity_ViewBinding implements Unbinder {
    public TeenagerModeCloseActivity target;

    public View teenagerModeButtonView;
    public View backView;

    public View onlineServiceView;

    @UiThread
    public TeenagerModeCloseActivity_ViewBinding(final com.jalrerex.paoapp.module.mine.TeenagerModeCloseActivity activity) {
        // The layout must already be set, since lookups run against the decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TeenagerModeCloseActivity_ViewBinding(com.jalrerex.paoapp.module.mine.TeenagerModeCloseActivity activity, View source) {
        target = activity;
        View view;
        view = ViewFinder.findView(source, R.IdRes.btn_teenagermode, "field 'btn_teenagermode' and method 'onClick'");
        activity.btn_teenagermode = ViewFinder.castView(view, R.IdRes.btn_teenagermode, "field 'btn_teenagermode'", TextView.class);
        teenagerModeButtonView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // tv_title_back comes from the com.jpushlib resources, not the app's own R. The switch in
        // onClick uses the same id.
        view = ViewFinder.findView(source, com.jpushlib.R.id.tv_title_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = ViewFinder.findView(source, R.IdRes.btn_online_service, "method 'onClick'");
        onlineServiceView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Nulling target first makes a repeat unbind() throw "Bindings already cleared."
        com.jalrerex.paoapp.module.mine.TeenagerModeCloseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.btn_teenagermode = null;

        // Only btn_teenagermode is a field on the activity. The other two views are reachable only
        // through these handles.
        teenagerModeButtonView.setOnClickListener(null);
        teenagerModeButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
        onlineServiceView.setOnClickListener(null);
        onlineServiceView = null;
    }
}
