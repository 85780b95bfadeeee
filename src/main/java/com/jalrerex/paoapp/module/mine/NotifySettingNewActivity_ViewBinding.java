/*
 * ButterKnife binding for NotifySettingNewActivity. It binds no fields. It looks up the five brand
 * images and the back icon and attaches a debouncing listener to each that forwards to the
 * activity's onClick. Each looked-up view is kept so unbind can remove its listener. unbind clears
 * the target first, so a second call throws IllegalStateException.
 */
package com.jalrerex.paoapp.module.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class NotifySettingNewActivity_ViewBinding implements Unbinder {
  public NotifySettingNewActivity target;

  /**
   * One stored view for each clickable id. These are the only references unbind uses to reach
   * them.
   */
  public View xiaomiView;
  public View huaweiView;
  public View oppoView;
  public View vivoView;
  public View rongyaoView;
  public View backView;

  @UiThread
  public NotifySettingNewActivity_ViewBinding(NotifySettingNewActivity target) {
    // Binds against the window's decor view, which requires the content layout to be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifySettingNewActivity_ViewBinding(final NotifySettingNewActivity target, View source) {
    this.target = target;

    View view;
    // The description mentions only the method because no field is assigned. findRequiredView
    // throws with this text when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_phone_xiaomi, "method 'onClick'");
    xiaomiView = view;
    // The listener captures the constructor's final target parameter, not the field. Clearing
    // this.target alone would not stop it forwarding clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_huawei, "method 'onClick'");
    huaweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_oppo, "method 'onClick'");
    oppoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_vivo, "method 'onClick'");
    vivoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_rongyao, "method 'onClick'");
    rongyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClick'");
    backView = view;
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
    // Nothing on the activity is nulled here because the binding assigns no activity fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped. This releases the forwarding
    // DebouncingOnClickListener, which holds the target.
    xiaomiView.setOnClickListener(null);
    xiaomiView = null;
    huaweiView.setOnClickListener(null);
    huaweiView = null;
    oppoView.setOnClickListener(null);
    oppoView = null;
    vivoView.setOnClickListener(null);
    vivoView = null;
    rongyaoView.setOnClickListener(null);
    rongyaoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
