/*
 * Fills SignatureActivity's signature box and counter fields from the given view tree, or from the
 * window's decor view by default. unbind() nulls both fields and throws if it has already run.
 */
package com.jalrerex.paoapp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class SignatureActivity_ViewBinding implements Unbinder {
  public SignatureActivity target;

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
    this.target = target;

    // The optional lookup leaves a field null when the layout has no view with that id.
    target.etSignature = Utils.findOptionalViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
    target.tvNum = Utils.findOptionalViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSignature = null;
    target.tvNum = null;
  }
}
