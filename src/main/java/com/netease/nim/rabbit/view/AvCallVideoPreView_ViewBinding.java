/*
 * Binds an AvCallVideoPreView's view fields to the views found by id under a source view. It also
 * gives the refuse and receive views debounced click handlers that forward to the target's
 * onClick. The constructor does every lookup at once and fails on the first missing id. unbind
 * reverses this by clearing every field and both listeners, and it may run only once.
 */
package com.netease.nim.rabbit.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ksyun.media.player.KSYTextureView;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class AvCallVideoPreView_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fields; it is set to null in unbind, which is how a second
     * unbind is detected.
     */
    private AvCallVideoPreView target;

    /**
     * Kept so unbind can detach the listener from the receive view.
     */
    private View viewReceive;

    private View viewRefuse;

    @UiThread
    public AvCallVideoPreView_ViewBinding(AvCallVideoPreView target) {
        // The one-argument form uses the target itself as the root that ids are looked up under.
        this(target, target);
    }

    @UiThread
    public AvCallVideoPreView_ViewBinding(final AvCallVideoPreView target, View source) {
        this.target = target;

        View view;
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", KSYTextureView.class);
        target.avchatVideoHead = Utils.findRequiredViewAsType(source, R.id.avchat_video_head, "field 'avchatVideoHead'", HeadImageView.class);
        target.avchatVideoNickname = Utils.findRequiredViewAsType(source, R.id.avchat_video_nickname, "field 'avchatVideoNickname'", TextView.class);
        target.tvTuhao = Utils.findRequiredViewAsType(source, R.id.tv_tuhao, "field 'tvTuhao'", TextView.class);
        target.avchatNotify = Utils.findRequiredViewAsType(source, R.id.avchat_notify, "field 'avchatNotify'", TextView.class);
        target.tvIncomeTips = Utils.findRequiredViewAsType(source, R.id.tv_income_tips, "field 'tvIncomeTips'", TextView.class);

        // The view is looked up once and then cast, so the field and the listener share one
        // instance. If the id is missing, the error message names both of its uses.
        view = Utils.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'onClick'");
        target.refuse = Utils.castView(view, R.id.refuse, "field 'refuse'", TextView.class);
        viewRefuse = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before it calls
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.receive, "field 'receive' and method 'onClick'");
        target.receive = Utils.castView(view, R.id.receive, "field 'receive'", TextView.class);
        viewReceive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.rlReceive = Utils.findRequiredViewAsType(source, R.id.rl_receive, "field 'rlReceive'", RelativeLayout.class);
        target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AvCallVideoPreView target = this.target;
        // A second call fails here rather than with a null pointer on viewRefuse further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;
        target.avchatVideoHead = null;
        target.avchatVideoNickname = null;
        target.tvTuhao = null;
        target.avchatNotify = null;
        target.tvIncomeTips = null;
        target.refuse = null;
        target.receive = null;
        target.rlReceive = null;
        target.llBottomOption = null;

        // Clearing the listeners drops the anonymous handlers, which capture the target, from the
        // views.
        viewRefuse.setOnClickListener(null);
        viewRefuse = null;
        viewReceive.setOnClickListener(null);
        viewReceive = null;
    }
}
