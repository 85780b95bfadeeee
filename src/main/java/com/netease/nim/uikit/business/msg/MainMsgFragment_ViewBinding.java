package com.netease.nim.uikit.business.msg;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.pingan.baselibs.widget.MyIconTabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

/**
 * Binds MainMsgFragment's views. target is null after unbind.
 */
public class MainMsgFragment_ViewBinding implements Unbinder {
  public MainMsgFragment target;

  @UiThread
  public MainMsgFragment_ViewBinding(MainMsgFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MyIconTabLayout.class);
    target.clear_tv = Utils.findRequiredViewAsType(source, R.id.clear_tv, "field 'clear_tv'", View.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.clear_tv = null;
    target.viewPager = null;
  }
}
