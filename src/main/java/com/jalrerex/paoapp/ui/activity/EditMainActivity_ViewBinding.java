/*
 * Wires an EditMainActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields, and attaches debounced click listeners that all
 * forward to the activity's onViewClicked(View). It also copies two gender strings from resources
 * into the activity. The five views that carry listeners are kept in this object's own fields so
 * unbind can detach them later. unbind may run only once, and afterwards the activity's view
 * fields are null.
 */
package com.jalrerex.paoapp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class EditMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a second unbind is detected.
   */
  public EditMainActivity target;

  public View viewNickname;

  public View viewBirthday;

  public View viewHeight;

  public View viewJob;

  public View viewWight;

  @UiThread
  public EditMainActivity_ViewBinding(EditMainActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's current window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMainActivity_ViewBinding(final EditMainActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is missing from the
    // layout or the view has the wrong type.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // One lookup serves both the field and the click handler. The same View is cast for llNickname
    // and also kept in viewNickname so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
    target.llNickname = Utils.castView(view, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    viewNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so the activity's single handler receives whichever
        // of the five rows was tapped.
        target.onViewClicked(v);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    // The height, job and weight rows get a click handler but no activity field, so only this
    // object holds a reference to them.
    view = Utils.findRequiredView(source, R.id.height_ll, "method 'onViewClicked'");
    viewHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_ll, "method 'onViewClicked'");
    viewJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wight_ll, "method 'onViewClicked'");
    viewWight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Resolved through the source view's context, so the two strings come from that context's
    // resources.
    Resources res = source.getContext().getResources();
    target.male = res.getString(com.jpushlib.R.string.gender_male);
    target.female = res.getString(com.jpushlib.R.string.gender_female);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMainActivity target = this.target;
    // Clearing target before anything else makes a repeated call fail here instead of
    // dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;
    target.llNickname = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.tv_job = null;
    target.tv_star = null;

    // Removing the listeners matters because each anonymous listener captures the activity, so a
    // listener left on a view would still reach it after unbinding.
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewHeight.setOnClickListener(null);
    viewHeight = null;
    viewJob.setOnClickListener(null);
    viewJob = null;
    viewWight.setOnClickListener(null);
    viewWight = null;
  }
}
