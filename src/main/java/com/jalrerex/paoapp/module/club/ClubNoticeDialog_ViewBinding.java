/*
 * Finds the notice dialog's title, description and picture views by id and assigns them to the
 * dialog. unbind() nulls those three fields and throws if it is called again.
 */
package com.jalrerex.paoapp.module.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class ClubNoticeDialog_ViewBinding implements Unbinder {
  public ClubNoticeDialog target;

  @UiThread
  public ClubNoticeDialog_ViewBinding(ClubNoticeDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has the wrong type, so the
    // layout must contain all three views.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_desc = null;
    target.iv_pic = null;
  }
}
