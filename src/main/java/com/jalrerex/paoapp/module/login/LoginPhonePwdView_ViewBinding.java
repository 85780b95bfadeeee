/*
 * Attaches the password login layout to a LoginPhonePwdView. Four views go into target fields, and
 * five clickable views get a debouncing listener that forwards to the target's onClick. The
 * clickable views are also kept here, so unbind can strip their listeners after clearing the
 * target's fields. A second unbind throws.
 */
package com.jalrerex.paoapp.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class LoginPhonePwdView_ViewBinding implements Unbinder {
  public LoginPhonePwdView target;

  /**
   * Listener holders; resetPwdView, loginView and backView exist only here because the target
   * keeps no field for those views.
   */
  public View registerView;
  public View changeLoginView;
  public View resetPwdView;
  public View loginView;
  public View backView;

  @UiThread
  public LoginPhonePwdView_ViewBinding(LoginPhonePwdView target) {
    // The frame view is itself the layout root searched for ids.
    this(target, target);
  }

  @UiThread
  public LoginPhonePwdView_ViewBinding(final LoginPhonePwdView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_click_register, "field 'mTvClickRegister' and method 'onClick'");
    target.mTvClickRegister = Utils.castView(view, R.id.tv_click_register, "field 'mTvClickRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input fields are looked up and cast in one step, and they take no listener.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change_login, "field 'tvChangeLogin' and method 'onClick'");
    target.tvChangeLogin = Utils.castView(view, R.id.tv_change_login, "field 'tvChangeLogin'", TextView.class);
    changeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is wanted, so the view is not cast, yet it is still required: a layout
    // without tv_reset_pwd, btn_login or ic_back throws in this constructor.
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "method 'onClick'");
    resetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClick'");
    backView = view;
    // Every listener funnels into the same onClick, which then applies ClickUtils's own fast-click
    // check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPhonePwdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated call hits the throw above.
    this.target = null;

    target.mTvClickRegister = null;
    target.mEtPhone = null;
    target.etVerify = null;
    target.tvChangeLogin = null;

      // Removing the listener drops the anonymous class's reference to the target that the view
      // holds.
      registerView .setOnClickListener(null);
    registerView = null;
      changeLoginView .setOnClickListener(null);
    changeLoginView = null;
      resetPwdView .setOnClickListener(null);
    resetPwdView = null;
      loginView .setOnClickListener(null);
    loginView = null;
      backView .setOnClickListener(null);
    backView = null;
  }
}
