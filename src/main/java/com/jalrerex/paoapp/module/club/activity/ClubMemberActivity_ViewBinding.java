/*
 * ButterKnife binding for ClubMemberActivity. It finds the two TextView headers and the two
 * RecyclerView grids under the root and assigns them to the activity's fields. unbind nulls all
 * four fields and the target.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class ClubMemberActivity_ViewBinding implements Unbinder {
  public ClubMemberActivity target;

  @UiThread
  public ClubMemberActivity_ViewBinding(ClubMemberActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubMemberActivity_ViewBinding(ClubMemberActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id in the layout fails here instead of leaving the
    // field null.
    target.tv_active = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tv_active'", TextView.class);
    target.rv_active = Utils.findRequiredViewAsType(source, R.id.rv_active, "field 'rv_active'", RecyclerView.class);
    target.tv_list = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tv_list'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubMemberActivity target = this.target;
    // Binding is one-shot: once cleared, another unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_active = null;
    target.rv_active = null;
    target.tv_list = null;
    target.rv_list = null;
  }
}
