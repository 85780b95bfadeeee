/*
 * Finds the activity's two topic RecyclerViews by id in a source view, assigns them to its fields,
 * and nulls the fields on unbind.
 */
package com.jalrerex.paoapp.module.blogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class BlogTopicActivity_ViewBinding implements Unbinder {
  public BlogTopicActivity target;

  @UiThread
  public BlogTopicActivity_ViewBinding(BlogTopicActivity target) {
    // This form searches the window's decor view, so the layout must already be set when binding
    // happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlogTopicActivity_ViewBinding(BlogTopicActivity target, View source) {
    this.target = target;

    target.rl_recent_topic = Utils.findRequiredViewAsType(source, R.id.rl_recent_topic, "field 'rl_recent_topic'", RecyclerView.class);
    target.rl_history_topic = Utils.findRequiredViewAsType(source, R.id.rl_history_topic, "field 'rl_history_topic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogTopicActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_recent_topic = null;
    target.rl_history_topic = null;
  }
}
