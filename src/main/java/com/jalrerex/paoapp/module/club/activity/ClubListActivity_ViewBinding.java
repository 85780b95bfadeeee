/*
 * ButterKnife binding for ClubListActivity. It looks up the required RecyclerView rv_club_list
 * under the given root and assigns it to the activity. unbind clears that field and the stored
 * target.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class ClubListActivity_ViewBinding implements Unbinder {
  public ClubListActivity target;

  @UiThread
  public ClubListActivity_ViewBinding(ClubListActivity target) {
    // With no root given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubListActivity_ViewBinding(ClubListActivity target, View source) {
    this.target = target;

    target.rv_club_list = Utils.findRequiredViewAsType(source, R.id.rv_club_list, "field 'rv_club_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubListActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_club_list = null;
  }
}
