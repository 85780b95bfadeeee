/*
 * Binds SelectPhotoDialog's avatar row and description text into its fields and routes taps on the
 * album and cancel rows to SelectPhotoDialog.click through debouncing listeners; unbind detaches
 * and clears them once.
 */
package com.jalrerex.paoapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class SelectPhotoDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second call throws.
   */
  public SelectPhotoDialog target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  public View albumView;
  public View cancelView;

  @UiThread
  public SelectPhotoDialog_ViewBinding(final SelectPhotoDialog target, View source) {
    this.target = target;

    target.avatar_ll = Utils.findRequiredView(source, R.id.avatar_ll, "field 'avatar_ll'");
    target.desc_tv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'desc_tv'", TextView.class);
    View view;
    // The album row has no field in the dialog; only its click is bound.
    view = Utils.findRequiredView(source, R.id.rl_dialog_album, "method 'click'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog_cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPhotoDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar_ll = null;
    target.desc_tv = null;

    // Detaching the listeners stops taps from reaching the released dialog.
    albumView.setOnClickListener(null);
    albumView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
