/*
 * ButterKnife binding for ClubTextEditActivity. It assigns the required EditText et_content from
 * the given root, and unbind nulls it together with the stored target.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class ClubTextEditActivity_ViewBinding implements Unbinder {
  public ClubTextEditActivity target;

  @UiThread
  public ClubTextEditActivity_ViewBinding(ClubTextEditActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubTextEditActivity_ViewBinding(ClubTextEditActivity target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubTextEditActivity target = this.target;
    // Calling unbind again after the bindings are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
  }
}
