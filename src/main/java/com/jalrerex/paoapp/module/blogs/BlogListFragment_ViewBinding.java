/*
 * Binds the list fragment's RecyclerView and SwipeRefreshLayout fields from its view and clears
 * them again in unbind().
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

public class BlogListFragment_ViewBinding implements Unbinder {
  public BlogListFragment target;

  @UiThread
  public BlogListFragment_ViewBinding(BlogListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogListFragment target = this.target;
    // A second unbind() throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after they are released.
    target.rv_list = null;
    target.refreshLayout = null;
  }
}
