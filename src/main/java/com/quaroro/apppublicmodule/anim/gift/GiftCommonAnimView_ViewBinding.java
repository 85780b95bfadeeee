package com.quaroro.apppublicmodule.anim.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.quaroro.apppublicmodule.R;

/**
 * Binds GiftCommonAnimView's views. target is null after unbind.
 */
public class GiftCommonAnimView_ViewBinding implements Unbinder {
  public GiftCommonAnimView target;

  @UiThread
  public GiftCommonAnimView_ViewBinding(GiftCommonAnimView target, View source) {
    this.target = target;

    target.rlReward = Utils.findRequiredViewAsType(source, R.id.rlReward, "field 'rlReward'", RelativeLayout.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.iv_prize_shell = Utils.findRequiredViewAsType(source, R.id.iv_prize_shell, "field 'iv_prize_shell'", ImageView.class);
    target.ll_anim_shell = Utils.findRequiredViewAsType(source, R.id.ll_anim_shell, "field 'll_anim_shell'", LinearLayout.class);
    target.tv_shell = Utils.findRequiredViewAsType(source, R.id.tv_shell, "field 'tv_shell'", TextView.class);
    target.iv_more_shell = Utils.findRequiredViewAsType(source, R.id.iv_more_shell, "field 'iv_more_shell'", ImageView.class);
    target.tv_more_shell = Utils.findRequiredViewAsType(source, R.id.tv_more_shell, "field 'tv_more_shell'", TextView.class);
    target.tv_more_shell_desc = Utils.findRequiredViewAsType(source, R.id.tv_more_shell_desc, "field 'tv_more_shell_desc'", TextView.class);
    target.rlGiftInfo = Utils.findRequiredViewAsType(source, R.id.rlGiftInfo, "field 'rlGiftInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCommonAnimView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReward = null;
    target.ivGift = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.tvDesc = null;
    target.llInfo = null;
    target.iv_prize_shell = null;
    target.ll_anim_shell = null;
    target.tv_shell = null;
    target.iv_more_shell = null;
    target.tv_more_shell = null;
    target.tv_more_shell_desc = null;
    target.rlGiftInfo = null;
  }
}
