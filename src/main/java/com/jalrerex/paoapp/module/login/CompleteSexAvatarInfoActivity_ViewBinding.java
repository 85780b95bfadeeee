/*
 * Binds the activity's views and click handlers by resource id and clears them again. The
 * two-argument constructor looks up the four view fields and routes the back, next and
 * change-avatar views to onViewClicked through debouncing listeners. The one-argument form uses
 * the window's decor view as the lookup root. unbind nulls the fields and detaches the listeners,
 * and it works only once per binding.
 */
package com.jalrerex.paoapp.module.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class CompleteSexAvatarInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as cleared.
   */
  public CompleteSexAvatarInfoActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  public View icBackView;

  public View btnNextView;

  public View changeAvatarView;

  @UiThread
  public CompleteSexAvatarInfoActivity_ViewBinding(CompleteSexAvatarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteSexAvatarInfoActivity_ViewBinding(final CompleteSexAvatarInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // description string names the field in the message.
    target.rb_male = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rb_male'", RadioButton.class);
    target.rb_female = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rb_female'", RadioButton.class);
    target.rg_gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    // ButterKnife's debouncing listener drops a click that follows another before its reset has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_avatar, "method 'onViewClicked'");
    changeAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteSexAvatarInfoActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_male = null;
    target.rb_female = null;
    target.rg_gender = null;
    target.iv_icon = null;

    // Detaching the listeners stops these views from holding a reference back to the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    changeAvatarView.setOnClickListener(null);
    changeAvatarView = null;
  }
}
