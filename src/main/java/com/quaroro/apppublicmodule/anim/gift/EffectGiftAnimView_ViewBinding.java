package com.quaroro.apppublicmodule.anim.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.quaroro.apppublicmodule.R;

/**
 * Binds EffectGiftAnimView's views. target is null after unbind.
 */
public class EffectGiftAnimView_ViewBinding implements Unbinder {
  public EffectGiftAnimView target;

  @UiThread
  public EffectGiftAnimView_ViewBinding(EffectGiftAnimView target, View source) {
    this.target = target;

    target.ll_anim_shell = Utils.findRequiredViewAsType(source, R.id.ll_anim_shell, "field 'll_anim_shell'", LinearLayout.class);
    target.iv_more_shell = Utils.findRequiredViewAsType(source, R.id.iv_more_shell, "field 'iv_more_shell'", ImageView.class);
    target.iv_prize_shell = Utils.findRequiredViewAsType(source, R.id.iv_prize_shell, "field 'iv_prize_shell'", ImageView.class);
    target.tv_shell = Utils.findRequiredViewAsType(source, R.id.tv_shell, "field 'tv_shell'", TextView.class);
    target.tv_more_shell = Utils.findRequiredViewAsType(source, R.id.tv_more_shell, "field 'tv_more_shell'", TextView.class);
    target.tv_more_shell_desc = Utils.findRequiredViewAsType(source, R.id.tv_more_shell_desc, "field 'tv_more_shell_desc'", TextView.class);
    target.normalGiftAnimView = Utils.findRequiredViewAsType(source, R.id.normalGiftAnimView, "field 'normalGiftAnimView'", GiftCommonAnimView.class);
    target.svgaImg = Utils.findRequiredViewAsType(source, R.id.svgaImg, "field 'svgaImg'", SVGAImageView.class);
    target.rlGiftInfo = Utils.findRequiredViewAsType(source, R.id.rl_gift_info, "field 'rlGiftInfo'", RelativeLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EffectGiftAnimView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_anim_shell = null;
    target.iv_more_shell = null;
    target.iv_prize_shell = null;
    target.tv_shell = null;
    target.tv_more_shell = null;
    target.tv_more_shell_desc = null;
    target.normalGiftAnimView = null;
    target.svgaImg = null;
    target.rlGiftInfo = null;
    target.tvNickName = null;
    target.tvDesc = null;
    target.llInfo = null;
    target.ivHead = null;
  }
}
