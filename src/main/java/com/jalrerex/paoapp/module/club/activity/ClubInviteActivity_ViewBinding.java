/*
 * Binds ClubInviteActivity's search field and its three click targets at runtime, in the
 * ButterKnife style. Each one gets a debouncing listener that routes to the activity's OnClick.
 * unbind clears the field and the listeners, and may run only once.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.fuxing.jalrerex.R;

public class ClubInviteActivity_ViewBinding implements Unbinder {
  public ClubInviteActivity target;

  public View etSearchView;

  public View tvAllView;

  public View tvSendView;

  @UiThread
  public ClubInviteActivity_ViewBinding(ClubInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubInviteActivity_ViewBinding(final ClubInviteActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, for the error thrown when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'OnClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'OnClick'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'OnClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubInviteActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;

    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
