/*
 * Binds FriendDynamicView's rvDynamic from its own layout and clears it again in unbind, which may
 * run only once.
 */
package com.jalrerex.paoapp.module.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class FriendDynamicView_ViewBinding implements Unbinder {
    public FriendDynamicView target;

    @UiThread
    public FriendDynamicView_ViewBinding(FriendDynamicView target) {
        // A view binds against itself, so the id is searched for among this view's inflated
        // children.
        this(target, target);
    }

    @UiThread
    public FriendDynamicView_ViewBinding(FriendDynamicView target, View source) {
        this.target = target;

        target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendDynamicView target = this.target;
        // A second unbind throws instead of clearing an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDynamic = null;
    }
}
