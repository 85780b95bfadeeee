/*
 * Fills UploadApkProgressDialog's five view fields from the inflated layout and nulls them again
 * in unbind(). No click listeners are attached here, because the dialog sets its own on cancel_tv
 * and sure_tv in init().
 */
package com.jalrerex.paoapp.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jpushlib.R;

public class UploadApkProgressDialog_ViewBinding implements Unbinder {
  public UploadApkProgressDialog target;

  @UiThread
  public UploadApkProgressDialog_ViewBinding(UploadApkProgressDialog target, View view) {
    this.target = target;

    // Each lookup throws if its id is missing. Typed lookups also throw if the view has the wrong
    // class, so construction fails instead of leaving a null field.
    target.cancel_tv = Utils.findRequiredViewAsType(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.sure_tv = Utils.findRequiredViewAsType(view, com.fuxing.jalrerex.R.id.sure_tv, "field 'sure_tv'", TextView.class);
    // cancel_view only needs to be a View, so it is fetched without a type.
    target.cancel_view = Utils.findRequiredView(view, com.fuxing.jalrerex.R.id.cancel_view, "field 'cancel_view'");
    target.progress_bar = Utils.findRequiredViewAsType(view, com.fuxing.jalrerex.R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.progress_tv = Utils.findRequiredViewAsType(view, com.fuxing.jalrerex.R.id.progress_tv, "field 'progress_tv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UploadApkProgressDialog target = this.target;
    // Calling unbind() twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_tv = null;
    target.sure_tv = null;
    target.cancel_view = null;
    target.progress_bar = null;
    target.progress_tv = null;
  }
}
