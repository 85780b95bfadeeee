/*
 * Binds the edit field and counter text of SetSayHelloAddTextDialog into its fields and routes
 * btn_save taps to its click method through a debouncing listener, which adds to that method's own
 * fast-click check. unbind clears the fields and the listener and may run only once.
 */
package com.jalrerex.paoapp.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class SetSayHelloAddTextDialog_ViewBinding implements Unbinder {
  public SetSayHelloAddTextDialog target;

  /**
   * Kept so unbind can remove the save listener.
   */
  public View saveView;

  @UiThread
  public SetSayHelloAddTextDialog_ViewBinding(final SetSayHelloAddTextDialog target, View source) {
    this.target = target;

    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.startText = Utils.findRequiredViewAsType(source, R.id.start_text, "field 'startText'", TextView.class);
    View view;
    // The save button has no field in the dialog; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'click'");
    saveView = view;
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
    SetSayHelloAddTextDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.startText = null;

    // Removes the listener so saving can no longer reach the dialog after unbind.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
