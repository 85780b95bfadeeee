/*
 * Binds the layout's views to GiftShopDialog's public fields and routes six clickable views to
 * target.onClick. Each click listener is a DebouncingOnClickListener. unbind nulls every bound
 * field and detaches those listeners, and it may run only once per binding.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fuxing.jalrerex.R;

public class GiftShopDialog_ViewBinding implements Unbinder {
  public GiftShopDialog target;

  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  public View vEmptyView;

  public View btnComboView;

  public View btnSendView;

  public View tvBalanceView;

  public View llRecUserView;

  public View btnNumView;

  @UiThread
  public GiftShopDialog_ViewBinding(GiftShopDialog target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_balance);
    // castView casts the found view to the declared field type.
    target.tv_balance = Utils.castView(view, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    tvBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_send = source.findViewById(R.id.ll_send);
    // findOptionalViewAsType leaves the field null when the id is absent from the layout.
    target.pager = Utils.findOptionalViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tl_tab = Utils.findOptionalViewAsType(source, R.id.tl_tab, "field 'tl_tab'", SlidingTabLayout.class);
    target.iv_rec = Utils.findOptionalViewAsType(source, R.id.iv_rec, "field 'iv_rec'", ImageView.class);
    target.tv_nick = Utils.findOptionalViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    view = source.findViewById(R.id.btn_num);
    target.btn_num = Utils.castView(view, R.id.btn_num, "field 'btn_num'", TextView.class);
    btnNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.ll_rec_user);
    target.ll_rec_user = Utils.castView(view, R.id.ll_rec_user, "field 'll_rec_user'", LinearLayout.class);
    llRecUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_wrap = Utils.findOptionalViewAsType(source, R.id.rl_wrap, "field 'rl_wrap'", RelativeLayout.class);
    view = source.findViewById(R.id.btn_combo);
    target.btn_combo = view;
    btnComboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_gift_select = Utils.findOptionalViewAsType(source, R.id.iv_gift_select, "field 'iv_gift_select'", ImageView.class);
    // The send button has no field in the dialog and only gets a click listener.
    view = source.findViewById(R.id.btn_send);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.v_empty);
    vEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftShopDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.ll_send = null;
    target.pager = null;
    target.tl_tab = null;
    target.iv_rec = null;
    target.tv_nick = null;
    target.btn_num = null;
    target.ll_rec_user = null;
    target.rl_wrap = null;
    target.btn_combo = null;
    target.tv_time = null;
    target.iv_gift_select = null;

    // Listeners are detached so the views no longer call back into the dialog.
    tvBalanceView.setOnClickListener(null);
    tvBalanceView = null;
    btnNumView.setOnClickListener(null);
    btnNumView = null;
    llRecUserView.setOnClickListener(null);
    llRecUserView = null;
    btnComboView.setOnClickListener(null);
    btnComboView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    vEmptyView.setOnClickListener(null);
    vEmptyView = null;
  }
}
