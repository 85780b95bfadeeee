/*
 * Connects a PriceSettingActivity to its layout: it finds the text views and rows by id, stores
 * them in the activity's fields, sends clicks on four rows to the activity's onViewClicked, and
 * loads two drawables into the activity. Every lookup is required, so the constructor must run
 * after the content view is set. unbind reverses this once: it detaches the listeners and clears
 * the activity's view fields.
 */
package com.jalrerex.paoapp.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class PriceSettingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value is how a second unbind call is detected.
   */
  public PriceSettingActivity target;

  /**
   * The clickable rows are kept here so unbind can detach their listeners; the chat-fee and code
   * rows are stored only here, not on the activity.
   */
  public View llVideoAnswerView;
  public View llVoiceAnswerView;
  public View llChatFeeView;
  public View llWeCodeView;

  @UiThread
  public PriceSettingActivity_ViewBinding(PriceSettingActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceSettingActivity_ViewBinding(PriceSettingActivity target, View source) {
    this.target = target;

    target.tvVideoAnswer = Utils.findRequiredViewAsType(source, R.id.tv_video_answer, "field 'tvVideoAnswer'", TextView.class);
    target.tvVoiceAnswer = Utils.findRequiredViewAsType(source, R.id.tv_voice_answer, "field 'tvVoiceAnswer'", TextView.class);
    target.tv_chat_fee = Utils.findRequiredViewAsType(source, R.id.tv_chat_fee, "field 'tv_chat_fee'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in the error message.
    view = Utils.findRequiredView(source, R.id.ll_video_answer, "field 'll_video_answer' and method 'onViewClicked'");
    target.ll_video_answer = Utils.castView(view, R.id.ll_video_answer, "field 'll_video_answer'", LinearLayout.class);
    llVideoAnswerView = view;
    // The debouncing listener suppresses a repeat click that arrives in quick succession. All four
    // rows share onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice_answer, "field 'll_voice_answer' and method 'onViewClicked'");
    target.ll_voice_answer = Utils.castView(view, R.id.ll_voice_answer, "field 'll_voice_answer'", LinearLayout.class);
    llVoiceAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.we_verify_tv = Utils.findRequiredViewAsType(source, R.id.we_verify_tv, "field 'we_verify_tv'", TextView.class);
    target.tv_we_code = Utils.findRequiredViewAsType(source, R.id.tv_we_code, "field 'tv_we_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chat_fee, "method 'onViewClicked'");
    llChatFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_we_code, "method 'onViewClicked'");
    llWeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Context context = source.getContext();
    // These check-state drawables come from the library's resources, not this app's R, and are
    // read through the source view's context.
    target.check = ContextCompat.getDrawable(context, com.jpushlib.R.mipmap.ic_check);
    target.uncheck = ContextCompat.getDrawable(context, com.jpushlib.R.mipmap.ic_uncheck);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceSettingActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoAnswer = null;
    target.tvVoiceAnswer = null;
    target.tv_chat_fee = null;
    target.ll_video_answer = null;
    target.ll_voice_answer = null;
    target.we_verify_tv = null;
    target.tv_we_code = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    llVideoAnswerView.setOnClickListener(null);
    llVideoAnswerView = null;
    llVoiceAnswerView.setOnClickListener(null);
    llVoiceAnswerView = null;
    llChatFeeView.setOnClickListener(null);
    llChatFeeView = null;
    llWeCodeView.setOnClickListener(null);
    llWeCodeView = null;
  }
}
