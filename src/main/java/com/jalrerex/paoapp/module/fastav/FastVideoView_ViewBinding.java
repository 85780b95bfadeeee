/*
 * Wires FastVideoView's fields to views found by ID under a root view. Each lookup throws if the
 * view is missing or has the wrong type. The small frame's click goes to target.click() through a
 * debouncing listener. unbind() clears every field and that listener, and throws if called a
 * second time.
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

public class FastVideoView_ViewBinding implements Unbinder {
    public FastVideoView target;
    public View smallPreviewClickView;

    @UiThread
    public FastVideoView_ViewBinding(FastVideoView target) {
        // Uses the view itself as the root, so IDs are searched within its own hierarchy.
        this(target, target);
    }

    @UiThread
    public FastVideoView_ViewBinding(final FastVideoView target, View source) {
        this.target = target;

        target.largeSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.large_size_preview, "field 'largeSizePreviewLayout'", LinearLayout.class);
        target.smallSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.small_size_preview, "field 'smallSizePreviewLayout'", LinearLayout.class);
        // One lookup serves both the field and the click handler, and the description names both
        // for the error message.
        View view = Utils.findRequiredView(source, R.id.small_size_preview_layout, "field 'smallSizePreviewFrameLayout' and method 'click'");
        target.smallSizePreviewFrameLayout = Utils.castView(view, R.id.small_size_preview_layout, "field 'smallSizePreviewFrameLayout'", FrameLayout.class);
        smallPreviewClickView = view;

        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap
        // triggers at most one swap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });

        target.smallSizePreviewCoverImg = Utils.findRequiredViewAsType(source, R.id.smallSizePreviewCoverImg, "field 'smallSizePreviewCoverImg'", ImageView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.notificationLayout, "field 'tvTips'", TextView.class);
        target.touchLayout = Utils.findRequiredView(source, R.id.touch_zone, "field 'touchLayout'");
        target.ivLargeCover = Utils.findRequiredViewAsType(source, R.id.iv_large_cover, "field 'ivLargeCover'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FastVideoView target = this.target;
        // The cleared target marks that unbinding already happened, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        target.largeSizePreviewLayout = null;
        target.smallSizePreviewLayout = null;
        target.smallSizePreviewFrameLayout = null;
        target.smallSizePreviewCoverImg = null;
        target.tvTips = null;
        target.touchLayout = null;
        target.ivLargeCover = null;

        // The listener is removed so the view no longer holds a reference to the target after
        // unbinding.
        smallPreviewClickView.setOnClickListener(null);
        smallPreviewClickView = null;
    }
}
