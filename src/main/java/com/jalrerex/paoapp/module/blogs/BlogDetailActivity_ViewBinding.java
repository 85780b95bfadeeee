/*
 * Binds BlogDetailActivity's views by id. The comment list and root layout are looked up in the
 * source view and stored in the activity's fields. The title back button gets a debouncing
 * listener that forwards to the activity's click method. The one-argument constructor uses the
 * window's decor view as the source. unbind clears these fields and the listener, and can run only
 * once.
 */
package com.jalrerex.paoapp.module.blogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class BlogDetailActivity_ViewBinding implements Unbinder {
  public BlogDetailActivity target;

  public View titleBackView;

  @UiThread
  public BlogDetailActivity_ViewBinding(BlogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlogDetailActivity_ViewBinding(final BlogDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The back button id comes from com.jpushlib's R; if the view is absent from the layout, the
    // lookup throws.
    view = Utils.findRequiredView(source, com.jpushlib.R.id.tv_title_back, "method 'click'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;

    target.rv_comment = null;
    target.ll_root = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
