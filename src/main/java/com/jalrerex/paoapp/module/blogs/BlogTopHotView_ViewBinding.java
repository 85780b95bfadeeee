/*
 * Binds the recyclerView field of a BlogTopHotView to its child view with id recyclerView, and
 * clears that field again on unbind. The one-argument constructor uses the view itself as the
 * search root.
 */
package com.jalrerex.paoapp.module.blogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class BlogTopHotView_ViewBinding implements Unbinder {
  public BlogTopHotView target;

  @UiThread
  public BlogTopHotView_ViewBinding(BlogTopHotView target) {
    this(target, target);
  }

  @UiThread
  public BlogTopHotView_ViewBinding(BlogTopHotView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogTopHotView target = this.target;
    // unbind works only once. A second call finds target already null and throws, so the owner
    // must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
