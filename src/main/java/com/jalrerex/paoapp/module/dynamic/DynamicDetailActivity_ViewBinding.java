/*
 * Connects DynamicDetailActivity's fields to views found by id under a root view, from the title
 * bar down to the animation views. Both the back text and the report text get a debounced click
 * listener that forwards to target.onClick. The binder keeps those two views so that unbind can
 * remove the listeners again. unbind nulls every bound field and throws if the bindings were
 * already cleared.
 */
package com.jalrerex.paoapp.module.dynamic;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jpushlib.R;
import com.netease.nim.uikit.rabbit.GlobalAnimView;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  public DynamicDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  public View backView;

  public View reportView;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with the quoted description if the view is missing; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tv_title_back' and method 'onClick'");
    target.tv_title_back = Utils.castView(view, R.id.tv_title_back, "field 'tv_title_back'", TextView.class);
    backView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding a click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p2) {
        target.onClick(p2);
      }
    });
    // The remaining ids come from com.fuxing.jalrerex.R, not the imported R.
    target.tv_title_name = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    view = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.tv_report, "field 'tv_report' and method 'onClick'");
    target.tv_report = Utils.castView(view, com.fuxing.jalrerex.R.id.tv_report, "field 'tv_report'", TextView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p2) {
        target.onClick(p2);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.recyclerView, "field 'recyclerView'", VerticalRecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.rl_gift_parent, "field 'parent'", RelativeLayout.class);
    // Bound as a RelativeLayout container, matching the declared type in the lookup.
    target.iv_praise_anim = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.iv_praise_anim, "field 'iv_praise_anim'", RelativeLayout.class);
    target.globalAnimView = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.v_glob_anim, "field 'globalAnimView'", GlobalAnimView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second unbind call on the same binder fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_back = null;
    target.tv_title_name = null;
    target.tv_report = null;
    target.recyclerView = null;
    target.parent = null;
    target.iv_praise_anim = null;
    target.globalAnimView = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
