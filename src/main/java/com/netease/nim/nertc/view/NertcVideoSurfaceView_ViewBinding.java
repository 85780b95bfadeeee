/*
 * Binds the view fields of NertcVideoSurfaceView to the layout children with matching ids, and
 * routes clicks on touch_zone to its onClick method, following the Butter Knife Unbinder pattern.
 * The one-argument constructor uses the target view itself as the search root. unbind nulls every
 * bound field and detaches the click listener, and it may run only once.
 */
package com.netease.nim.nertc.view;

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

import com.netease.nim.demo.R;

public class NertcVideoSurfaceView_ViewBinding implements Unbinder {
  private NertcVideoSurfaceView target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View touchZoneView;

  @UiThread
  public NertcVideoSurfaceView_ViewBinding(NertcVideoSurfaceView target) {
    this(target, target);
  }

  @UiThread
  public NertcVideoSurfaceView_ViewBinding(final NertcVideoSurfaceView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and names the
    // field in the message.
    target.largeSizePreview = Utils.findRequiredViewAsType(source, R.id.large_size_preview, "field 'largeSizePreview'", LinearLayout.class);
    target.ivLargeCover = Utils.findRequiredViewAsType(source, R.id.iv_large_cover, "field 'ivLargeCover'", ImageView.class);
    target.notificationLayout = Utils.findRequiredViewAsType(source, R.id.notificationLayout, "field 'notificationLayout'", TextView.class);
    target.smallSizePreview = Utils.findRequiredViewAsType(source, R.id.small_size_preview, "field 'smallSizePreview'", LinearLayout.class);
    target.smallSizePreviewCoverImg = Utils.findRequiredViewAsType(source, R.id.smallSizePreviewCoverImg, "field 'smallSizePreviewCoverImg'", ImageView.class);
    target.ivGuardLabel = Utils.findRequiredViewAsType(source, R.id.iv_guard_label, "field 'ivGuardLabel'", ImageView.class);
    target.smallSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.small_size_preview_layout, "field 'smallSizePreviewLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.touch_zone, "method 'onClick'");
    touchZoneView = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread, so
    // a quick burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NertcVideoSurfaceView target = this.target;
    // target is cleared first, so a second unbind call fails with this exception instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.largeSizePreview = null;
    target.ivLargeCover = null;
    target.notificationLayout = null;
    target.smallSizePreview = null;
    target.smallSizePreviewCoverImg = null;
    target.ivGuardLabel = null;
    target.smallSizePreviewLayout = null;

    touchZoneView.setOnClickListener(null);
    touchZoneView = null;
  }
}
