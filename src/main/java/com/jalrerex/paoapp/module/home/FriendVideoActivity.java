/*
 * Shows a swipeable pager of a friend's album photos and videos, with a thumbnail strip, a profile
 * header, tag icons, a mute toggle and a call button. initDo wires both horizontal lists and asks
 * the presenter to load the friend whose id comes from the intent. The result comes back through
 * showGiftUser, which stores it and calls bindUserInfo to fill the header and give the same album
 * list to both adapters. Scrolling the pager finds the fully visible page, plays or pauses its
 * video through the shared videoView field and highlights the matching thumbnail. The player
 * listener set in initDo is cleared in onDestroy, and playback is paused in onStop and stopped on
 * exit.
 */
package com.jalrerex.paoapp.module.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrerex.paoapp.module.home.adapter.FriendPhotoVideoAdapter;
import com.jalrerex.paoapp.module.home.adapter.FriendvidoAdapter;
import com.jalrerex.paoapp.module.home.manager.FriendVideoView;
import com.jalrerex.paoapp.module.home.manager.HorizontalRecyclerView;
import com.jalrerex.paoapp.mvp.presenter.FollowPresenter;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.gift.Gift;

import java.util.List;

import logging.AppLog;

import account.RemoteApi;

import app.base.ActivityStack;
import app.callback.GiftListView;
import app.config.UserDataManager;
import app.launcher.Navigator;
import app.model.GiftItem2;
import app.model.MediaPost;
import app.model.UserInfo2;
import player.VideoPlayerManager;
import app.session.CallHelper;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.StatusBarHelper;

/**
 * Acts as the presenter's view, the child-click listener of the pager adapter, the click handler
 * of the header buttons, the pager's listener and the playback listener of the shared player
 * manager; most gift and tip callbacks are left empty.
 */
public class FriendVideoActivity extends BaseActivity implements GiftListView, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, HorizontalRecyclerView.GlideListener, VideoPlayerManager.PlaybackListener {
    /**
     * Intent extra key under which callers pass the friend id that initDo reads.
     */
    public static final String EXTRA_FRIEND_ID = "friendid";


    /**
     * This is static, so a click accepted on one instance of this screen also throttles clicks
     * made within a second on another.
     */
    public static long lastClickTime = 0l;

