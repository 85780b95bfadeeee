/*
 * Connects ImageVideoActivity's five annotated view fields to the views in its layout and clears
 * them again; ButterKnife.bind(this) in the activity finds this class by its name. The
 * one-argument constructor uses the window's decor view as the source, and unbind may run only
 * once, throwing if the bindings were already cleared.
 */
package com.jalrerex.paoapp.module.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class ImageVideoActivity_ViewBinding implements Unbinder {
    public ImageVideoActivity target;

    @UiThread
    public ImageVideoActivity_ViewBinding(ImageVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageVideoActivity_ViewBinding(ImageVideoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing
        // from the layout or the view has another type, so a layout change breaks binding at
        // startup.
        target.image_video_view = Utils.findRequiredViewAsType(source, R.id.image_video_view, "field 'image_video_view'", VideoView.class);
        target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", TextView.class);
        target.image_btn_send = Utils.findRequiredViewAsType(source, R.id.image_btn_send, "field 'image_btn_send'", TextView.class);
        target.image_rl_loading = Utils.findRequiredViewAsType(source, R.id.image_rl_loading, "field 'image_rl_loading'", RelativeLayout.class);
        target.image_tipsLoading = Utils.findRequiredViewAsType(source, R.id.image_tipsLoading, "field 'image_tipsLoading'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image_video_view = null;
        target.image_back = null;
        target.image_btn_send = null;
        target.image_rl_loading = null;
        target.image_tipsLoading = null;
    }
}
