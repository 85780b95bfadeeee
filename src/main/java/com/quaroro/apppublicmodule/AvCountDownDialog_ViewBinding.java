package com.quaroro.apppublicmodule;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the countdown dialog's two buttons, its counter and its text; the dialog sets the
 * buttons' listeners itself.
 */
public class AvCountDownDialog_ViewBinding implements Unbinder {
    public AvCountDownDialog target;

    @UiThread
    public AvCountDownDialog_ViewBinding(AvCountDownDialog target, View source) {
        this.target = target;

        target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", Button.class);
        target.btn_tips = Utils.findRequiredViewAsType(source, R.id.btn_tips, "field 'btn_tips'", Button.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AvCountDownDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_close = null;
        target.btn_tips = null;
        target.tv_count = null;
        target.tv_tips = null;
    }
}
