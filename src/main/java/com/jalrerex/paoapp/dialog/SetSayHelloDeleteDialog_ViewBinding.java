/*
 * Connects SetSayHelloDeleteDialog's cancel and save buttons to its click() method, and removes
 * those links again in unbind().
 */
package com.jalrerex.paoapp.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jpushlib.R;

public class SetSayHelloDeleteDialog_ViewBinding implements Unbinder {
  public SetSayHelloDeleteDialog target;

  public View cancelButton;
  public View saveButton;

  @UiThread
  public SetSayHelloDeleteDialog_ViewBinding(SetSayHelloDeleteDialog target, View view) {
    this.target = target;

    // findRequiredView throws if the id is missing from the inflated layout, so both buttons must
    // exist. The listener calls the constructor's target parameter, not the field.
    cancelButton = Utils.findRequiredView(view, R.id.btn_cancel, "method 'click'");cancelButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    saveButton = Utils.findRequiredView(view, com.fuxing.jalrerex.R.id.btn_save, "method 'click'");saveButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind() fails at once, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // The listeners have to be removed here. They reach the dialog through the captured parameter,
    // and nulling the field does not release that.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
