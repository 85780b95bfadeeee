/*
 * Binds the SwipeRefreshLayout and RecyclerView fields of BlogNewsActivity from its window and
 * clears them again in unbind().
 */
package com.jalrerex.paoapp.module.blogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class BlogNewsActivity_ViewBinding implements Unbinder {
  public BlogNewsActivity target;

  @UiThread
  public BlogNewsActivity_ViewBinding(BlogNewsActivity target) {
    // An activity has no view of its own, so the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlogNewsActivity_ViewBinding(BlogNewsActivity target, View source) {
    this.target = target;

    // The layout id swipe_refresh maps to the field refreshLayout; the description string names
    // the field for the error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogNewsActivity target = this.target;
    // A second unbind() throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_list = null;
  }
}
