/*
 * Connects a MineWoManView to its views. The constructor looks up eight required views by id and
 * assigns them to the target's fields. It then finds five buttons and gives each a debouncing
 * listener that forwards the click to target.onViewClicked. The button references are kept so
 * unbind can detach those listeners. unbind clears everything and may run only once; a second call
 * throws IllegalStateException.
 */
package com.jalrerex.paoapp.module.mine.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class MineWoManView_ViewBinding implements Unbinder {
  public MineWoManView target;

  /**
   * The five button fields are kept only so unbind can remove their listeners.
   */
  public View viewBtnCharge;

  public View viewBtnBugVip;

  public View viewBtnMyEarnings;

  public View viewBtnRealVerify;

  public View viewBtnTaskCenter;

  @UiThread
  public MineWoManView_ViewBinding(MineWoManView target) {
    // The target itself is used as the root to search, so it must already contain the inflated
    // layout.
    this(target, target);
  }

  @UiThread
  public MineWoManView_ViewBinding(final MineWoManView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and its
    // message includes the given field description.
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    target.tvVipTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips, "field 'tvVipTips'", TextView.class);
    target.tvEarningsTips = Utils.findRequiredViewAsType(source, R.id.tv_earnings_tips, "field 'tvEarningsTips'", TextView.class);
    target.rlEarningLabel = Utils.findRequiredViewAsType(source, R.id.rl_earning_label, "field 'rlEarningLabel'", RelativeLayout.class);
    target.tvEarningLabel = Utils.findRequiredViewAsType(source, R.id.tv_earning_label, "field 'tvEarningLabel'", TextView.class);
    target.tvTaskTips = Utils.findRequiredViewAsType(source, R.id.tv_task_tips, "field 'tvTaskTips'", TextView.class);
    target.tv_real_tips = Utils.findRequiredViewAsType(source, R.id.tv_real_tips, "field 'tv_real_tips'", TextView.class);
    target.tv_real_status = Utils.findRequiredViewAsType(source, R.id.tv_real_status, "field 'tv_real_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_charge, "method 'onViewClicked'");
    viewBtnCharge = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not open
    // two screens. All five listeners pass the clicked view, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bug_vip, "method 'onViewClicked'");
    viewBtnBugVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_earnings, "method 'onViewClicked'");
    viewBtnMyEarnings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_real_verify, "method 'onViewClicked'");
    viewBtnRealVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_task_center, "method 'onViewClicked'");
    viewBtnTaskCenter = view;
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
    MineWoManView target = this.target;
    // A null target means bindings were already cleared, which makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are nulled so they no longer point at the bound views.
    target.tvCoinNum = null;
    target.tvVipTips = null;
    target.tvEarningsTips = null;
    target.rlEarningLabel = null;
    target.tvEarningLabel = null;
    target.tvTaskTips = null;
    target.tv_real_tips = null;
    target.tv_real_status = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep it reachable from the buttons.
    viewBtnCharge.setOnClickListener(null);
    viewBtnCharge = null;
    viewBtnBugVip.setOnClickListener(null);
    viewBtnBugVip = null;
    viewBtnMyEarnings.setOnClickListener(null);
    viewBtnMyEarnings = null;
    viewBtnRealVerify.setOnClickListener(null);
    viewBtnRealVerify = null;
    viewBtnTaskCenter.setOnClickListener(null);
    viewBtnTaskCenter = null;
  }
}
