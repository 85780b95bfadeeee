/*
 * Fills a VideoChatFragment's view pager and tab layout fields from its root view and clears them
 * on unbind. Because target is set to null by the first unbind, a second unbind throws
 * IllegalStateException.
 */
package com.jalrerex.paoapp.module.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fuxing.jalrerex.R;

public class VideoChatFragment_ViewBinding implements Unbinder {
  public VideoChatFragment target;

  @UiThread
  public VideoChatFragment_ViewBinding(VideoChatFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, with the quoted field name in its message, when the id is
    // absent or the view has a different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
