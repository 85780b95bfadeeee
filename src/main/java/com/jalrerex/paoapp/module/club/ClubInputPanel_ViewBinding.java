/*
 * Wires the club input panel's layout views into its fields and sends clicks from seven views to
 * the panel's single click(View) method. The two-argument constructor looks up each view by id
 * under source and assigns it to the panel. For each clickable view it installs a debouncing
 * listener and keeps that view in a field here. unbind() may run only once: it nulls the panel's
 * fields, then detaches and drops every listener this binding installed.
 */
package com.jalrerex.paoapp.module.club;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class ClubInputPanel_ViewBinding implements Unbinder {
  public ClubInputPanel target;

  /**
   * These view fields hold each clickable view only so that unbind can remove its listener later,
   * even for views the panel has no field for.
   */
  public View viewSend;

  public View viewBarrageSwitch;

  public View viewGift;

  public View viewDice;

  public View viewRedPacket;

  public View viewFishGame;

  public View viewEditHint;

  @UiThread
  public ClubInputPanel_ViewBinding(ClubInputPanel target) {
    // Passing the panel as its own source means all ids are searched within the panel's own view
    // tree, so the panel itself must be a View.
    this(target, target);
  }

  @UiThread
  public ClubInputPanel_ViewBinding(final ClubInputPanel target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has the wrong
    // type, and the quoted text names the field in that error.
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llOption'", LinearLayout.class);
    target.llInputView = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInputView'", LinearLayout.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'messageEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'sendMessageButtonInInputBar' and method 'click'");
    target.sendMessageButtonInInputBar = view;
    viewSend = view;
    // Every listener here calls the same target.click, so the panel must tell the views apart by
    // v.getId(). Butter Knife's debouncing listener ignores clicks that arrive before the main
    // thread has reset it after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_barrage_switch, "field 'barrageSwitch' and method 'click'");
    target.barrageSwitch = Utils.castView(view, R.id.iv_barrage_switch, "field 'barrageSwitch'", ImageView.class);
    viewBarrageSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'iv_gift' and method 'click'");
    target.iv_gift = Utils.castView(view, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    viewGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dice, "field 'iv_dice' and method 'click'");
    target.iv_dice = Utils.castView(view, R.id.iv_dice, "field 'iv_dice'", ImageView.class);
    viewDice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_redpacket, "field 'iv_redpacket' and method 'click'");
    target.iv_redpacket = Utils.castView(view, R.id.iv_redpacket, "field 'iv_redpacket'", ImageView.class);
    viewRedPacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fish_game, "field 'iv_fish_game' and method 'click'");
    target.iv_fish_game = Utils.castView(view, R.id.iv_fish_game, "field 'iv_fish_game'", ImageView.class);
    viewFishGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The edit hint view has no panel field and is bound only for its click, so the view kept here
    // is the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_edit_hint, "method 'click'");
    viewEditHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubInputPanel target = this.target;
    // A second unbind call fails here instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the null check above reject any later call, even if a step below
    // throws.
    this.target = null;

    target.llOption = null;
    target.llInputView = null;
    target.messageEditText = null;
    target.sendMessageButtonInInputBar = null;
    target.barrageSwitch = null;
    target.iv_gift = null;
    target.iv_dice = null;
    target.iv_redpacket = null;
    target.iv_fish_game = null;

    // The listeners hold the panel through their captured target, so detaching them stops the
    // views from calling a panel that has already been unbound.
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewBarrageSwitch.setOnClickListener(null);
    viewBarrageSwitch = null;
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewDice.setOnClickListener(null);
    viewDice = null;
    viewRedPacket.setOnClickListener(null);
    viewRedPacket = null;
    viewFishGame.setOnClickListener(null);
    viewFishGame = null;
    viewEditHint.setOnClickListener(null);
    viewEditHint = null;
  }
}
