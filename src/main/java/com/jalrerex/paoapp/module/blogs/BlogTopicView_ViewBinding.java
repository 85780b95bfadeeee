/*
 * Binds BlogTopicView's rl_topic field to its child with id rl_topic, using the view itself as the
 * search root when no other source is given. unbind clears the field and throws if it is called a
 * second time.
 */
package com.jalrerex.paoapp.module.blogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class BlogTopicView_ViewBinding implements Unbinder {
  public BlogTopicView target;

  @UiThread
  public BlogTopicView_ViewBinding(BlogTopicView target) {
    this(target, target);
  }

  @UiThread
  public BlogTopicView_ViewBinding(BlogTopicView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a RecyclerView.
    target.rl_topic = Utils.findRequiredViewAsType(source, R.id.rl_topic, "field 'rl_topic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogTopicView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_topic = null;
  }
}
