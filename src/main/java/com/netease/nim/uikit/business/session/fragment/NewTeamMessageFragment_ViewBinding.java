/*
 * ButterKnife view binding for NewTeamMessageFragment. The constructor looks up views in the
 * inflated source, assigns them to the fragment's fields and attaches debouncing click listeners
 * to five views, each forwarding to target.onClick. unbind undoes this: it clears the fields,
 * removes the listeners and drops the held views. A second call throws.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.dialog.PopNewMsgView;
import com.netease.nim.uikit.rabbit.GlobalAnimView;

public class NewTeamMessageFragment_ViewBinding implements Unbinder {
  private NewTeamMessageFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners. iv_fish is held only here
   * because the fragment has no field for it.
   */
  private View btnSendGiftView;
  private View btnComboView;
  private View buttonRedPackageView;
  private View ivDiceView;
  private View ivFishView;

  @UiThread
  public NewTeamMessageFragment_ViewBinding(final NewTeamMessageFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description in its message if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_send_gift, "field 'btnSendGift' and method 'onClick'");
    target.btnSendGift = view;
    btnSendGiftView = view;
    // Ignores further clicks until the main thread re-enables clicking, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
    target.btn_combo = view;
    btnComboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'giftIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buttonRedPackage, "field 'buttonRedPackage' and method 'onClick'");
    // castView checks the ImageView type for the field, while the untyped view is kept for the
    // listener.
    target.buttonRedPackage = Utils.castView(view, R.id.buttonRedPackage, "field 'buttonRedPackage'", ImageView.class);
    buttonRedPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dice, "field 'iv_dice' and method 'onClick'");
    target.iv_dice = Utils.castView(view, R.id.iv_dice, "field 'iv_dice'", ImageView.class);
    ivDiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.msgTypeGroup = Utils.findRequiredViewAsType(source, R.id.rg_switch_btn, "field 'msgTypeGroup'", RadioGroup.class);
    target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'globalAnimView'", GlobalAnimView.class);
    target.team_notify_bar_panel = Utils.findRequiredViewAsType(source, R.id.team_notify_bar_panel, "field 'team_notify_bar_panel'", FrameLayout.class);
    target.pop_msg_view = Utils.findRequiredViewAsType(source, R.id.pop_msg_view, "field 'pop_msg_view'", PopNewMsgView.class);
    // Bound only for clicks; no fragment field is set.
    view = Utils.findRequiredView(source, R.id.iv_fish, "method 'onClick'");
    ivFishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTeamMessageFragment target = this.target;
    // The null target marks bindings that were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSendGift = null;
    target.btn_combo = null;
    target.timeTv = null;
    target.giftIv = null;
    target.buttonRedPackage = null;
    target.iv_dice = null;
    target.msgTypeGroup = null;
    target.globalAnimView = null;
    target.team_notify_bar_panel = null;
    target.pop_msg_view = null;

    // Removing the listeners stops the views keeping the fragment reachable through the anonymous
    // listeners.
    btnSendGiftView.setOnClickListener(null);
    btnSendGiftView = null;
    btnComboView.setOnClickListener(null);
    btnComboView = null;
    buttonRedPackageView.setOnClickListener(null);
    buttonRedPackageView = null;
    ivDiceView.setOnClickListener(null);
    ivDiceView = null;
    ivFishView.setOnClickListener(null);
    ivFishView = null;
  }
}
