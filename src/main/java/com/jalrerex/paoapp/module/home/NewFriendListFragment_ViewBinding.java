/*
 * Binds the fragment's three view fields from its inflated layout with optional lookups, so a view
 * absent from the layout leaves its field null, and unbind sets them back to null.
 */
package com.jalrerex.paoapp.module.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.home.floatad.FloatAdView;

public class NewFriendListFragment_ViewBinding implements Unbinder {
  public NewFriendListFragment target;

  @UiThread
  public NewFriendListFragment_ViewBinding(NewFriendListFragment target, View source) {
    this.target = target;

    target.mFriendRecycleView = Utils.findOptionalViewAsType(source, R.id.rv_list, "field 'mFriendRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.floatAdView = Utils.findOptionalViewAsType(source, R.id.fl_ad, "field 'floatAdView'", FloatAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFriendListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendRecycleView = null;
    target.mRefreshLayout = null;
    target.floatAdView = null;
  }
}
