/*
 * Connects PhotoViewActivity's view fields to views found in its layout, and routes taps on the
 * back view to onViewClicked. The one-argument constructor searches the window's decor view, so it
 * must run after the content view is set. unbind clears the fields and the listener, and a second
 * call throws.
 */
package com.jalrerex.paoapp.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jpushlib.R;
import com.jalrerex.paoapp.module.dynamic.VerticalRecyclerView;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  public PhotoViewActivity target;

  /**
   * Kept only so unbind can remove the click listener installed here.
   */
  public View titleBackView;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // becomes part of that error.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tv_title_back' and method 'onViewClicked'");
    target.tv_title_back = Utils.castView(view, R.id.tv_title_back, "field 'tv_title_back'", TextView.class);
    titleBackView = view;
    // The debouncing listener filters rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back view's id comes from the jpushlib R class, while these three come from the app's
    // own R class.
    target.tv_title_name = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_report = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.tv_report, "field 'tv_report'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.recyclerView, "field 'recyclerView'", VerticalRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    // A null target marks bindings as already cleared, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_back = null;
    target.tv_title_name = null;
    target.tv_report = null;
    target.recyclerView = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
