package com.netease.nim.rabbit.view;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import idIndex.ClickListener;
import idIndex.ViewFinder;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.rabbit.GlobalAnimView;

/**
 * Binds the child views of a VideoCallControlView to its fields and routes their clicks to its
 * onClick. Views that get a listener are also kept in the fields below, so unbind can detach every
 * listener, including those on views the target holds no field for.
 */
public class VideoCallControlView_ViewBinding implements Unbinder {
  private VideoCallControlView target;

  private View btnMsgView;
  private View btnSpeakerView;
  private View btnMuteView;
  private View btnCloseCameraView;
  private View btnSwitchCameraView;
  private View btnGiftView;
  private View etInputView;
  private View btnSendView;
  private View btnEndcallView;
  private View llGuardView;
  private View attentionTvView;
  private View btnComboView;
  private View actionDragIvView;
  private View btnDiceView;
  private View ivHideView;

  @UiThread
  public VideoCallControlView_ViewBinding(VideoCallControlView target) {
    // The control view searches its own children.
    this(target, target);
  }

  @UiThread
  public VideoCallControlView_ViewBinding(final VideoCallControlView target, View source) {
    this.target = target;

    View view;
    target.vSurface = ViewFinder.findRequiredViewAsType(source, R.IdRes.v_surface, "field 'vSurface'", VideoCallSurfaceView.class);
    view = ViewFinder.findRequiredView(source, R.IdRes.btn_msg, "field 'btnMsg' and method 'onClick'");
    target.btnMsg = ViewFinder.castView(view, R.IdRes.btn_msg, "field 'btnMsg'", ImageView.class);
    btnMsgView = view;
    // The anonymous listener captures the final target. Until unbind clears it, each clicked view
    // keeps the target reachable.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.IdRes.btn_speaker, "field 'btnSpeaker' and method 'onClick'");
    target.btnSpeaker = ViewFinder.castView(view, R.IdRes.btn_speaker, "field 'btnSpeaker'", ImageView.class);
    btnSpeakerView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.IdRes.btn_mute, "field 'btnMute' and method 'onClick'");
    target.btnMute = ViewFinder.castView(view, R.IdRes.btn_mute, "field 'btnMute'", ImageView.class);
    btnMuteView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.IdRes.btn_close_camera, "field 'btnCloseCamera' and method 'onClick'");
    target.btnCloseCamera = ViewFinder.castView(view, R.IdRes.btn_close_camera, "field 'btnCloseCamera'", ImageView.class);
    btnCloseCameraView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.IdRes.btn_switch_camera, "field 'btnSwitchCamera' and method 'onClick'");
    target.btnSwitchCamera = ViewFinder.castView(view, R.IdRes.btn_switch_camera, "field 'btnSwitchCamera'", ImageView.class);
    btnSwitchCameraView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.IdRes.btn_gift, "field 'btnGift' and method 'onClick'");
    target.btnGift = ViewFinder.castView(view, R.IdRes.btn_gift, "field 'btnGift'", ImageView.class);
    btnGiftView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.functionBar = ViewFinder.findRequiredViewAsType(source, R.IdRes.functionBar, "field 'functionBar'", RelativeLayout.class);
    target.rvMsg = ViewFinder.findRequiredViewAsType(source, R.IdRes.rv_msg, "field 'rvMsg'", RecyclerView.class);
    // The input field gets a click listener as well as a field. Taps on the text box reach onClick
    // like the buttons do.
    view = ViewFinder.findRequiredView(source, R.IdRes.et_input, "field 'etInput' and method 'onClick'");
    target.etInput = ViewFinder.castView(view, R.IdRes.et_input, "field 'etInput'", EditText.class);
    etInputView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.IdRes.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = ViewFinder.castView(view, R.IdRes.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.inputBar = ViewFinder.findRequiredViewAsType(source, R.IdRes.inputBar, "field 'inputBar'", LinearLayout.class);
    target.extraFunctionLayout = ViewFinder.findRequiredViewAsType(source, R.IdRes.extraFunctionLayout, "field 'extraFunctionLayout'", RelativeLayout.class);
    target.avchatVideoTime = ViewFinder.findRequiredViewAsType(source, R.IdRes.avchat_video_time, "field 'avchatVideoTime'", Chronometer.class);
    view = ViewFinder.findRequiredView(source, R.IdRes.btn_endcall, "field 'btnEndcall' and method 'onClick'");
    target.btnEndcall = ViewFinder.castView(view, R.IdRes.btn_endcall, "field 'btnEndcall'", ImageButton.class);
    btnEndcallView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vGlobAnim = ViewFinder.findRequiredViewAsType(source, R.IdRes.v_glob_anim, "field 'vGlobAnim'", GlobalAnimView.class);
    target.tvNick = ViewFinder.findRequiredViewAsType(source, R.IdRes.tv_nick, "field 'tvNick'", TextView.class);
    target.tvCharm = ViewFinder.findRequiredViewAsType(source, R.IdRes.tv_charm, "field 'tvCharm'", TextView.class);
    target.charmLayout = ViewFinder.findRequiredViewAsType(source, R.IdRes.charmLayout, "field 'charmLayout'", LinearLayout.class);
    target.tvJifen = ViewFinder.findRequiredViewAsType(source, R.IdRes.tv_jifen, "field 'tvJifen'", TextView.class);
    target.ivGuard = ViewFinder.findRequiredViewAsType(source, R.IdRes.iv_guard, "field 'ivGuard'", ImageView.class);
    target.tvDesc = ViewFinder.findRequiredViewAsType(source, R.IdRes.tv_desc, "field 'tvDesc'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.IdRes.ll_guard, "field 'llGuard' and method 'onClick'");
    target.llGuard = ViewFinder.castView(view, R.IdRes.ll_guard, "field 'llGuard'", LinearLayout.class);
    llGuardView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivIntimacy = ViewFinder.findRequiredViewAsType(source, R.IdRes.iv_intimacy, "field 'ivIntimacy'", ImageView.class);
    target.tvIntimacyDesc = ViewFinder.findRequiredViewAsType(source, R.IdRes.tv_intimacy_desc, "field 'tvIntimacyDesc'", TextView.class);
    target.llIntimacy = ViewFinder.findRequiredViewAsType(source, R.IdRes.ll_intimacy, "field 'llIntimacy'", LinearLayout.class);
    target.ivShell = ViewFinder.findRequiredViewAsType(source, R.IdRes.iv_shell, "field 'ivShell'", ImageView.class);
    target.tvShell = ViewFinder.findRequiredViewAsType(source, R.IdRes.tv_shell, "field 'tvShell'", TextView.class);
    target.llShell = ViewFinder.findRequiredViewAsType(source, R.IdRes.ll_shell, "field 'llShell'", LinearLayout.class);
    target.avchatVideoHead = ViewFinder.findRequiredViewAsType(source, R.IdRes.avchat_video_head, "field 'avchatVideoHead'", HeadImageView.class);
    view = ViewFinder.findRequiredView(source, R.IdRes.attention_tv, "field 'attention_tv' and method 'onClick'");
    target.attention_tv = ViewFinder.castView(view, R.IdRes.attention_tv, "field 'attention_tv'", TextView.class);
    attentionTvView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.IdRes.btn_combo, "field 'btn_combo' and method 'onClick'");
    // Stored as a plain View with no cast, so the layout may use any view type for this id.
    target.btn_combo = view;
    btnComboView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.timeTv = ViewFinder.findRequiredViewAsType(source, R.IdRes.tv_time, "field 'timeTv'", TextView.class);
    target.giftIv = ViewFinder.findRequiredViewAsType(source, R.IdRes.iv_gift_select, "field 'giftIv'", ImageView.class);
    target.flagLayout = ViewFinder.findRequiredViewAsType(source, R.IdRes.flag_layout, "field 'flagLayout'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.IdRes.action_drag_iv, "field 'action_drag_iv' and method 'onClick'");
    // Like btn_combo, this is kept uncast as a View.
    target.action_drag_iv = view;
    actionDragIvView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.webView = ViewFinder.findRequiredViewAsType(source, R.IdRes.webView, "field 'webView'", BrowserView.class);
    target.rl_web = ViewFinder.findRequiredViewAsType(source, R.IdRes.rl_web, "field 'rl_web'", RelativeLayout.class);
    target.top_gift = ViewFinder.findRequiredViewAsType(source, R.IdRes.top_gift, "field 'top_gift'", RecyclerView.class);
    // No target field is assigned here. btnDiceView is the only reference kept, and it is used
    // only so unbind can remove the listener.
    view = ViewFinder.findRequiredView(source, R.IdRes.btn_dice, "method 'onClick'");
    btnDiceView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same as btn_dice: only the click is bound, and no field is set on the target.
    view = ViewFinder.findRequiredView(source, R.IdRes.iv_hide, "method 'onClick'");
    ivHideView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A subclass that overrides this must call super, or its fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, because the field is cleared before the target's fields are.
    VideoCallControlView target = this.target;
    // unbind is one-shot. After the first call target is null, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the target object is still
    // alive.
    target.vSurface = null;
    target.btnMsg = null;
    target.btnSpeaker = null;
    target.btnMute = null;
    target.btnCloseCamera = null;
    target.btnSwitchCamera = null;
    target.btnGift = null;
    target.functionBar = null;
    target.rvMsg = null;
    target.etInput = null;
    target.btnSend = null;
    target.inputBar = null;
    target.extraFunctionLayout = null;
    target.avchatVideoTime = null;
    target.btnEndcall = null;
    target.vGlobAnim = null;
    target.tvNick = null;
    target.tvCharm = null;
    target.charmLayout = null;
    target.tvJifen = null;
    target.ivGuard = null;
    target.tvDesc = null;
    target.llGuard = null;
    target.ivIntimacy = null;
    target.tvIntimacyDesc = null;
    target.llIntimacy = null;
    target.ivShell = null;
    target.tvShell = null;
    target.llShell = null;
    target.avchatVideoHead = null;
    target.attention_tv = null;
    target.btn_combo = null;
    target.timeTv = null;
    target.giftIv = null;
    target.flagLayout = null;
    target.action_drag_iv = null;
    target.webView = null;
    target.rl_web = null;
    target.top_gift = null;

    // These fields are set only when the constructor ran to the end, and unbind can reach this
    // point only once. Removing the listener releases the captured target from each view.
    btnMsgView.setOnClickListener(null);
    btnMsgView = null;
    btnSpeakerView.setOnClickListener(null);
    btnSpeakerView = null;
    btnMuteView.setOnClickListener(null);
    btnMuteView = null;
    btnCloseCameraView.setOnClickListener(null);
    btnCloseCameraView = null;
    btnSwitchCameraView.setOnClickListener(null);
    btnSwitchCameraView = null;
    btnGiftView.setOnClickListener(null);
    btnGiftView = null;
    etInputView.setOnClickListener(null);
    etInputView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnEndcallView.setOnClickListener(null);
    btnEndcallView = null;
    llGuardView.setOnClickListener(null);
    llGuardView = null;
    attentionTvView.setOnClickListener(null);
    attentionTvView = null;
    btnComboView.setOnClickListener(null);
    btnComboView = null;
    actionDragIvView.setOnClickListener(null);
    actionDragIvView = null;
    btnDiceView.setOnClickListener(null);
    btnDiceView = null;
    ivHideView.setOnClickListener(null);
    ivHideView = null;
  }
}
