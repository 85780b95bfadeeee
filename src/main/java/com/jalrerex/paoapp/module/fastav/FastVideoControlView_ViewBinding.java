/*
 * Wires a FastVideoControlView to its layout. The constructor looks up each required child by id,
 * stores it in the view's fields, and attaches debounced click listeners that all forward to the
 * view's single click(View) handler, which tells the buttons apart by id. The binding keeps its
 * own reference to every clickable view, including four that have no field on the target, so that
 * unbind() can detach those listeners later. unbind() may run only once; after it, both the
 * target's fields and the binding's references are null.
 */
package com.jalrerex.paoapp.module.fastav;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.rabbit.GlobalAnimView;

public class FastVideoControlView_ViewBinding implements Unbinder {
    public FastVideoControlView target;

    /**
     * Each View field here holds a clickable child so unbind() can clear its listener. Only the
     * two-argument constructor sets them, and only unbind() nulls them.
     */
    public View comboView;

    public View muteView;

    public View speakerView;

    public View closeCameraView;

    public View switchCameraView;

    public View msgView;

    public View sendView;

    public View giftView;

    @UiThread
    public FastVideoControlView_ViewBinding(FastVideoControlView target) {
        // Uses the control view itself as the search root. This compiles only because
        // FastVideoControlView is a View.
        this(target, target);
    }

    @UiThread
    public FastVideoControlView_ViewBinding(final FastVideoControlView target, View source) {
        this.target = target;

        View view;
        // Every lookup goes through a required-view helper. If the layout lacks an id, the
        // constructor throws at that point with a message naming the field or method, so no field
        // is ever left null.
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.chronometer = Utils.findRequiredViewAsType(source, R.id.avchat_video_time, "field 'chronometer'", Chronometer.class);
        target.functionBar = Utils.findRequiredView(source, R.id.functionBar, "field 'functionBar'");
        target.inputBar = Utils.findRequiredView(source, R.id.inputBar, "field 'inputBar'");
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'recyclerView'", RecyclerView.class);
        target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'globalAnimView'", GlobalAnimView.class);
        // btn_combo is stored as a plain View with no cast, so any widget type with this id is
        // accepted. The mute, speaker and close-camera buttons go through castView, which throws
        // if the found view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'click'");
        target.btn_combo = view;
        comboView = view;
        // DebouncingOnClickListener drops a click that arrives while another debounced click is
        // still pending, so a burst of taps reaches click() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.giftIv = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'giftIv'", ImageView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btn_mute' and method 'click'");
        target.btn_mute = Utils.castView(view, R.id.btn_mute, "field 'btn_mute'", ImageView.class);
        muteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_speaker, "field 'btn_speaker' and method 'click'");
        target.btn_speaker = Utils.castView(view, R.id.btn_speaker, "field 'btn_speaker'", ImageView.class);
        speakerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close_camera, "field 'btn_close_camera' and method 'click'");
        target.btn_close_camera = Utils.castView(view, R.id.btn_close_camera, "field 'btn_close_camera'", ImageView.class);
        closeCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // From here on, buttons are bound only for the click handler and the target gets no field.
        // switchCameraView, msgView, sendView and giftView are therefore the only references
        // unbind() has to them.
        view = Utils.findRequiredView(source, R.id.btn_switch_camera, "method 'click'");
        switchCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_msg, "method 'click'");
        msgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send, "method 'click'");
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_gift, "method 'click'");
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FastVideoControlView target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Thirteen child fields are cleared, so nothing on the control view is usable until it is
        // bound again.
        target.tv_nickname = null;
        target.chronometer = null;
        target.functionBar = null;
        target.inputBar = null;
        target.et_input = null;
        target.recyclerView = null;
        target.globalAnimView = null;
        target.btn_combo = null;
        target.giftIv = null;
        target.timeTv = null;
        target.btn_mute = null;
        target.btn_speaker = null;
        target.btn_close_camera = null;

        // Each listener is removed before its reference is dropped, so the eight views no longer
        // hold callbacks that capture the old target.
        comboView.setOnClickListener(null);
        comboView = null;
        muteView.setOnClickListener(null);
        muteView = null;
        speakerView.setOnClickListener(null);
        speakerView = null;
        closeCameraView.setOnClickListener(null);
        closeCameraView = null;
        switchCameraView.setOnClickListener(null);
        switchCameraView = null;
        msgView.setOnClickListener(null);
        msgView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        giftView.setOnClickListener(null);
        giftView = null;
    }
}
