/*
 * Connects a MineManView to its child views. The constructor looks up each id in source, failing
 * if one is missing or has the wrong type, and puts a debounced listener on five buttons that all
 * call onViewClicked. unbind reverses this once by clearing the target's view fields and the
 * listeners; a second call throws.
 */
package com.jalrerex.paoapp.module.mine.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fuxing.jalrerex.R;

public class MineManView_ViewBinding implements Unbinder {
    public MineManView target;

    public View btnCharge;
    public View btnBugVip;
    public View btnMyEarnings;
    public View btnRealVerify;
    public View btnTaskCenter;

    @UiThread
    public MineManView_ViewBinding(MineManView target) {
        // Uses the target itself as the root to search, so its layout must already be inflated.
        this(target, target);
    }

    @UiThread
    public MineManView_ViewBinding(final MineManView target, View source) {
        this.target = target;

        // The description string only appears in the exception message when a lookup fails.
        target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
        target.tvVipTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips, "field 'tvVipTips'", TextView.class);
        target.tvEarningsTips = Utils.findRequiredViewAsType(source, R.id.tv_earnings_tips, "field 'tvEarningsTips'", TextView.class);
        target.rlEarningLabel = Utils.findRequiredViewAsType(source, R.id.rl_earning_label, "field 'rlEarningLabel'", RelativeLayout.class);
        target.tvEarningLabel = Utils.findRequiredViewAsType(source, R.id.tv_earning_label, "field 'tvEarningLabel'", TextView.class);
        target.tvTaskTips = Utils.findRequiredViewAsType(source, R.id.tv_task_tips, "field 'tvTaskTips'", TextView.class);
        target.tv_real_tips = Utils.findRequiredViewAsType(source, R.id.tv_real_tips, "field 'tv_real_tips'", TextView.class);
        target.tv_real_status = Utils.findRequiredViewAsType(source, R.id.tv_real_status, "field 'tv_real_status'", TextView.class);

        btnCharge = Utils.findRequiredView(source, R.id.btn_charge, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that comes while an earlier one is still being
        // handled, so a double tap opens the screen once.
        btnCharge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        btnBugVip = Utils.findRequiredView(source, R.id.btn_bug_vip, "method 'onViewClicked'");
        btnBugVip.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        btnMyEarnings = Utils.findRequiredView(source, R.id.btn_my_earnings, "method 'onViewClicked'");
        btnMyEarnings.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        btnRealVerify = Utils.findRequiredView(source, R.id.btn_real_verify, "method 'onViewClicked'");
        btnRealVerify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        btnTaskCenter = Utils.findRequiredView(source, R.id.btn_task_center, "method 'onViewClicked'");
        btnTaskCenter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // running twice.
        MineManView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCoinNum = null;
        target.tvVipTips = null;
        target.tvEarningsTips = null;
        target.rlEarningLabel = null;
        target.tvEarningLabel = null;
        target.tvTaskTips = null;

        target.tv_real_tips = null;
        target.tv_real_status = null;

        // Removing the listeners stops the buttons from holding the captured target view.
        btnCharge.setOnClickListener(null);
        btnCharge = null;

        btnBugVip.setOnClickListener(null);
        btnBugVip = null;
        btnMyEarnings.setOnClickListener(null);
        btnMyEarnings = null;
        btnRealVerify.setOnClickListener(null);
        btnRealVerify = null;
        btnTaskCenter.setOnClickListener(null);
        btnTaskCenter = null;
    }
}
