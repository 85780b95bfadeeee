/*
 * Connects a FastVideoActivity's layout to its view fields and routes clicks on the end-call
 * button and the root view to the activity's click method. When only the activity is given, the
 * search starts from its window decor view. Each lookup fails if its id is missing or of the wrong
 * type. unbind clears the fields and both listeners, and it can succeed only once.
 */
package com.jalrerex.paoapp.module.fastav;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class FastVideoActivity_ViewBinding implements Unbinder {
    public FastVideoActivity target;

    public View viewEndCall;
    public View viewRoot;

    @UiThread
    public FastVideoActivity_ViewBinding(FastVideoActivity target) {
        // Searching from the decor view covers the whole window content, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FastVideoActivity_ViewBinding(final FastVideoActivity target, View source) {
        this.target = target;

        View view;
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        target.flEnd = Utils.findRequiredViewAsType(source, R.id.fl_end, "field 'flEnd'", FrameLayout.class);
        target.video_render = Utils.findRequiredViewAsType(source, R.id.video_render, "field 'video_render'", FastVideoView.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.video_content_ll = Utils.findRequiredViewAsType(source, R.id.video_content_ll, "field 'video_content_ll'", LinearLayout.class);
        // The end-call button and the root view are bound only for clicks, not to fields. Their
        // views are therefore kept in fields of this binding so unbind can reach them.
        view = Utils.findRequiredView(source, R.id.btn_endcall, "method 'click'");
        viewEndCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        // The same local variable is reused, so each view must be stored in its own field before
        // the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.v_root, "method 'click'");
        viewRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FastVideoActivity target = this.target;
        // target is cleared on the first call, so any later unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_content = null;
        target.flEnd = null;
        target.video_render = null;
        target.iv_cover = null;
        target.video_content_ll = null;

        // Removing both listeners drops their references to the activity.
        viewEndCall.setOnClickListener(null);
        viewEndCall = null;
        viewRoot.setOnClickListener(null);
        viewRoot = null;
    }
}
