/*
 * Connects the invite-code dialog's cancel and jump views to its onClick through debouncing
 * listeners, looking them up under the root view the caller supplies. There is no decor-view
 * constructor here, so a root must always be passed. unbind detaches both listeners and works only
 * once.
 */
package com.jalrerex.paoapp.module.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jpushlib.R;

public class InviteCodeDialog_ViewBinding implements Unbinder {
  public InviteCodeDialog target;

  public View btnCancelView;

  public View btnJumpView;

  @UiThread
  public InviteCodeDialog_ViewBinding(final InviteCodeDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing, and the message names the onClick method.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The jump id comes from the app's R class, while the cancel id comes from the com.jpushlib R
    // class.
    view = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.btn_jump, "method 'onClick'");
    btnJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the listeners are removed, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnJumpView.setOnClickListener(null);
    btnJumpView = null;
  }
}
