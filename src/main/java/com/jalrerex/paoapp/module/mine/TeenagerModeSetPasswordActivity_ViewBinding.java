/*
 * Connects `TeenagerModeSetPasswordActivity` to its layout. The constructor looks up the title
 * text, the code field and the button by id and assigns them to the activity's fields. It routes
 * button clicks to `viewClick` through a debouncing listener. `unbind` undoes all of this and can
 * be called only once.
 */
package com.jalrerex.paoapp.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.widget.CodeEditText;

public class TeenagerModeSetPasswordActivity_ViewBinding implements Unbinder {
  public TeenagerModeSetPasswordActivity target;

  public View clickView;

  @UiThread
  public TeenagerModeSetPasswordActivity_ViewBinding(TeenagerModeSetPasswordActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeenagerModeSetPasswordActivity_ViewBinding(final TeenagerModeSetPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is missing or the view has the wrong type, so the
    // layout must contain all three views.
    target.title_teenagermode_set_password = Utils.findRequiredViewAsType(source, R.id.title_teenagermode_set_password, "field 'title_teenagermode_set_password'", TextView.class);
    target.code_et_teenagermode_set_password = Utils.findRequiredViewAsType(source, R.id.code_et_teenagermode_set_password, "field 'code_et_teenagermode_set_password'", CodeEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_teenagermode_set_password, "field 'btn_teenagermode_set_password' and method 'viewClick'");
    target.btn_teenagermode_set_password = view;
    clickView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not skip straight past the confirmation step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeenagerModeSetPasswordActivity target = this.target;
    // A second `unbind` throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_teenagermode_set_password = null;
    target.code_et_teenagermode_set_password = null;
    target.btn_teenagermode_set_password = null;

    // The click listener is removed here so that the button no longer holds a reference back to
    // the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
