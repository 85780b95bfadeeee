/*
 * Binds the video layout's player and play icon by id and routes clicks on both to its onClick.
 * Each view is also kept in a reference field so unbind can remove its listener as well as clear
 * the target's fields.
 */
package com.jalrerex.paoapp.module.dynamic;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.dynamic.wxplayer.WxPlayer;

public class DynamicVideoLayout_ViewBinding implements Unbinder {
    public DynamicVideoLayout target;

    /**
     * Kept so unbind can detach the click listeners.
     */
    public View videoViewRef;
    public View playButtonRef;

    @UiThread
    public DynamicVideoLayout_ViewBinding(DynamicVideoLayout target) {
        this(target, target);
    }

    @UiThread
    public DynamicVideoLayout_ViewBinding(final DynamicVideoLayout target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.videoView);
        // castView throws with the field name in its message if the found view is not a WxPlayer.
        target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", WxPlayer.class);
        videoViewRef = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // quick double tap does not pause and play at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = source.findViewById(R.id.iv_play);
        target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
        playButtonRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicVideoLayout target = this.target;
        // A second unbind throws since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;
        target.iv_play = null;

        // Listeners are removed so the views stop calling into the layout after unbinding.
        videoViewRef.setOnClickListener(null);
        videoViewRef = null;
        playButtonRef.setOnClickListener(null);
        playButtonRef = null;
    }
}
