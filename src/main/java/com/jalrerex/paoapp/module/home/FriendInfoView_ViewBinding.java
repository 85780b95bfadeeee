/*
 * Connects each view field of FriendInfoView to the child with the matching id inside a source
 * view, and sets those fields back to null on unbind. Every lookup is a required one, so a layout
 * that lacks any of the ids makes construction fail rather than leaving a field null.
 */
package com.jalrerex.paoapp.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class FriendInfoView_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the bindings as cleared.
   */
  public FriendInfoView target;

  /**
   * Uses the view itself as the source, which works because FriendInfoView is a View that holds
   * its inflated layout.
   */
  @UiThread
  public FriendInfoView_ViewBinding(FriendInfoView target) {
    this(target, target);
  }

  /**
   * The description strings are used only in the error raised for a missing view or a view of the
   * wrong type. The AsType variants also cast the found view to the given class.
   */
  @UiThread
  public FriendInfoView_ViewBinding(FriendInfoView target, View source) {
    this.target = target;

    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.photo_ll = Utils.findRequiredView(source, R.id.photo_ll, "field 'photo_ll'");
    target.gift_rl = Utils.findRequiredView(source, R.id.gift_rl, "field 'gift_rl'");
    target.tv_gift_count = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tv_gift_count'", TextView.class);
    target.medal_rl = Utils.findRequiredView(source, R.id.medal_rl, "field 'medal_rl'");
    target.tv_medal_count = Utils.findRequiredViewAsType(source, R.id.tv_medal_count, "field 'tv_medal_count'", TextView.class);
    target.rvGifts = Utils.findRequiredViewAsType(source, R.id.rv_gifts, "field 'rvGifts'", RecyclerView.class);
    target.rvMedals = Utils.findRequiredViewAsType(source, R.id.rv_medals, "field 'rvMedals'", RecyclerView.class);
    target.guardBar = Utils.findRequiredView(source, R.id.guard_bar, "field 'guardBar'");
    target.tv_guard_avatar = Utils.findRequiredViewAsType(source, R.id.tv_guard_avatar, "field 'tv_guard_avatar'", ImageView.class);
    target.tv_guard_name = Utils.findRequiredViewAsType(source, R.id.tv_guard_name, "field 'tv_guard_name'", TextView.class);
    target.tv_guard_score = Utils.findRequiredViewAsType(source, R.id.tv_guard_score, "field 'tv_guard_score'", TextView.class);
    target.ll_level = Utils.findRequiredView(source, R.id.ll_level, "field 'll_level'");
    target.ll_value = Utils.findRequiredView(source, R.id.ll_value, "field 'll_value'");
    target.iv_level_icon = Utils.findRequiredViewAsType(source, R.id.iv_level_icon, "field 'iv_level_icon'", ImageView.class);
    target.iv_level_value = Utils.findRequiredViewAsType(source, R.id.iv_level_value, "field 'iv_level_value'", TextView.class);
    target.iv_level_label = Utils.findRequiredViewAsType(source, R.id.iv_level_label, "field 'iv_level_label'", TextView.class);
    target.ll_charm = Utils.findRequiredView(source, R.id.ll_charm, "field 'll_charm'");
    target.iv_charm_icon = Utils.findRequiredViewAsType(source, R.id.iv_charm_icon, "field 'iv_charm_icon'", ImageView.class);
    target.iv_charm_value = Utils.findRequiredViewAsType(source, R.id.iv_charm_value, "field 'iv_charm_value'", TextView.class);
    target.iv_charm_label = Utils.findRequiredViewAsType(source, R.id.iv_charm_label, "field 'iv_charm_label'", TextView.class);
  }

  /**
   * Can be called only once: the target is taken and nulled first, so a second call throws. Then
   * all 21 view fields are set to null, which drops the view's references to its children.
   */
  @Override
  @CallSuper
  public void unbind() {
    FriendInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_photo = null;
    target.photo_ll = null;
    target.gift_rl = null;
    target.tv_gift_count = null;
    target.medal_rl = null;
    target.tv_medal_count = null;
    target.rvGifts = null;
    target.rvMedals = null;
    target.guardBar = null;
    target.tv_guard_avatar = null;
    target.tv_guard_name = null;
    target.tv_guard_score = null;
    target.ll_level = null;
    target.ll_value = null;
    target.iv_level_icon = null;
    target.iv_level_value = null;
    target.iv_level_label = null;
    target.ll_charm = null;
    target.iv_charm_icon = null;
    target.iv_charm_value = null;
    target.iv_charm_label = null;
  }
}
