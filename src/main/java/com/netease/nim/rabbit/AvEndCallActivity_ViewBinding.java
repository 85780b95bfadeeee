/*
 * Fills AvEndCallActivity's public view fields from its layout and sends clicks on five views to
 * target.onClick; unbind undoes both. The single-argument constructor searches the activity's
 * window decor view. Most fields use optional lookups, which leave the field null when the id is
 * absent. The five clickable views get a listener straight away, so each must exist in the layout
 * or setOnClickListener throws a NullPointerException.
 */
package com.netease.nim.rabbit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class AvEndCallActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AvEndCallActivity target;

  /**
   * These five references keep the clickable views so that unbind can remove their listeners.
   */
  private View questionIvView;

  private View receiveSpeedView;

  private View focusButtonView;

  private View backButtonView;

  private View freshTvView;

  @UiThread
  public AvEndCallActivity_ViewBinding(AvEndCallActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvEndCallActivity_ViewBinding(final AvEndCallActivity target, View source) {
    this.target = target;

    // An optional lookup returns null instead of throwing when the id is missing.
    target.tvDesc1 = Utils.findOptionalViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.tvTitle1 = Utils.findOptionalViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvDesc2 = Utils.findOptionalViewAsType(source, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.tvTitle2 = Utils.findOptionalViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvDesc3 = Utils.findOptionalViewAsType(source, R.id.tv_desc3, "field 'tvDesc3'", TextView.class);
    target.tvTitle3 = Utils.findOptionalViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvDesc4 = Utils.findOptionalViewAsType(source, R.id.tv_desc4, "field 'tvDesc4'", TextView.class);
    target.tvTitle4 = Utils.findOptionalViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.ivAnchorHead = Utils.findOptionalViewAsType(source, R.id.iv_anchor_head, "field 'ivAnchorHead'", ImageView.class);
    // The view is looked up directly because the same object both fills the field and receives the
    // click listener.
    View view = source.findViewById(R.id.question_iv);
    target.question_iv = Utils.castView(view, R.id.question_iv, "field 'question_iv'", ImageView.class);
    questionIvView = view;
    // The listener ignores a click that arrives too soon after the previous one, then passes the
    // view to onClick. onClick applies its own fast-double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNick = Utils.findOptionalViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.reward_tv = Utils.findOptionalViewAsType(source, R.id.reward_tv, "field 'reward_tv'", TextView.class);
    target.llLabel = Utils.findOptionalViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tv_age = Utils.findOptionalViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tvUserId = Utils.findOptionalViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tv_speed = Utils.findOptionalViewAsType(source, R.id.tv_speed, "field 'tv_speed'", TextView.class);
    view = source.findViewById(R.id.tv_receive_speed);
    target.tv_receive_speed = Utils.castView(view, R.id.tv_receive_speed, "field 'tv_receive_speed'", TextView.class);
    receiveSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llAnchorInfo = Utils.findOptionalViewAsType(source, R.id.ll_anchor_info, "field 'llAnchorInfo'", RelativeLayout.class);
    view = source.findViewById(R.id.btn_focus);
    target.btnFocus = Utils.castView(view, R.id.btn_focus, "field 'btnFocus'", Button.class);
    focusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = source.findViewById(R.id.btn_back);
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottomTitle = Utils.findOptionalViewAsType(source, R.id.ll_bottom_title, "field 'llBottomTitle'", LinearLayout.class);
    target.rvDef = Utils.findOptionalViewAsType(source, R.id.rv_def, "field 'rvDef'", RecyclerView.class);
    // These two are plain View fields, so they are assigned without a type cast.
    target.data_gl = source.findViewById(R.id.data_gl);
    target.fresh_ll = source.findViewById(R.id.fresh_ll);
    target.flagLayout = Utils.findOptionalViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
    // fresh_tv has no field and is bound only for its click, which onClick treats as the refresh
    // request.
    view = source.findViewById(R.id.fresh_tv);
    freshTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvEndCallActivity target = this.target;
    // Calling unbind twice fails loudly here instead of setting fields on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding on to views after unbinding.
    target.tvDesc1 = null;
    target.tvTitle1 = null;
    target.tvDesc2 = null;
    target.tvTitle2 = null;
    target.tvDesc3 = null;
    target.tvTitle3 = null;
    target.tvDesc4 = null;
    target.tvTitle4 = null;
    target.ivAnchorHead = null;
    target.question_iv = null;
    target.tvNick = null;
    target.reward_tv = null;
    target.llLabel = null;
    target.tv_age = null;
    target.tvUserId = null;
    target.tv_speed = null;
    target.tv_receive_speed = null;
    target.llAnchorInfo = null;
    target.btnFocus = null;
    target.btnBack = null;
    target.llBottomTitle = null;
    target.rvDef = null;
    target.data_gl = null;
    target.fresh_ll = null;
    target.flagLayout = null;

    // Removing each listener drops the click path back to the activity, and the stored reference
    // is then released.
    questionIvView.setOnClickListener(null);
    questionIvView = null;
    receiveSpeedView.setOnClickListener(null);
    receiveSpeedView = null;
    focusButtonView.setOnClickListener(null);
    focusButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    freshTvView.setOnClickListener(null);
    freshTvView = null;
  }
}
