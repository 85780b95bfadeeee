/*
 * Fills the list view's refresh layout and recycler view fields by id from a source view and
 * clears them again on unbind. The one-argument constructor uses the target itself as the source.
 */
package com.jalrerex.paoapp.module.dynamic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class DynamicListView_ViewBinding implements Unbinder {
    public DynamicListView target;

    @UiThread
    public DynamicListView_ViewBinding(DynamicListView target) {
        this(target, target);
    }

    @UiThread
    public DynamicListView_ViewBinding(DynamicListView target, View source) {
        this.target = target;

        // Optional lookups: a missing id leaves the field null instead of failing here.
        target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mFriendRecycleView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'mFriendRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicListView target = this.target;
        // unbind may run once; a second call throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mFriendRecycleView = null;
    }
}