    /**
     * Returns false when less than 1000 ms have passed since the last accepted click, and leaves
     * the stamp unchanged; otherwise it records the current time and returns true. For example,
     * after a click accepted at 5000 ms, a click at 5600 ms returns false and one at 6100 ms
     * returns true.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ((time - lastClickTime) < 1000
                /*连续两次点击小于1秒*/)
            return false;
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    /**
     * 停止播放视频
     */
    public final void pauseCurrentVideo() {
        // Only page 0 is checked: it must have data, a laid-out holder and a video address before
        // the shared player is paused.
        BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
        if (photoVideoAdapter.getData().size() == 0) {
            return;
        }
        if (viewHolder == null) {
            return;
        }
        if (TextUtils.isEmpty(photoVideoAdapter.getData().get(0).realmGet$avatarVideo())) {
            return;
        }
        // Pauses whichever player the videoView field holds at the moment, which is the one last
        // set by scrolling or by onError.
        videoView.setPaused(true);
    }

    @BindView(R.id.iv_hander)
    public RoundedImageView ivHander;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_age)
    public TextView tvAge;
    @BindView(R.id.friend_vieorlview)
    public RecyclerView friendVieorlview;
    @BindView(R.id.iv_vido)
    public TextView ivVido;
    @BindView(com.jpushlib.R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.recyclerView)
    public HorizontalRecyclerView recyclerView;
    @BindView(R.id.flag_layout)
    public LinearLayout flagLayout;


    /**
     * Rebuilds the tag row, clearing the old icons first on every call, so a null or empty list
     * leaves the row empty.
     */
    public final void addFlagIcons(List<IconInfo> iconPaths) {
        flagLayout.removeAllViews(); // 清空现有视图
        if (iconPaths == null || iconPaths.isEmpty()) {
            return;
        }

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        for (int i = 0; i < iconPaths.size(); i++) {
            // 创建ImageView
            ImageView imageView = new ImageView(this);

            IconInfo iconInfo = iconPaths.get(i);


            // Icon sizes arrive in dp and are converted to pixels by screen density; a 20 dp wide
            // icon on a density-3 screen gives 60 px, and the cast drops any fraction.
            int iconWidth = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, iconInfo.getWidth(), displayMetrics
            );
            int iconHeight = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, iconInfo.getHeight(), displayMetrics
            );

            // The pixel size is passed to the loader, while the view itself is laid out with
            // wrap_content.
            ImageLoader.loadSized(iconInfo.getUrl(), imageView, iconWidth, iconHeight);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // 设置图标间距
            // 将dp转换为像素
            final int intSpace = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics
            );
            // Adds a 5 dp gap to the right of each icon, including the last one; at density 2 this
            // is 10 px.
            params.setMargins(0, 0, intSpace, 0);

            // 将ImageView添加到LinearLayout中
            flagLayout.addView(imageView, params);
        }
    }

    /**
     * Besides picking the layout, this switches the status bar to translucent with light text
     * before the content is shown.
     */
    @Override
    public int getContentViewId() {
        StatusBarHelper.setTranslucentStatus(this);
        isStatusBarTextBlack = false;

        return R.layout.activity_friend_video;
    }

    @Override
    public void initView() {
        View contentView = findViewById(R.id.content_rl);
        RelativeLayout.LayoutParams fl = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        // Because the status bar is translucent, the content container is pushed down by the
        // status bar height so it does not slide under it.
        fl.topMargin = DensityUtils.getStatusBarHeight(getMContext());
        contentView.setLayoutParams(fl);
    }

    /**
     * Set from the intent in initDo; it stays null if the extra is absent, and then the call
     * button does nothing.
     */
    public String friendId;

    public FollowPresenter presenter;
    public FriendvidoAdapter videoAdapter;
    /**
     * Adapter for the full-size pages; once bindUserInfo runs, it shares the same list instance
     * with the thumbnail adapter.
     */
    public FriendPhotoVideoAdapter photoVideoAdapter;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initDo() {
        Intent intent = getIntent();
        if (intent != null) {
            friendId = intent.getStringExtra(EXTRA_FRIEND_ID);
        }
        presenter = new FollowPresenter(this);
        // Registers this screen for playback callbacks on the shared singleton; onDestroy clears
        // the registration.
        VideoPlayerManager.getInstance().setListener(this);
        videoAdapter = new FriendvidoAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

        friendVieorlview.setLayoutManager(manager);
        friendVieorlview.setAdapter(videoAdapter);


        photoVideoAdapter = new FriendPhotoVideoAdapter();
        photoVideoAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager manager1 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

        recyclerView.setLayoutManager(manager1);
        recyclerView.setUpGlideListener(this);
        recyclerView.setAdapter(photoVideoAdapter);
        // The snap helper makes the pager stop on whole pages, so after a swipe one item is fully
        // visible and onScrolled can find it.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                AppLog.debug("onScrollStateChanged", newState + "");
            }

            // Runs on every scroll step, so the play-or-pause decision is repeated while the pager
            // moves.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取完全可见的Item位置
                int position = manager1.findFirstCompletelyVisibleItemPosition();
                // The position is -1 while no page is fully visible, and that step is skipped.
                if (position < 0) return;
                // 获取当前ViewHolder
                BaseViewHolder vh = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                if (vh == null) return;
                // Stores the visible page's video view in the shared field, which the pause, mute,
                // tap and exit handling then act on.
                videoView = vh.getView(R.id.videoView);
                // The album list read from friendInfo is the same list given to the pager adapter,
                // so the position points to the same item.
                if (TextUtils.isEmpty(friendInfo.getAlbumPhoto().getAlbum().get(position).realmGet$avatarVideo()) ||
                        videoView == null
                ) {
                    if (videoView == null) {
                        return;
                    }
                    // A page without video pauses the player only if it was marked as playing; the
                    // flag starts true, so the first scroll onto a photo page pauses once.
                    if (playing) {
                        videoView.setPaused(true);
                        Log.d(" videoView", " videoView.pause");
                        playing = false;
                    }
                } else {
                    videoView.setVisibility(View.VISIBLE);
                    // Volume is 100 when the mute button is selected and 0 otherwise, so the
                    // selected state means sound on.
                    videoView.play(friendInfo.getAlbumPhoto().getAlbum().get(position).realmGet$avatarVideo(), iv_mute.isSelected() ? 100 : 0, true);
                    Log.d(" videoView", " videoView.start");
                    playing = true;

                }
                // Keeps the thumbnail highlight on the same index as the visible page.
                videoAdapter.setSelectedPosition(position);

            }
        });
        // The load is asynchronous; the answer arrives in showGiftUser, which fills friendInfo for
        // the scroll and thumbnail handlers to read.
        presenter.loadList(friendId, false);


        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MediaPost mediaPost1 = friendInfo.getAlbumPhoto().getAlbum().get(position);
                if (mediaPost1 == null) {
                    return;
                }
                // Tapping the thumbnail that is already highlighted does nothing; any other tap
                // jumps the pager, and the scroll callback that follows updates the highlight and
                // playback.
                int selectedPosition = videoAdapter.getSelectedPosition();
                if (selectedPosition == position) {
                    return;
                } else {
                    recyclerView.scrollToPosition(position);
                }

            }
        });


        // All four targets, plus the detail link, are routed to onClick, which applies the
        // one-second throttle.
        ivClose.setOnClickListener(this);
        rlHander.setOnClickListener(this);
        ivVido.setOnClickListener(this);
        iv_mute.setOnClickListener(this);
        findViewById(R.id.more_detail_tv).setOnClickListener(this);
    }

    public UserInfo2 friendInfo;

    /**
     * Presenter callback with the loaded friend; it stores the friend before binding so the scroll
     * and thumbnail handlers can read it.
     */
    @Override
    public void showGiftUser(UserInfo2 user) {
        friendInfo = user;
        bindUserInfo(user);
    }

    @BindView(R.id.rl_hander)
    public RelativeLayout rlHander;
    @BindView(R.id.iv_mute)
    public ImageView iv_mute;

    /**
     * Fills the header and builds the album list used by both adapters, changing the user's own
     * album list in place.
     */
    @SuppressLint("SetTextI18n")
    public final void bindUserInfo(UserInfo2 user) {
        addFlagIcons(user.getTags());

        ImageLoader.loadDefault(user.getAvatar(), ivHander);


        tvName.setText(user.getNickname());
        //性别
        tvAge.setBackgroundResource(R.drawable.bg_age);

        // Both icons are sized to 11 dp square, because setCompoundDrawables uses the bounds
        // exactly as given; a gender of 1 picks the male icon and any other value picks the female
        // one.
        Drawable drawableMale = ContextCompat.getDrawable(this, R.drawable.ic_sex_male); // 男性图标
        if (drawableMale != null) {
            drawableMale.setBounds(0, 0, DensityUtils.dp2px(this, 11), DensityUtils.dp2px(this, 11));
        }
        Drawable drawableFemale = ContextCompat.getDrawable(this, R.drawable.ic_sex_female); // 女性图标
        if (drawableFemale != null) {
            drawableFemale.setBounds(0, 0, DensityUtils.dp2px(this, 11), DensityUtils.dp2px(this, 11));
        }
        tvAge.setCompoundDrawables(user.getGender() == 1 ? drawableMale : drawableFemale, null, null, null);

        tvAge.setText(user.getAge() + "");//年龄
        tvAge.setVisibility(View.VISIBLE);

        // When the data manager reports a valid user, the button shows the plain label; otherwise
        // it also shows the rate text in brackets.
        if (UserDataManager.getInstance().hasValidUser()) {
            ivVido.setText("开始约会");
        } else {
            ivVido.setText("开始约会 （" + user.getVideoRateText() + "）");
        }

        ivVido.setVisibility(View.VISIBLE);

        // Hides the call button when the profile shown is the cached logged-in user's own.
        UserInfo2 login = RemoteApi.getCachedUserInfo();
        if (login.getUserId().equals(user.getUserId())) {
            // 本人不显示
            //不显示 开始约会
            ivVido.setVisibility(View.GONE);
        }

        // The avatar video becomes a new first album item, so page 0 is the video page that
        // pauseCurrentVideo and onError look at; binding the same object again would add it a
        // second time.
        if (!TextUtils.isEmpty(user.getAvatarVideo())) {
            MediaPost mp = new MediaPost();
            mp.realmSet$avatarVideo(user.getAvatarVideo());
            mp.realmSet$src(user.getAvatarVideoPictures());
            mp.realmSet$avatar(user.getAvatar());
            user.getAlbumPhoto().getAlbum().add(0, mp);
        }


        // With no media at all, the avatar is added as a single photo page, so the list is not
        // empty after this step.
        if (user.getAlbumPhoto().getAlbum().isEmpty()) {
            MediaPost mediaPost = new MediaPost();
            mediaPost.realmSet$src(user.getAvatar());
            user.getAlbumPhoto().getAlbum().add(mediaPost);

        }

        if (!user.getAlbumPhoto().getAlbum().isEmpty()) {
            videoAdapter.setNewData(user.getAlbumPhoto().getAlbum());
            // With only one page there is nothing to choose between, so the thumbnail strip is
            // hidden.
            if (user.getAlbumPhoto().getAlbum().size() <= 1) {
                findViewById(R.id.friend_vieorlview).setVisibility(View.GONE);
            }
            photoVideoAdapter.setNewData(user.getAlbumPhoto().getAlbum());
        } else {
            findViewById(R.id.friend_vieorlview).setVisibility(View.GONE);
        }
    }

    @Override
    public void showGiftItems(List<GiftItem2> gifts) {

    }

    @Override
    public void onGiftEmpty() {

    }

    @Override
    public void showGiftInfo(Gift gift) {

    }

    @Override
    public void showGiftTip(String tip) {

    }

    @Override
    public void onGiftRefresh() {

    }

    @Override
    public void onGiftLoadMore() {

    }

    @Override
    public void unFollowSuccess() {

    }

    /**
     * Each click goes through the base handler first, then through the one-second throttle.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (!isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.more_detail_tv:
                // 交友详情
                exitToFriendDetails();
                break;
            case com.jpushlib.R.id.iv_close:
                finish();
                break;
            case R.id.rl_hander:
                //用户详情
                Navigator.startFriendDetails(this, friendId);
                break;
            // Requires a friend id; the call helper then decides whether a video call may start.
            case R.id.iv_vido:
                UserInfo2 myInfo = RemoteApi.getCachedUserInfo();
                if (friendId == null) {
                    return;
                }
                CallHelper.startCallIfPermitted(this, friendId, AVChatType.VIDEO);
                break;
            case R.id.iv_mute:
                // Flips the mute button, where selected means sound on: the player gets volume 100
                // when selected and 0 when not, the thumbnails get the opposite value as their
                // mute flag, and then they are redrawn.
                iv_mute.setSelected(!iv_mute.isSelected());
                if (videoView != null) {
                    videoView.setVolume(iv_mute.isSelected() ? 100 : 0);
                }
                videoAdapter.setMuted(!iv_mute.isSelected());
                videoAdapter.notifyDataSetChanged();


                break;
        }

    }

    /**
     * Stops the current player, drops its reference and unregisters from the shared player
     * manager, so the manager holds no callback to this finished screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stop();
        }
        videoView = null;
        VideoPlayerManager.getInstance().setListener(null);
    }

    /**
     * Holds the player of the page last made visible; it is set by scrolling and by onError, and
     * cleared in onDestroy.
     */
    public FriendVideoView videoView;
    public ImageView coverView;

    @Override
    public void onPrepared() {

    }

    @Override
    public void onCompletion() {

    }

    /**
     * A playback error hides page 0's video view and leaves that page's other content visible;
     * with no data or no laid-out holder, nothing changes.
     */
    @Override
    public void onError() {
        BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
        if (photoVideoAdapter.getData().size() == 0) {
            return;
        }
        if (viewHolder == null) {
            return;
        }

        videoView = viewHolder.getView(R.id.videoView);
        videoView.setVisibility(View.GONE);
    }

    @Override
    public void onInfo() {

    }

    /**
     * Used only by the tap toggle in onItemChildClick; it starts false, so the first tap pauses.
     */
    public boolean paused;

    /**
     * A tap on a page's child view toggles pause on the current player, but only for items that
     * carry a video; photo pages and missing items are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        if (adapter == null) {
            return;
        }
        MediaPost mp = (MediaPost) adapter.getItem(i);
        if (mp == null) {
            return;
        }
        if (TextUtils.isEmpty(mp.realmGet$avatarVideo())) {
            return;
        }

        if (videoView != null) {
            if (paused) {
                videoView.setPaused(false);
            } else {
                videoView.setPaused(true);
            }
            paused = !paused;
        }

    }


    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void onPaused(long instance) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback once the screen is no longer visible.
        pauseCurrentVideo();
    }

    /**
     * 退出到详情
     */
    @Override
    public void exitToFriendDetails() {
        // If the detail screen is not already open below, it is started and this screen closes;
        // otherwise this screen just closes with the open animation, revealing it. Both paths
        // first stop and release the player when one is set.
        if (!ActivityStack.getInstance().containsClass(FriendDetailsActivity.class)) {
            Navigator.startFriendDetailsFromActivity(this, friendId);
            if (videoView != null) {
                videoView.stop();
                videoView.release();

            }
            finish();
        } else {
            if (videoView != null) {
                videoView.stop();
                videoView.release();
            }
            finish();
            overridePendingTransition(R.anim.activity_open, 0);
        }
    }

    /**
     * Starts true and is updated by onScrolled; it decides whether moving to a photo page has to
     * pause the player.
     */
    public boolean playing = true;
}
