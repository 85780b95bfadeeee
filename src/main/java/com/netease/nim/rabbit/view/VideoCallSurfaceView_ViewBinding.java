/*
 * Connects a VideoCallSurfaceView to its inflated layout. The constructor finds each required view
 * by id in source, casts it to the field's type and stores it in the target's public fields. It
 * also routes touch_zone clicks through a debouncing listener to target.onClick. unbind nulls
 * those fields and removes the click listener. A second unbind throws, because the target
 * reference is already cleared.
 */
package com.netease.nim.rabbit.view;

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

public class VideoCallSurfaceView_ViewBinding implements Unbinder {
    private VideoCallSurfaceView target;

    private View touchZoneView;

    @UiThread
    public VideoCallSurfaceView_ViewBinding(VideoCallSurfaceView target) {
        // Uses the target view itself as the root to search for child views.
        this(target, target);
    }

    @UiThread
    public VideoCallSurfaceView_ViewBinding(final VideoCallSurfaceView target, View source) {
        this.target = target;

        View view;
        target.largeSizePreview = Utils.findRequiredViewAsType(source, R.id.large_size_preview, "field 'largeSizePreview'", LinearLayout.class);
        target.ivLargeCover = Utils.findRequiredViewAsType(source, R.id.iv_large_cover, "field 'ivLargeCover'", ImageView.class);
        target.notificationLayout = Utils.findRequiredViewAsType(source, R.id.notificationLayout, "field 'notificationLayout'", TextView.class);
        target.smallSizePreview = Utils.findRequiredViewAsType(source, R.id.small_size_preview, "field 'smallSizePreview'", LinearLayout.class);
        target.smallSizePreviewCoverImg = Utils.findRequiredViewAsType(source, R.id.smallSizePreviewCoverImg, "field 'smallSizePreviewCoverImg'", ImageView.class);
        target.ivGuardLabel = Utils.findRequiredViewAsType(source, R.id.iv_guard_label, "field 'ivGuardLabel'", ImageView.class);
        target.smallSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.small_size_preview_layout, "field 'smallSizePreviewLayout'", FrameLayout.class);
        // The touch-zone view is kept in a field so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.touch_zone, "method 'onClick'");
        touchZoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoCallSurfaceView target = this.target;
        // The target is cleared first, so any later unbind fails here.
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
