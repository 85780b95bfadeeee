/*
 * Connects HomeFragment to its inflated layout. The constructor finds each required view by id and
 * stores it in the fragment's fields. It sends clicks on eight of those views to onViewClicked
 * through debouncing listeners, and keeps its own references to those eight. unbind clears the
 * fragment's fields, then detaches the listeners through the kept references; a second unbind
 * throws.
 */
package com.jalrerex.paoapp.module.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.common.ui.dialog.PopNewMsgView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which treats an already null value as a
     * repeated call.
     */
    public HomeFragment target;

    /**
     * Clickable views kept here so unbind can still reach them after the fragment's own fields are
     * nulled.
     */
    public View rlVideoSettingView;
    public View rlAlertSettingView;
    public View layoutVideoVerifyTipView;
    public View btnSearchView;
    public View tvFailTipsView;
    public View actionDragView;
    public View ivRankView;
    public View btnSupeiView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View rlVideoSetting = Utils.findRequiredView(source, R.id.rl_video_setting, "field 'rl_video_setting' and method 'onViewClicked'");
        target.rl_video_setting = Utils.castView(rlVideoSetting, R.id.rl_video_setting, "field 'rl_video_setting'", RelativeLayout.class);
        rlVideoSettingView = rlVideoSetting;
        // DebouncingOnClickListener drops a click that comes too soon after another; each listener
        // passes the clicked view to onViewClicked, which dispatches on its id.
        rlVideoSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View rlAlertSetting = Utils.findRequiredView(source, R.id.rl_alert_setting, "field 'rl_alert_setting' and method 'onViewClicked'");
        target.rl_alert_setting = Utils.castView(rlAlertSetting, R.id.rl_alert_setting, "field 'rl_alert_setting'", RelativeLayout.class);
        rlAlertSettingView = rlAlertSetting;
        rlAlertSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewPager, tabLayout and pop_msg_view are only bound here, with no click listener.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        View layoutVideoVerifyTip = Utils.findRequiredView(source,
                R.id.layout_video_verify_tip, "field 'layoutVideoVerifyTip' and method 'onViewClicked'");
        target.layoutVideoVerifyTip = layoutVideoVerifyTip;
        layoutVideoVerifyTipView = layoutVideoVerifyTip;
        layoutVideoVerifyTip.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btnSearch = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = btnSearch;
        btnSearchView = btnSearch;
        btnSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvFailTips = Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tv_fail_tips' and method 'onViewClicked'");
        target.tv_fail_tips = tvFailTips;
        tvFailTipsView = tvFailTips;
        tvFailTips.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View actionDragIv = Utils.findRequiredView(source, R.id.action_drag_iv, "field 'action_drag_iv' and method 'onViewClicked'");
        target.action_drag_iv = actionDragIv;
        actionDragView = actionDragIv;
        actionDragIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pop_msg_view = Utils.findRequiredViewAsType(source, R.id.pop_msg_view, "field 'pop_msg_view'", PopNewMsgView.class);
        View ivRank = Utils.findRequiredView(source, R.id.iv_rank, "field 'iv_rank' and method 'onViewClicked'");
        target.iv_rank = ivRank;
        ivRankView = ivRank;
        ivRank.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btnSupei = Utils.findRequiredView(source, R.id.btn_supei, "field 'btn_supei' and method 'onViewClicked'");
        target.btn_supei = btnSupei;
        btnSupeiView = btnSupei;
        btnSupei.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so its view fields can still
        // be cleared below.
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.viewPager = null;
        target.rl_video_setting = null;
        target.rl_alert_setting = null;
        target.tabLayout = null;
        target.layoutVideoVerifyTip = null;
        target.btnSearch = null;
        target.tv_fail_tips = null;
        target.action_drag_iv = null;
        target.pop_msg_view = null;
        target.iv_rank = null;
        target.btn_supei = null;

        // Listeners are removed through the kept views, because the fragment's references were
        // nulled just above.
        rlVideoSettingView.setOnClickListener(null);
        rlVideoSettingView = null;
        rlAlertSettingView.setOnClickListener(null);
        rlAlertSettingView = null;
        layoutVideoVerifyTipView.setOnClickListener(null);
        layoutVideoVerifyTipView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        tvFailTipsView.setOnClickListener(null);
        tvFailTipsView = null;
        actionDragView.setOnClickListener(null);
        actionDragView = null;
        ivRankView.setOnClickListener(null);
        ivRankView = null;
        btnSupeiView.setOnClickListener(null);
        btnSupeiView = null;
    }
}
