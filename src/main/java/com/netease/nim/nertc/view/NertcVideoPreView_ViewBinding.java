/*
 * Binds NertcVideoPreView's public view fields to views found by id under a source view. It also
 * sends clicks on the refuse and receive views to target.onClick through debouncing listeners.
 * unbind reverses all of this: it nulls every bound field, detaches both click listeners and drops
 * the target. A second unbind throws IllegalStateException.
 */
package com.netease.nim.nertc.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.demo.avchat.widgets.WaveLineView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class NertcVideoPreView_ViewBinding implements Unbinder {
    private NertcVideoPreView target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners after the
     * target's own fields are nulled.
     */
    private View refuseView;
    private View receiveView;

    @UiThread
    public NertcVideoPreView_ViewBinding(NertcVideoPreView target) {
        // Uses the target itself as the root view to search.
        this(target, target);
    }

    @UiThread
    public NertcVideoPreView_ViewBinding(final NertcVideoPreView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted description names the field in that error.
        target.avchatVideoHead = Utils.findRequiredViewAsType(source, R.id.avchat_video_head, "field 'avchatVideoHead'", HeadImageView.class);
        target.avchatVideoNickname = Utils.findRequiredViewAsType(source, R.id.avchat_video_nickname, "field 'avchatVideoNickname'", TextView.class);
        target.tvTuhao = Utils.findRequiredViewAsType(source, R.id.tv_tuhao, "field 'tvTuhao'", TextView.class);
        target.avchatNotify = Utils.findRequiredViewAsType(source, R.id.avchat_notify, "field 'avchatNotify'", TextView.class);
        target.waveLine = Utils.findRequiredViewAsType(source, R.id.waveLine, "field 'waveLine'", WaveLineView.class);
        target.tvIncomeTips = Utils.findRequiredViewAsType(source, R.id.tv_income_tips, "field 'tvIncomeTips'", TextView.class);

        View view;
        // Looked up once as a plain View, so the same instance gets both the field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'onClick'");
        target.refuse = Utils.castView(view, R.id.refuse, "field 'refuse'", TextView.class);
        refuseView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables
        // itself, on top of the fast-double-click check in onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.receive, "field 'receive' and method 'onClick'");
        target.receive = Utils.castView(view, R.id.receive, "field 'receive'", TextView.class);
        receiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.rlReceive = Utils.findRequiredViewAsType(source, R.id.rl_receive, "field 'rlReceive'", RelativeLayout.class);
        target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);

        target.call_btns_ll = Utils.findRequiredViewAsType(source, R.id.call_btns_ll, "field 'call_btns_ll'", LinearLayout.class);
        target.video_control_tv = Utils.findRequiredViewAsType(source, R.id.video_control_tv, "field 'video_control_tv'", TextView.class);
        target.mute_control_tv = Utils.findRequiredViewAsType(source, R.id.mute_control_tv, "field 'mute_control_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NertcVideoPreView target = this.target;
        // The target is cleared before the fields are nulled, so any later unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avchatVideoHead = null;
        target.avchatVideoNickname = null;
        target.tvTuhao = null;
        target.avchatNotify = null;
        target.waveLine = null;
        target.tvIncomeTips = null;
        target.refuse = null;
        target.receive = null;
        target.rlReceive = null;
        target.llBottomOption = null;
        target.flagLayout = null;

        target.call_btns_ll = null;
        target.video_control_tv = null;
        target.mute_control_tv = null;

        // Detaching the listeners stops the views from holding the target through the anonymous
        // classes.
        refuseView.setOnClickListener(null);
        refuseView = null;
        receiveView.setOnClickListener(null);
        receiveView = null;
    }
}
