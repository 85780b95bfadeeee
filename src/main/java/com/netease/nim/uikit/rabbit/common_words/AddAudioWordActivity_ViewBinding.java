/*
 * Wires AddAudioWordActivity's views by id onto its public fields and routes clicks on the reload,
 * save and back views to the activity's onClick. unbind undoes all of this. The one-argument
 * constructor binds against the activity window's decor view. Each lookup throws if its id is
 * missing or the view has the wrong type. The three clicked views are kept in fields so that
 * unbind can detach their listeners.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AddAudioWordActivity_ViewBinding implements Unbinder {
  private AddAudioWordActivity target;

  private View viewReload;

  private View viewSave;

  private View viewBack;

  @UiThread
  public AddAudioWordActivity_ViewBinding(AddAudioWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAudioWordActivity_ViewBinding(final AddAudioWordActivity target, View source) {
    this.target = target;

    View view;
    target.ic_record_audio = Utils.findRequiredViewAsType(source, R.id.ic_record_audio, "field 'ic_record_audio'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reload_tv, "field 'reload_tv' and method 'onClick'");
    target.reload_tv = view;
    viewReload = view;
    // The debouncing listener filters rapid repeat clicks before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = view;
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
    target.tip2_tv = Utils.findRequiredViewAsType(source, R.id.tip2_tv, "field 'tip2_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.audio_progress = Utils.findRequiredViewAsType(source, R.id.audio_progress, "field 'audio_progress'", AudioProgress.class);
    // back_iv has no field in the activity; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    viewBack = view;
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
    AddAudioWordActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that are no longer bound.
    target.ic_record_audio = null;
    target.reload_tv = null;
    target.save_tv = null;
    target.tip_tv = null;
    target.tip2_tv = null;
    target.title_tv = null;
    target.audio_progress = null;

    viewReload.setOnClickListener(null);
    viewReload = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
