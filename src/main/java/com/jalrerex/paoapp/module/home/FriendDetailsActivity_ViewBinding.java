/*
 * Binds FriendDetailsActivity's views, click handlers and gender strings from its layout through
 * Butter Knife's Unbinder contract. The constructor looks up each required view by id and stores
 * it on the activity. For each clickable view it installs a debouncing listener that forwards to
 * onViewClicked or, for the two title-right views, to onClick. unbind must be called once, after
 * the activity is done with its views: it drops the target, nulls every view field it set on the
 * activity, and detaches each listener it installed, using the views kept in this binder's own
 * fields.
 */
package com.jalrerex.paoapp.module.home;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jpushlib.R;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.pingan.baselibs.widget.TitleLayout;

public class FriendDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    public FriendDetailsActivity target;

    /**
     * Clickable views are kept by the binder itself so unbind can detach their listeners; six of
     * them (btnGreetLoog, btnVideoLoog, btnGift, btnWeCode and both title-right views) are stored
     * nowhere on the activity.
     */
    public View btnChatNewView;
    public View btnFollowView;
    public View btnChatView;
    public View llBlogSendView;
    public View flVideoHeadView;
    public View tvTitleRightView;
    public View btnGiftView;
    public View btnVideoLoogView;
    public View ivTitleRightView;
    public View btnWeCodeView;
    public View btnVideoView;
    public View btnGreetLoogView;

    @UiThread
    public FriendDetailsActivity_ViewBinding(FriendDetailsActivity target) {
        // An activity is bound against its window's decor view, so lookups search that window's
        // whole view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendDetailsActivity_ViewBinding(final FriendDetailsActivity target, View source) {
        this.target = target;

        // title_bar resolves through the imported com.jpushlib.R, as do scrollView, toolbar, the
        // two title-right views and the gender strings. Every other id names com.fuxing.jalrerex.R in
        // full, so changing either import changes which id these lookups use.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleLayout.class);
        // findRequiredView throws an IllegalStateException quoting this description if the id is
        // absent, so every id here must exist in the layout the activity has set before binding.
        View btnChatNew = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.btn_chat_new, "field 'mBtnChatNew' and method 'onViewClicked'");
        target.mBtnChatNew = btnChatNew;
        btnChatNewView = btnChatNew;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has run
        // again after an accepted click, and Butter Knife shares that gate across all such
        // listeners, so a fast double tap on two different buttons reaches the activity once.
        btnChatNewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View btnFollow = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.btn_follow, "field 'mBtnFollow' and method 'onViewClicked'");
        target.mBtnFollow = btnFollow;
        btnFollowView = btnFollow;
        btnFollowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View btnChat = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.btn_chat, "field 'mBtnChat' and method 'onViewClicked'");
        // castView checks the found view against Button and throws if the layout uses another
        // type, while the listener goes on the uncast view kept in btnChatView.
        target.mBtnChat = Utils.castView(btnChat, com.fuxing.jalrerex.R.id.btn_chat, "field 'mBtnChat'", Button.class);
        btnChatView = btnChat;
        btnChatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Field-only bindings like this get no listener, so unbind only has to null them.
        target.mBottomBar = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.bottom_bar, "field 'mBottomBar'");
        View llBlogSend = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.ll_blog_send, "field 'll_blog_send' and method 'onViewClicked'");
        target.ll_blog_send = llBlogSend;
        llBlogSendView = llBlogSend;
        llBlogSendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.iv_head, "field 'ivHead'", ImageView.class);
        // The video head is both a typed FrameLayout field and a click target; the cast fails
        // unless the view at that id is a FrameLayout or a subclass of it.
        View flVideoHead = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.fl_video_head, "field 'flVideoHead' and method 'onViewClicked'");
        target.flVideoHead = Utils.castView(flVideoHead, com.fuxing.jalrerex.R.id.fl_video_head, "field 'flVideoHead'", FrameLayout.class);
        flVideoHeadView = flVideoHead;
        flVideoHeadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a type, so any view class at this id is accepted.
        target.video_rl = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.video_rl, "field 'video_rl'");
        target.tvVideoPrice = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
        target.tvAudioPrice = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.tv_audio_price, "field 'tvAudioPrice'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.tv_name, "field 'tvName'", TextView.class);
        target.verify_tv = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.verify_tv, "field 'verify_tv'", TextView.class);
        target.sign_tv = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.sign_tv, "field 'sign_tv'", TextView.class);
        target.online_ll = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.online_ll, "field 'online_ll'");
        target.status_iv = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.status_iv, "field 'status_iv'", ImageView.class);
        target.line_tv = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.line_tv, "field 'line_tv'", TextView.class);
        target.flagLayout = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
        target.flag2Layout = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.flag2_layout, "field 'flag2Layout'", LinearLayout.class);
        // JudgeNestedScrollView has no import, so it resolves to a class in this same package.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
        target.vp_content = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.vp_content, "field 'vp_content'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        View btnVideo = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.btn_video, "field 'btnVideo' and method 'onViewClicked'");
        target.btnVideo = Utils.castView(btnVideo, com.fuxing.jalrerex.R.id.btn_video, "field 'btnVideo'", Button.class);
        btnVideoView = btnVideo;
        btnVideoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.collapsing_toolbar = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
        target.appbar_layout = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.vGlobAnim = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.v_glob_anim, "field 'vGlobAnim'", GlobalAnimView.class);
        target.tags_rv = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.tags_rv, "field 'tags_rv'", RecyclerView.class);
        target.tvGenderAge = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.tv_gender_age, "field 'tvGenderAge'", TextView.class);
        target.level_iv = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.level_iv, "field 'level_iv'", ImageView.class);
        target.friend_info_recyclerview = Utils.findRequiredViewAsType(source, com.fuxing.jalrerex.R.id.friend_info_recyclerview, "field 'friend_info_recyclerview'", RecyclerView.class);
        // Listener-only binding: the description names just the method, and that is what the
        // exception reports for a missing id.
        btnGreetLoogView = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.btn_greet_loog, "method 'onViewClicked'");
        btnGreetLoogView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btnVideoLoogView = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.btn_video_loog, "method 'onViewClicked'");
        btnVideoLoogView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btnGiftView = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.btn_gift, "method 'onViewClicked'");
        btnGiftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btnWeCodeView = Utils.findRequiredView(source, com.fuxing.jalrerex.R.id.btn_weCode, "method 'onViewClicked'");
        btnWeCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Title-right clicks go to onClick rather than onViewClicked, so the activity handles
        // these two ids in a separate method from the rest.
        tvTitleRightView = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
        tvTitleRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivTitleRightView = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onClick'");
        ivTitleRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Strings are read once at bind time from the source view's context resources, so
        // target.male and target.female keep the text for the configuration active at that moment.
        Resources res = source.getContext().getResources();
        target.male = res.getString(R.string.gender_male);
        target.female = res.getString(R.string.gender_female);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendDetailsActivity target = this.target;
        // A second unbind throws instead of running again on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so the binder no longer
        // holds the activity once unbind returns; the local copy serves the clearing below.
        this.target = null;

        // Only the view fields this binder assigned are nulled; male and female keep their string
        // values.
        target.mTitleBar = null;
        target.mBtnChatNew = null;
        target.mBtnFollow = null;
        target.mBtnChat = null;
        target.mBottomBar = null;
        target.ll_blog_send = null;
        target.ivHead = null;
        target.flVideoHead = null;
        target.video_rl = null;
        target.tvVideoPrice = null;
        target.tvAudioPrice = null;
        target.tvName = null;
        target.verify_tv = null;
        target.sign_tv = null;
        target.online_ll = null;
        target.status_iv = null;
        target.line_tv = null;
        target.flagLayout = null;
        target.flag2Layout = null;
        target.scrollView = null;
        target.vp_content = null;
        target.tabLayout = null;
        target.btnVideo = null;
        target.collapsing_toolbar = null;
        target.appbar_layout = null;
        target.toolbar = null;
        target.vGlobAnim = null;
        target.tags_rv = null;
        target.tvGenderAge = null;
        target.level_iv = null;
        target.friend_info_recyclerview = null;

        // Listeners are removed so the views no longer hold anonymous classes that capture the
        // activity; the views come from this binder's fields, which stay set until this point.
        btnChatNewView.setOnClickListener(null);
        btnChatNewView = null;
        btnFollowView.setOnClickListener(null);
        btnFollowView = null;
        btnChatView.setOnClickListener(null);
        btnChatView = null;
        llBlogSendView.setOnClickListener(null);
        llBlogSendView = null;
        flVideoHeadView.setOnClickListener(null);
        flVideoHeadView = null;
        btnVideoView.setOnClickListener(null);
        btnVideoView = null;
        btnGreetLoogView.setOnClickListener(null);
        btnGreetLoogView = null;
        btnVideoLoogView.setOnClickListener(null);
        btnVideoLoogView = null;
        btnGiftView.setOnClickListener(null);
        btnGiftView = null;
        btnWeCodeView.setOnClickListener(null);
        btnWeCodeView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        ivTitleRightView.setOnClickListener(null);
        ivTitleRightView = null;
    }
}
