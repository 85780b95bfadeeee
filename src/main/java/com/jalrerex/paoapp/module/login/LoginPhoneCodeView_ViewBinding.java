/*
 * Wires the phone-code login layout into a LoginPhoneCodeView. Each required view is looked up
 * under the source root and cast where the target keeps a field. Clickable views get a debouncing
 * listener that forwards to the target's single onClick. Those clickable views are also held in
 * this object's own fields, so unbind can detach their listeners after clearing the target's
 * fields. Construction belongs on the UI thread once the layout exists, and unbind works only
 * once.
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

public class LoginPhoneCodeView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  public LoginPhoneCodeView target;

  /**
   * Kept apart from the target's fields so unbind can still reach each view to remove its
   * listener; loginView has no matching target field at all.
   */
  public View registerView;
  public View getCodeView;
  public View resetPwdView;
  public View changeLoginView;
  public View loginView;

  @UiThread
  public LoginPhoneCodeView_ViewBinding(LoginPhoneCodeView target) {
    // The custom view is its own layout root, so it serves as both the target and the root
    // searched for ids.
    this(target, target);
  }

  @UiThread
  public LoginPhoneCodeView_ViewBinding(final LoginPhoneCodeView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field and method in that error, so a layout missing any of these ids fails here rather than
    // on first tap.
    view = Utils.findRequiredView(source, R.id.tv_click_register, "field 'mTvClickRegister' and method 'onClick'");
    target.mTvClickRegister = Utils.castView(view, R.id.tv_click_register, "field 'mTvClickRegister'", TextView.class);
    registerView = view;
    // The debouncing listener drops a repeat tap that lands before the previous click has been
    // handled, then passes the view on to onClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'tvResetPwd' and method 'onClick'");
    target.tvResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'tvResetPwd'", TextView.class);
    resetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_login, "field 'tvChangeLogin' and method 'onClick'");
    target.tvChangeLogin = Utils.castView(view, R.id.tv_change_login, "field 'tvChangeLogin'", TextView.class);
    changeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two input fields get no listener, so they need no entry among the kept views.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    loginView = view;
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
    LoginPhoneCodeView target = this.target;
    // Reading target into a local first lets a second call fail fast instead of touching the
    // fields of a released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClickRegister = null;
    target.tvGetCode = null;
    target.tvResetPwd = null;
    target.tvChangeLogin = null;
    target.mEtPhone = null;
    target.etVerify = null;

      // Removing each listener drops the anonymous listener's reference to the target that the
      // view would otherwise keep.
      registerView .setOnClickListener(null);
    registerView = null;
      getCodeView .setOnClickListener(null);
    getCodeView = null;
      resetPwdView .setOnClickListener(null);
    resetPwdView = null;
      changeLoginView .setOnClickListener(null);
    changeLoginView = null;
      loginView .setOnClickListener(null);
    loginView = null;
  }
}
