/*
 * Binds the label list onto UserLabelActivity.label_rv through ButterKnife. The constructor throws
 * if the layout lacks that id. unbind clears the field and may run once; a second call throws
 * IllegalStateException.
 */
package com.jalrerex.paoapp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class UserLabelActivity_ViewBinding implements Unbinder {
  public UserLabelActivity target;

  @UiThread
  public UserLabelActivity_ViewBinding(UserLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLabelActivity_ViewBinding(UserLabelActivity target, View source) {
    this.target = target;

    target.label_rv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'label_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_rv = null;
  }
}
