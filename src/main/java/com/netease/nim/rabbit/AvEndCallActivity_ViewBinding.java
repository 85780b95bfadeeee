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

import binding.ClickListener;
import binding.ViewFinder;

import com.netease.nim.demo.R;

/**
 * Binds the activity's view fields and routes clicks on five views to AvEndCallActivity.onClick.
 * unbind() reverses both steps.
 */
public class AvEndCallActivity_ViewBinding implements Unbinder {
  private AvEndCallActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View questionIvView;

  private View receiveSpeedView;

  private View focusButtonView;

  private View backButtonView;

  private View freshTvView;

  @UiThread
  public AvEndCallActivity_ViewBinding(AvEndCallActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvEndCallActivity_ViewBinding(final AvEndCallActivity target, View source) {
    this.target = target;

    target.tvDesc1 = ViewFinder.findViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.tvTitle1 = ViewFinder.findViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvDesc2 = ViewFinder.findViewAsType(source, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.tvTitle2 = ViewFinder.findViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvDesc3 = ViewFinder.findViewAsType(source, R.id.tv_desc3, "field 'tvDesc3'", TextView.class);
    target.tvTitle3 = ViewFinder.findViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvDesc4 = ViewFinder.findViewAsType(source, R.id.tv_desc4, "field 'tvDesc4'", TextView.class);
    target.tvTitle4 = ViewFinder.findViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.ivAnchorHead = ViewFinder.findViewAsType(source, R.id.iv_anchor_head, "field 'ivAnchorHead'", ImageView.class);
    // Looked up once and used both for the field and for the click listener.
    View view = ViewFinder.findView(source, R.id.question_iv, "field 'question_iv' and method 'onClick'");
    target.question_iv = ViewFinder.castView(view, R.id.question_iv, "field 'question_iv'", ImageView.class);
    questionIvView = view;
    // All clicks funnel into the activity's single onClick, which dispatches by view id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNick = ViewFinder.findViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.reward_tv = ViewFinder.findViewAsType(source, R.id.reward_tv, "field 'reward_tv'", TextView.class);
    target.llLabel = ViewFinder.findViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tv_age = ViewFinder.findViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tvUserId = ViewFinder.findViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tv_speed = ViewFinder.findViewAsType(source, R.id.tv_speed, "field 'tv_speed'", TextView.class);
    view = ViewFinder.findView(source, R.id.tv_receive_speed, "field 'tv_receive_speed' and method 'onClick'");
    target.tv_receive_speed = ViewFinder.castView(view, R.id.tv_receive_speed, "field 'tv_receive_speed'", TextView.class);
    receiveSpeedView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llAnchorInfo = ViewFinder.findViewAsType(source, R.id.ll_anchor_info, "field 'llAnchorInfo'", RelativeLayout.class);
    view = ViewFinder.findView(source, R.id.btn_focus, "field 'btnFocus' and method 'onClick'");
    target.btnFocus = ViewFinder.castView(view, R.id.btn_focus, "field 'btnFocus'", Button.class);
    focusButtonView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = ViewFinder.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    backButtonView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottomTitle = ViewFinder.findViewAsType(source, R.id.ll_bottom_title, "field 'llBottomTitle'", LinearLayout.class);
    target.rvDef = ViewFinder.findViewAsType(source, R.id.rv_def, "field 'rvDef'", RecyclerView.class);
    target.data_gl = ViewFinder.findView(source, R.id.data_gl, "field 'data_gl'");
    target.fresh_ll = ViewFinder.findView(source, R.id.fresh_ll, "field 'fresh_ll'");
    target.flagLayout = ViewFinder.findViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
    // fresh_tv has no field in the activity. This reference is the only handle used to clear its
    // listener.
    view = ViewFinder.findView(source, R.id.fresh_tv, "method 'onClick'");
    freshTvView = view;
    view.setOnClickListener(new ClickListener() {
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
    // Unbinding is one-shot: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing listeners drops the views' references to the anonymous ClickListeners, which hold
    // the activity.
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
