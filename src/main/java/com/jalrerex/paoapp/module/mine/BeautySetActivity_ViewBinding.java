/*
 * Binds BeautySetActivity's single preview container with ButterKnife, using the window decor view
 * when no source view is given. No listeners are set, so unbind only clears the field.
 */
package com.jalrerex.paoapp.module.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class BeautySetActivity_ViewBinding implements Unbinder {
  public BeautySetActivity target;

  @UiThread
  public BeautySetActivity_ViewBinding(BeautySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautySetActivity_ViewBinding(BeautySetActivity target, View source) {
    this.target = target;

    target.largeSizePreview = Utils.findOptionalViewAsType(source, R.id.large_size_preview, "field 'largeSizePreview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautySetActivity target = this.target;
    // Guards against unbinding twice. The target reference is dropped on the first call, so a
    // repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.largeSizePreview = null;

  }
}
