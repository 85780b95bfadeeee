/*
 * Binds PreFastVideoView's fields to views found under a source view and sends clicks on seven of
 * them to target.click. iv_state, iv_close and the five clickable views come from plain
 * findViewById and get a listener at once, so if one is missing, setOnClickListener throws
 * NullPointerException. The other fields are optional lookups and stay null when their view is
 * absent. unbind reverses everything, clearing the fields and detaching the listeners, and it may
 * run only once.
 */
package com.jalrerex.paoapp.module.fastav;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class PreFastVideoView_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which also marks the binding as cleared.
   */
  public PreFastVideoView target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  public View ivStateView;

  public View ivCloseView;

  public View btnStartView;

  public View btnOrdinaryView;

  public View btnHighView;

  public View typeUnlimitedView;

  public View typeDifferentView;

  @UiThread
  public PreFastVideoView_ViewBinding(PreFastVideoView target) {
    // Uses the view itself as the source, so every lookup searches its own hierarchy.
    this(target, target);
  }

  @UiThread
  public PreFastVideoView_ViewBinding(final PreFastVideoView target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.iv_state);
    // castView checks that the view is an ImageView and reports the field description if the cast
    // fails.
    target.iv_state = Utils.castView(view, R.id.iv_state, "field 'iv_state'", ImageView.class);
    ivStateView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one fast double tap does not start
    // two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // An optional lookup returns null when the id is absent; bindTextBean later dereferences
    // ll_state and several of these text views.
    target.ll_state = Utils.findOptionalViewAsType(source, R.id.ll_state, "field 'll_state'", LinearLayout.class);
    view = source.findViewById(com.jpushlib.R.id.iv_close);
    target.ivClose = Utils.castView(view, com.jpushlib.R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tvTipsDesc = Utils.findOptionalViewAsType(source, R.id.tv_tips_desc, "field 'tvTipsDesc'", TextView.class);
    target.tvTipsTitle = Utils.findOptionalViewAsType(source, R.id.tv_tips_title, "field 'tvTipsTitle'", TextView.class);
    view = source.findViewById(R.id.btn_start);
    // Assigned without a cast because the field is declared as a plain View.
    target.btnStart = view;
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = source.findViewById(R.id.btn_ordinary);
    target.btn_ordinary = view;
    btnOrdinaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = source.findViewById(R.id.btn_high);
    target.btn_high = view;
    btnHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = source.findViewById(R.id.type_unlimited_ll);
    target.type_unlimited_ll = view;
    typeUnlimitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = source.findViewById(R.id.type_different_ll);
    target.type_different_ll = view;
    typeDifferentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Plain lookups that may return null, but refreshMatchType and resetView dereference both
    // panels.
    target.bottom_unlimited_ll = source.findViewById(R.id.bottom_unlimited_ll);
    target.bottom_different_ll = source.findViewById(R.id.bottom_different_ll);
    target.type_unlimited_tv = Utils.findOptionalViewAsType(source, R.id.type_unlimited_tv, "field 'type_unlimited_tv'", TextView.class);
    target.type_different_tv = Utils.findOptionalViewAsType(source, R.id.type_different_tv, "field 'type_different_tv'", TextView.class);
    target.normal_tv = Utils.findOptionalViewAsType(source, R.id.normal_tv, "field 'normal_tv'", TextView.class);
    target.free_time_tv = Utils.findOptionalViewAsType(source, R.id.free_time_tv, "field 'free_time_tv'", TextView.class);
    target.ordinary_tips_tv = Utils.findOptionalViewAsType(source, R.id.ordinary_tips_tv, "field 'ordinary_tips_tv'", TextView.class);
    target.ordinary_btn = Utils.findOptionalViewAsType(source, R.id.ordinary_btn, "field 'ordinary_btn'", TextView.class);
    target.ordinary_times_tv = Utils.findOptionalViewAsType(source, R.id.ordinary_times_tv, "field 'ordinary_times_tv'", TextView.class);
    target.high_btn = Utils.findOptionalViewAsType(source, R.id.high_btn, "field 'high_btn'", TextView.class);
    target.high_times_tv = Utils.findOptionalViewAsType(source, R.id.high_times_tv, "field 'high_times_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreFastVideoView target = this.target;
    // A second unbind fails here and does not null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a repeated unbind hits the check above.
    this.target = null;

    target.iv_state = null;
    target.ll_state = null;
    target.ivClose = null;
    target.tvTipsDesc = null;
    target.tvTipsTitle = null;
    target.btnStart = null;
    target.btn_ordinary = null;
    target.btn_high = null;
    target.type_unlimited_ll = null;
    target.type_different_ll = null;
    target.bottom_unlimited_ll = null;
    target.bottom_different_ll = null;
    target.type_unlimited_tv = null;
    target.type_different_tv = null;
    target.normal_tv = null;
    target.free_time_tv = null;
    target.ordinary_tips_tv = null;
    target.ordinary_btn = null;
    target.ordinary_times_tv = null;
    target.high_btn = null;
    target.high_times_tv = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer reach the unbound view through them.
    ivStateView.setOnClickListener(null);
    ivStateView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    btnOrdinaryView.setOnClickListener(null);
    btnOrdinaryView = null;
    btnHighView.setOnClickListener(null);
    btnHighView = null;
    typeUnlimitedView.setOnClickListener(null);
    typeUnlimitedView = null;
    typeDifferentView.setOnClickListener(null);
    typeDifferentView = null;
  }
}
