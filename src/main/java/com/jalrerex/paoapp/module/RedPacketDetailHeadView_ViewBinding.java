/*
 * Fills RedPacketDetailHeadView's five view fields from a source view and nulls them again in
 * unbind, which may run only once.
 */
package com.jalrerex.paoapp.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class RedPacketDetailHeadView_ViewBinding implements Unbinder {
  public RedPacketDetailHeadView target;

  @UiThread
  public RedPacketDetailHeadView_ViewBinding(RedPacketDetailHeadView target) {
    // The view binds against itself, so its layout must already be inflated into it when this
    // runs.
    this(target, target);
  }

  @UiThread
  public RedPacketDetailHeadView_ViewBinding(RedPacketDetailHeadView target, View source) {
    this.target = target;

    // Each lookup is optional, so a missing id leaves the field null rather than throwing, and
    // setData would then fail on that view.
    target.iv_head = Utils.findOptionalViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_remark = Utils.findOptionalViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_from = Utils.findOptionalViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_coin_num = Utils.findOptionalViewAsType(source, R.id.tv_coin_num, "field 'tv_coin_num'", TextView.class);
    target.tv_total = Utils.findOptionalViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketDetailHeadView target = this.target;
    // Clearing target before the fields makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_remark = null;
    target.tv_from = null;
    target.tv_coin_num = null;
    target.tv_total = null;
  }
}
