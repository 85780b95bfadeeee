package com.quaroro.apppublicmodule.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaroro.apppublicmodule.R;

/**
 * Binds ChargeCoinActivity's views, and its back, account detail, vip and coupon clicks to
 * click(View). target is null after unbind.
 */
public class ChargeCoinActivity_ViewBinding implements Unbinder {
  public ChargeCoinActivity target;

  public View backView;
  public View accountDetailView;
  public View vipView;
  public View toVipView;
  public View couponDescView;

  @UiThread
  public ChargeCoinActivity_ViewBinding(ChargeCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeCoinActivity_ViewBinding(final ChargeCoinActivity target, View source) {
    this.target = target;

    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    };
    couponDescView = Utils.findRequiredView(source, R.id.tv_coupon_desc, "field 'tvCouponDesc' and method 'click'");
    target.tvCouponDesc = Utils.castView(couponDescView, R.id.tv_coupon_desc, "field 'tvCouponDesc'", TextView.class);
    couponDescView.setOnClickListener(click);
    target.tvRestMoney = Utils.findRequiredViewAsType(source, R.id.tv_rest_money, "field 'tvRestMoney'", TextView.class);
    target.rcyclvProduct = Utils.findRequiredViewAsType(source, R.id.rcyclv_product, "field 'rcyclvProduct'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    vipView = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'click'");
    target.ivVip = Utils.castView(vipView, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    vipView.setOnClickListener(click);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    toVipView = Utils.findRequiredView(source, R.id.tv_to_vip, "field 'tvToVip' and method 'click'");
    target.tvToVip = Utils.castView(toVipView, R.id.tv_to_vip, "field 'tvToVip'", TextView.class);
    toVipView.setOnClickListener(click);
    accountDetailView = Utils.findRequiredView(source, R.id.tv_account_detail, "field 'tv_account_detail' and method 'click'");
    target.tv_account_detail = Utils.castView(accountDetailView, R.id.tv_account_detail, "field 'tv_account_detail'", TextView.class);
    accountDetailView.setOnClickListener(click);
    target.iv_charge_action = Utils.findRequiredViewAsType(source, R.id.iv_charge_action, "field 'iv_charge_action'", ImageView.class);
    backView = Utils.findRequiredView(source, R.id.tv_back, "method 'click'");
    backView.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponDesc = null;
    target.tvRestMoney = null;
    target.rcyclvProduct = null;
    target.ivHead = null;
    target.ivVip = null;
    target.tvNick = null;
    target.tvToVip = null;
    target.tv_account_detail = null;
    target.iv_charge_action = null;

    couponDescView.setOnClickListener(null);
    couponDescView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    toVipView.setOnClickListener(null);
    toVipView = null;
    accountDetailView.setOnClickListener(null);
    accountDetailView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
