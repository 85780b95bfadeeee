/*
 * Connects a HomeMenuHeadView to its layout for ButterKnife. The constructor finds the rank, supei
 * and invite views, fills the target's view fields and sends clicks on all three icons to
 * onViewClicked. unbind undoes this once, clearing the fields and listeners. The icon views are
 * kept in fields here so that unbind can detach their listeners.
 */
package com.jalrerex.paoapp.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class HomeMenuHeadView_ViewBinding implements Unbinder {
  public HomeMenuHeadView target;

  public View ivRankView;

  public View ivSupeiView;

  public View ivInviteView;

  @UiThread
  public HomeMenuHeadView_ViewBinding(HomeMenuHeadView target) {
    // Uses the view itself as the root to search, because the view holds its own layout.
    this(target, target);
  }

  @UiThread
  public HomeMenuHeadView_ViewBinding(final HomeMenuHeadView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_rank, "field 'iv_rank' and method 'onViewClicked'");
    target.iv_rank = Utils.castView(view, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
    ivRankView = view;
    // The debouncing listener drops further taps until a re-enable post has run on the main
    // thread, then forwards the tap to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_supei, "field 'iv_supei' and method 'onViewClicked'");
    target.iv_supei = Utils.castView(view, R.id.iv_supei, "field 'iv_supei'", ImageView.class);
    ivSupeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.tv_supei = Utils.findRequiredViewAsType(source, R.id.tv_supei, "field 'tv_supei'", TextView.class);
    // The invite icon has no field in the view and is looked up only so the click listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.iv_invite, "method 'onViewClicked'");
    ivInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMenuHeadView target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_rank = null;
    target.iv_supei = null;
    target.tv_rank = null;
    target.tv_supei = null;

    // Listeners are removed so the views no longer hold a reference back to the target.
    ivRankView.setOnClickListener(null);
    ivRankView = null;
    ivSupeiView.setOnClickListener(null);
    ivSupeiView = null;
    ivInviteView.setOnClickListener(null);
    ivInviteView = null;
  }
}
