/*
 * Butter Knife binding for LiveIncomingDialog. The constructor fills the four view fields from the
 * inflated layout. It wires the refuse, refuse-close and receive buttons to target.onClick through
 * DebouncingOnClickListener, which suppresses rapid repeat taps. unbind nulls the view fields,
 * detaches the three listeners and drops the target, and may run only once.
 */
package com.jalrerex.paoapp.module.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class LiveIncomingDialog_ViewBinding implements Unbinder {
  public LiveIncomingDialog target;

  /**
   * Button views are kept here only so unbind can remove their click listeners.
   */
  public View refuseButton;

  public View refuseCloseButton;

  public View receiveButton;

  @UiThread
  public LiveIncomingDialog_ViewBinding(final LiveIncomingDialog target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tv_tips_title, "field 'tips'", TextView.class);
    target.tipsBottom = Utils.findRequiredViewAsType(source, R.id.tv_tips_bottom, "field 'tipsBottom'", TextView.class);
    // One local is reused for each button lookup; findRequiredView throws if a button id is absent
    // from the layout.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onClick'");
    refuseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse_close, "method 'onClick'");
    refuseCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive, "method 'onClick'");
    receiveButton = view;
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
    LiveIncomingDialog target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNick = null;
    target.tips = null;
    target.tipsBottom = null;

    // Clearing each listener keeps the views from holding a reference back to the dialog after
    // unbinding.
    refuseButton.setOnClickListener(null);
    refuseButton = null;
    refuseCloseButton.setOnClickListener(null);
    refuseCloseButton = null;
    receiveButton.setOnClickListener(null);
    receiveButton = null;
  }
}
