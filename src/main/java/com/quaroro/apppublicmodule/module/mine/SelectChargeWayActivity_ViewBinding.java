package com.quaroro.apppublicmodule.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.quaroro.apppublicmodule.R;

/**
 * Binds SelectChargeWayActivity's coin and money texts and its pay-way list. target is null after
 * unbind.
 */
public class SelectChargeWayActivity_ViewBinding implements Unbinder {
  public SelectChargeWayActivity target;

  @UiThread
  public SelectChargeWayActivity_ViewBinding(SelectChargeWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectChargeWayActivity_ViewBinding(SelectChargeWayActivity target, View source) {
    this.target = target;

    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rcyclvWay = Utils.findRequiredViewAsType(source, R.id.rcyclv_way, "field 'rcyclvWay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectChargeWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;
    target.tvMoney = null;
    target.rcyclvWay = null;
  }
}
