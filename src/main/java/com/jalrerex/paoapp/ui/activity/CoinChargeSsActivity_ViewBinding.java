/*
 * Binds and releases the single hint view of CoinChargeSsActivity. Construction looks up the view
 * and stores it in the activity's field, and unbind clears that field again.
 */
package com.jalrerex.paoapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class CoinChargeSsActivity_ViewBinding implements Unbinder {
    public CoinChargeSsActivity activity;

    @UiThread
    public CoinChargeSsActivity_ViewBinding(CoinChargeSsActivity activity) {
        // With no root view given, the lookup searches the activity window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CoinChargeSsActivity_ViewBinding(CoinChargeSsActivity activity, View view) {
        this.activity = activity;
        activity.tv_hint = Utils.findRequiredViewAsType(view, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CoinChargeSsActivity target = this.activity;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.tv_hint = null;
    }
}
