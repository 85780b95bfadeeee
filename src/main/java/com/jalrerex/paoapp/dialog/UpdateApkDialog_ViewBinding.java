/*
 * Binds UpdateApkDialog's title, content and dismiss views into its fields, and sends taps on the
 * dismiss and option views to onClick(). unbind() undoes both. Each required lookup throws if its
 * view id is missing from the layout.
 */
package com.jalrerex.paoapp.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class UpdateApkDialog_ViewBinding implements Unbinder {
  public UpdateApkDialog target;

  public View dismissView;
  public View optionView;

  @UiThread
  public UpdateApkDialog_ViewBinding(UpdateApkDialog target, View view) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(view, com.jpushlib.R.id.tv_content, "field 'tvContent'", TextView.class);
    View view1;
    // The dismiss view is looked up once and used twice: as the tvDismiss field, cast to Button,
    // and as a click source. dismissView keeps it so unbind can remove the listener.
    view1 = Utils.findRequiredView(view, R.id.tv_dismiss, "field 'tvDismiss' and method 'onClick'");
    target.tvDismiss = Utils.castView(view1, R.id.tv_dismiss, "field 'tvDismiss'", Button.class);
    dismissView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The option view only takes clicks, so it gets no field on the dialog; view1 is reused to
    // hold it.
    view1 = Utils.findRequiredView(view, R.id.tv_option, "method 'onClick'");
    optionView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the dialog's view fields can still be
    // cleared below. A second call throws.
    UpdateApkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvDismiss = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
    optionView.setOnClickListener(null);
    optionView = null;
  }
}
