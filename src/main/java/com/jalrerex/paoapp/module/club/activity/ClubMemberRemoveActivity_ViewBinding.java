/*
 * ButterKnife binding for ClubMemberRemoveActivity. It assigns rv_list, tv_all and tv_tips, and
 * routes clicks on tv_all and tv_send to the activity's click method. It keeps references to those
 * two clicked views in tvAllView and sendView, so unbind can detach their listeners after nulling
 * the activity's fields.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class ClubMemberRemoveActivity_ViewBinding implements Unbinder {
  public ClubMemberRemoveActivity target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  public View tvAllView;

  public View sendView;

  @UiThread
  public ClubMemberRemoveActivity_ViewBinding(ClubMemberRemoveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubMemberRemoveActivity_ViewBinding(final ClubMemberRemoveActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    View view;
    // Found and cast in two steps because the same view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'click'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another handled
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // tv_send has no field in the activity; it only needs its click routed.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubMemberRemoveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_all = null;
    target.tv_tips = null;

    // Detaching the listeners stops the views from calling click on an activity whose bindings
    // were cleared.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
