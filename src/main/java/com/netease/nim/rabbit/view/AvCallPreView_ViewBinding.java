/*
 * Binds an AvCallPreView's view fields to views found under a source view, and routes clicks on
 * the refuse and receive views to the target's onClick through debouncing listeners. unbind
 * reverses this by nulling each bound field and detaching both listeners. Binding happens entirely
 * in the constructor, and unbind can succeed once: a second call throws because the target
 * reference is cleared on the first.
 */
package com.netease.nim.rabbit.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.demo.avchat.widgets.WaveLineView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class AvCallPreView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind. A null value marks the bindings as already cleared.
   */
  private AvCallPreView target;

  /**
   * Kept apart from the target's fields so unbind can still reach these views to remove their
   * listeners after those fields are nulled.
   */
  private View refuseView;
  private View receiveView;

  @UiThread
  public AvCallPreView_ViewBinding(AvCallPreView target) {
    // Uses the target itself as the source, so every lookup searches the target's own view
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public AvCallPreView_ViewBinding(final AvCallPreView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error message.
    target.avchatVideoHead = Utils.findRequiredViewAsType(source, R.id.avchat_video_head, "field 'avchatVideoHead'", HeadImageView.class);
    target.avchatVideoNickname = Utils.findRequiredViewAsType(source, R.id.avchat_video_nickname, "field 'avchatVideoNickname'", TextView.class);
    target.tvTuhao = Utils.findRequiredViewAsType(source, R.id.tv_tuhao, "field 'tvTuhao'", TextView.class);
    target.avchatNotify = Utils.findRequiredViewAsType(source, R.id.avchat_notify, "field 'avchatNotify'", TextView.class);
    target.waveLine = Utils.findRequiredViewAsType(source, R.id.waveLine, "field 'waveLine'", WaveLineView.class);
    target.tvIncomeTips = Utils.findRequiredViewAsType(source, R.id.tv_income_tips, "field 'tvIncomeTips'", TextView.class);
    View view;
    // Looked up once and reused both for the field cast and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'onClick'");
    target.refuse = Utils.castView(view, R.id.refuse, "field 'refuse'", TextView.class);
    refuseView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the target's
    // onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive, "field 'receive' and method 'onClick'");
    target.receive = Utils.castView(view, R.id.receive, "field 'receive'", TextView.class);
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlReceive = Utils.findRequiredViewAsType(source, R.id.rl_receive, "field 'rlReceive'", RelativeLayout.class);
    target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
    target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
    target.call_btns_ll = Utils.findRequiredViewAsType(source, R.id.call_btns_ll, "field 'call_btns_ll'", LinearLayout.class);
    target.video_control_tv = Utils.findRequiredViewAsType(source, R.id.video_control_tv, "field 'video_control_tv'", TextView.class);
    target.mute_control_tv = Utils.findRequiredViewAsType(source, R.id.mute_control_tv, "field 'mute_control_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvCallPreView target = this.target;
    // Guards against a double unbind, which would otherwise null fields on a target that may
    // already be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    target.avchatVideoHead = null;
    target.avchatVideoNickname = null;
    target.tvTuhao = null;
    target.avchatNotify = null;
    target.waveLine = null;
    target.tvIncomeTips = null;
    target.refuse = null;
    target.receive = null;
    target.rlReceive = null;
    target.llBottomOption = null;
    target.flagLayout = null;
    target.call_btns_ll = null;
    target.video_control_tv = null;
    target.mute_control_tv = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer reference it.
    refuseView.setOnClickListener(null);
    refuseView = null;
    receiveView.setOnClickListener(null);
    receiveView = null;
  }
}
