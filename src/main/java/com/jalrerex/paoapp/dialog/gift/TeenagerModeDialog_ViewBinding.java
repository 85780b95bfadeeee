/*
 * Wires the two buttons of TeenagerModeDialog to its onClick method. The constructor looks up each
 * view as required, keeps it so unbind can reach it, and sets a DebouncingOnClickListener that
 * forwards the view to onClick, where its id picks the action. unbind detaches both listeners and
 * drops the references, and throws if it is called twice.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class TeenagerModeDialog_ViewBinding implements Unbinder {
    public TeenagerModeDialog target;

    /**
     * These views are kept only so unbind can remove their listeners.
     */
    public View knownView;
    public View teenagerModeView;

    @UiThread
    public TeenagerModeDialog_ViewBinding(final TeenagerModeDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_known, "method 'onClick'");
        knownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_teenagermode, "method 'onClick'");
        teenagerModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        knownView.setOnClickListener(null);
        knownView = null;
        teenagerModeView.setOnClickListener(null);
        teenagerModeView = null;
    }
}
