/*
 * Wires the cancel and save buttons of UnderageDialog to its click method, each through a
 * DebouncingOnClickListener, so fast repeats are filtered here as well as by ClickUtils in click.
 * The cancel id comes from one R class and the save id from the other, matching the dialog's
 * annotation. unbind removes both listeners, clears the views and throws if the binding was
 * already cleared.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jpushlib.R;

public class UnderageDialog_ViewBinding implements Unbinder {
    public UnderageDialog target;

    public View cancelView;
    public View saveView;

    @UiThread
    public UnderageDialog_ViewBinding(final UnderageDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'click'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.btn_save, "method 'click'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target marks an unbind that has already finished.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
