/*
 * Binds the invitation dialog's avatar, title, description and action button, and connects both
 * the action button and the close icon to the dialog's click(View). unbind() clears those fields
 * and detaches both listeners, and it may run only once.
 */
package com.jalrerex.paoapp.module.club;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class ClubInvitationDialog_ViewBinding implements Unbinder {
  public ClubInvitationDialog target;

  public View viewOption;

  public View viewClose;

  @UiThread
  public ClubInvitationDialog_ViewBinding(final ClubInvitationDialog target, View source) {
    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // The option button is both a field and a click source, so it is looked up once and then cast
    // to Button.
    view = Utils.findRequiredView(source, R.id.btn_option, "field 'btn_option' and method 'click'");
    target.btn_option = Utils.castView(view, R.id.btn_option, "field 'btn_option'", Button.class);
    viewOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The close icon's id comes from the com.jpushlib R class and is bound only for clicks. This
    // id must match the one that click compares against, or pressing close has no effect.
    view = Utils.findRequiredView(source, com.jpushlib.R.id.iv_close, "method 'click'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubInvitationDialog target = this.target;
    // Calling unbind twice throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.btn_option = null;

    // Removing the listeners drops the references they hold to the dialog.
    viewOption.setOnClickListener(null);
    viewOption = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
