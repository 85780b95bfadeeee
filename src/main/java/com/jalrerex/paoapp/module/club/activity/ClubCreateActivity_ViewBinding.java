/*
 * Binds ClubCreateActivity's avatar image, name field and create button from the window's decor
 * view. It routes clicks on the avatar and the button to the activity's onclick through
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind clears those fields and
 * listeners, and it throws if called a second time.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class ClubCreateActivity_ViewBinding implements Unbinder {
  public ClubCreateActivity target;

  /**
   * Kept only so unbind can remove the listener on the avatar view.
   */
  public View avatarView;

  public View createView;

  @UiThread
  public ClubCreateActivity_ViewBinding(ClubCreateActivity target) {
    // The decor view is the search root, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubCreateActivity_ViewBinding(final ClubCreateActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception if iv_head is missing or is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onclick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onclick(view);
      }
    });
    // et_name is bound but has no click listener.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btn_create' and method 'onclick'");
    target.btn_create = Utils.castView(view, R.id.btn_create, "field 'btn_create'", Button.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onclick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of repeating the release.
    this.target = null;

    target.iv_head = null;
    target.et_name = null;
    target.btn_create = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
