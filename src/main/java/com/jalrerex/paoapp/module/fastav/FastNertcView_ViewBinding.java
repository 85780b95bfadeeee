/*
 * Binds a FastNertcView's layout children to its fields and sends clicks on the small preview
 * frame to its click method. The constructor looks up each required id and fails if any is missing
 * or of the wrong type. The one clickable view is kept in a field so that unbind can detach its
 * listener after clearing the target's fields.
 */
package com.jalrerex.paoapp.module.fastav;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class FastNertcView_ViewBinding implements Unbinder {
  public FastNertcView target;

  public View viewSmallSizePreview;

  @UiThread
  public FastNertcView_ViewBinding(FastNertcView target) {
    // The single-argument form searches the target itself as the root view, so the bound children
    // must lie inside it.
    this(target, target);
  }

  @UiThread
  public FastNertcView_ViewBinding(final FastNertcView target, View source) {
    this.target = target;

    View view;
    target.largeSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.large_size_preview,
        "field 'largeSizePreviewLayout'", LinearLayout.class);
    target.smallSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.small_size_preview,
        "field 'smallSizePreviewLayout'", LinearLayout.class);
    // This id is both a field and a click target, so it is looked up once and cast separately. It
    // is also kept in viewSmallSizePreview so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.small_size_preview_layout, "field 'smallSizePreviewFrameLayout' and method 'click'");
    target.smallSizePreviewFrameLayout = Utils.castView(view, R.id.small_size_preview_layout, "field 'smallSizePreviewFrameLayout'", FrameLayout.class);
    viewSmallSizePreview = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding them to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.smallSizePreviewCoverImg = Utils.findRequiredViewAsType(source, R.id.smallSizePreviewCoverImg,
        "field 'smallSizePreviewCoverImg'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.notificationLayout, "field 'tvTips'", TextView.class);
    target.touchLayout = Utils.findRequiredView(source, R.id.touch_zone, "field 'touchLayout'");
    target.ivLargeCover = Utils.findRequiredViewAsType(source, R.id.iv_large_cover, "field 'ivLargeCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastNertcView target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.largeSizePreviewLayout = null;
    target.smallSizePreviewLayout = null;
    target.smallSizePreviewFrameLayout = null;
    target.smallSizePreviewCoverImg = null;
    target.tvTips = null;
    target.touchLayout = null;
    target.ivLargeCover = null;

    // Clearing the listener removes the anonymous class's hold on the target.
    viewSmallSizePreview.setOnClickListener(null);
    viewSmallSizePreview = null;
  }
}
