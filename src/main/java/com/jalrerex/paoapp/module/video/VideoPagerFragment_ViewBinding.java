/*
 * Looks up the fragment's four bound views by id in the constructor and clears them in unbind; the
 * findRequiredView calls throw if an id is missing from the layout.
 */
package com.jalrerex.paoapp.module.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class VideoPagerFragment_ViewBinding implements Unbinder {
  public VideoPagerFragment target;

  @UiThread
  public VideoPagerFragment_ViewBinding(VideoPagerFragment target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", VerticalViewPager.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.nomore_tv = Utils.findRequiredView(source, R.id.nomore_tv, "field 'nomore_tv'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Works only once: target is cleared first, so a second call finds null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.empty_view = null;
    target.nomore_tv = null;
    target.refreshLayout = null;
  }
}
