/*
 * Injects ErrorCode207Dialog's five view fields from the inflated layout and nulls them on unbind.
 * No click handlers are attached here, since the dialog creates and wires its buttons itself.
 */
package com.jalrerex.paoapp.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class ErrorCode207Dialog_ViewBinding implements Unbinder {
  public ErrorCode207Dialog target;

  @UiThread
  public ErrorCode207Dialog_ViewBinding(ErrorCode207Dialog target, View source) {
    this.target = target;

    target.iv_top = Utils.findOptionalViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A plain findViewById with no type check; a missing id gives null.
    target.v_title_space = source.findViewById(R.id.v_title_space);
    // The content id is taken from the library module's R class rather than the app's.
    target.tv_content = Utils.findOptionalViewAsType(source, com.jpushlib.R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_option = Utils.findOptionalViewAsType(source, R.id.ll_option, "field 'll_option'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorCode207Dialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_top = null;
    target.tv_title = null;
    target.v_title_space = null;
    target.tv_content = null;
    target.ll_option = null;
  }
}
