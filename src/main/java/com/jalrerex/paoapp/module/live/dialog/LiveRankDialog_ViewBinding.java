/*
 * Butter Knife binding for LiveRankDialog. The constructor finds the title, tab strip and pager in
 * the inflated layout and assigns them to the dialog, throwing if any id is missing or has the
 * wrong type. unbind nulls the same three fields and the target. No click listeners are wired
 * here; the dialog gets rank-row taps through LiveRankView callbacks.
 */
package com.jalrerex.paoapp.module.live.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.google.android.material.tabs.TabLayout;

public class LiveRankDialog_ViewBinding implements Unbinder {
  public LiveRankDialog target;

  @UiThread
  public LiveRankDialog_ViewBinding(LiveRankDialog target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vp_list = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vp_list'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRankDialog target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tabLayout = null;
    target.vp_list = null;
  }
}
