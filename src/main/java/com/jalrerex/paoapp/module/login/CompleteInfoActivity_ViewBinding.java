/*
 * Wires CompleteInfoActivity's views into its fields by id and routes clicks on seven views to
 * onViewClicked through debouncing listeners, and unbind undoes this. The one-argument constructor
 * searches the window's decor view, so the layout must already be set. Views that are both fields
 * and click targets are looked up once and then cast. Every click target is kept in a view field
 * here so unbind can remove its listener.
 */
package com.jalrerex.paoapp.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
  public CompleteInfoActivity target;

  public View viewBirthTv;

  public View viewHeightTv;

  public View viewBtnStart;

  public View viewIcBack;

  public View viewChangeTv;

  public View viewBirthLl;

  public View viewWeightTv;

  @UiThread
  public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target) {
    // The decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with a message built from the description string, which
    // has no other use.
    target.etInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'etInvite'", EditText.class);
    target.nick_name_et = Utils.findRequiredViewAsType(source, R.id.nick_name_et, "field 'nick_name_et'", EditText.class);
    // birth_tv is both a field and a click target, so it is found once, cast, and kept in
    // viewBirthTv.
    view = Utils.findRequiredView(source, R.id.birth_tv, "field 'birth_tv' and method 'onViewClicked'");
    target.birth_tv = Utils.castView(view, R.id.birth_tv, "field 'birth_tv'", TextView.class);
    viewBirthTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.ll_height_weight = Utils.findRequiredView(source, R.id.ll_height_weight, "field 'll_height_weight'");
    view = Utils.findRequiredView(source, R.id.height_tv, "field 'height_tv' and method 'onViewClicked'");
    target.height_tv = Utils.castView(view, R.id.height_tv, "field 'height_tv'", TextView.class);
    viewHeightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_tv, "field 'weight_tv' and method 'onViewClicked'");
    target.weight_tv = Utils.castView(view, R.id.weight_tv, "field 'weight_tv'", TextView.class);
    viewWeightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views used only for clicks are not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_tv, "method 'onViewClicked'");
    viewChangeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.birth_ll, "method 'onViewClicked'");
    viewBirthLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CompleteInfoActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInvite = null;
    target.nick_name_et = null;
    target.birth_tv = null;
    target.iv_icon = null;
    target.ll_height_weight = null;
    target.height_tv = null;
    target.weight_tv = null;

    // Listeners are removed so these views no longer reference the activity.
    viewBirthTv.setOnClickListener(null);
    viewBirthTv = null;
    viewHeightTv.setOnClickListener(null);
    viewHeightTv = null;
    viewWeightTv.setOnClickListener(null);
    viewWeightTv = null;
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
    viewChangeTv.setOnClickListener(null);
    viewChangeTv = null;
    viewBirthLl.setOnClickListener(null);
    viewBirthLl = null;
  }
}
