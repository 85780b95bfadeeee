/*
 * Butter Knife binding for LiveControllerListDialog. The constructor finds rv_list in the inflated
 * view and stores it on the dialog, throwing if the id is missing or the view is not a
 * RecyclerView. unbind clears it again.
 */
package com.jalrerex.paoapp.module.live.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class LiveControllerListDialog_ViewBinding implements Unbinder {
  public LiveControllerListDialog target;

  @UiThread
  public LiveControllerListDialog_ViewBinding(LiveControllerListDialog target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveControllerListDialog target = this.target;
    // Because target is nulled just below, a second unbind call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
