/*
 * Connects GuardSuccessDialogActivity's annotated fields and click method to the views in a layout
 * tree. The constructor finds each id, casts it and assigns the field. It gives the details text
 * and the close button debouncing listeners that forward to onViewClicked. Those two views are
 * kept so unbind can detach their listeners after clearing every field.
 */
package com.netease.nim.uikit.rabbit.guard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

public class GuardSuccessDialogActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private GuardSuccessDialogActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View viewTvSeeDetails;
  private View viewBtnClose;

  @UiThread
  public GuardSuccessDialogActivity_ViewBinding(GuardSuccessDialogActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuardSuccessDialogActivity_ViewBinding(final GuardSuccessDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or has another type,
    // so the layout must contain every one of these views.
    target.ivUser1 = Utils
        .findRequiredViewAsType(source, R.id.iv_user1, "field 'ivUser1'", RoundedImageView.class);
    target.tvGuardScoreUser1 = Utils
        .findRequiredViewAsType(source, R.id.tv_guard_score_user1, "field 'tvGuardScoreUser1'",
            TextView.class);
    target.ivUser2 = Utils
        .findRequiredViewAsType(source, R.id.iv_user2, "field 'ivUser2'", RoundedImageView.class);
    target.tvGuardScoreUser2 = Utils
        .findRequiredViewAsType(source, R.id.tv_guard_score_user2, "field 'tvGuardScoreUser2'",
            TextView.class);
    target.tvGuardScore = Utils
        .findRequiredViewAsType(source, R.id.tv_guard_score, "field 'tvGuardScore'", TextView.class);
    target.tvMsg = Utils
        .findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_details, "field 'tvSeeDetails' and method 'onViewClicked'");
    target.tvSeeDetails = Utils
        .castView(view, R.id.tv_see_details, "field 'tvSeeDetails'", TextView.class);
    viewTvSeeDetails = view;
    // The listener drops a repeat click that arrives before the previous one has settled; both
    // views forward to the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils
        .findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  /**
   * Throws if already unbound. Otherwise it clears target first, then nulls the activity's fields
   * and detaches both listeners so no view is held past unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuardSuccessDialogActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivUser1 = null;
    target.tvGuardScoreUser1 = null;
    target.ivUser2 = null;
    target.tvGuardScoreUser2 = null;
    target.tvGuardScore = null;
    target.tvMsg = null;
    target.tvSeeDetails = null;
    target.btnClose = null;
    target.tvTips = null;

    viewTvSeeDetails.setOnClickListener(null);
    viewTvSeeDetails = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
