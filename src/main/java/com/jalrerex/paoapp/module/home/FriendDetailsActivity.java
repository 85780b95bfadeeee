/*
 * Profile screen for one user, whose id arrives in the friendid intent extra. It binds a cached
 * preview at once, then loads the full profile and that user's gifts in one chained request and
 * binds both. Viewing one's own profile switches to edit mode. Other profiles get follow, chat,
 * calls, gifts, a WeChat lookup, reporting and blocking, each through a RemoteApi or ServerApi
 * call whose observer updates friendInfo and the buttons. A muted, looping avatar video in the
 * header pauses and resumes with the activity. sendGreeting posts a greeting and stores the
 * server's reply as a local message, handing audio replies to AudioSendTask on a new thread.
 */
package com.jalrerex.paoapp.module.home;

import app.util.DensityUtils;

import account.GiftRepository;
import account.RemoteApi;
import account.ServerApi;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.analytics.Analytics;
import app.config.UserDataManager;
import app.dialog.CommonDialog;
import app.dialog.PopupInfoDialog;
import app.dialog.SafetyTipsDialog;
import app.dialog.WeCodeDialog;
import app.launcher.Navigator;
import app.model.AppConfig;
import app.model.GiftItem2;
import app.model.GrowingBadge;
import app.model.LiveUser;
import app.model.ReportReason;
import app.model.TextHolder;
import app.model.UserInfo2;
import app.model.WxBindResult;
import app.session.CallHelper;
import app.util.ImageLoader;
import app.util.PathResolver;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtil;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.fuxing.jalrerex.R;
import com.fuxing.jalrerex.R2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ksyun.media.player.IMediaPlayer;
import com.jalrerex.paoapp.module.blogs.FriendBlogView;
import com.jalrerex.paoapp.module.home.adapter.FriendUserTagAdapter;
import com.jalrerex.paoapp.module.mine.adapter.MineInfoAdapter;
import com.jalrerex.paoapp.utils.AppBarStateChangeListener;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.rabbit.mvideoplayer.MyKSYTextureView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.decoration.SpacesItemDecoration;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.pingan.baselibs.widget.TitleLayout;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.net.ApiError;

import popup.BottomPopup;

import io.reactivex.functions.Function;

import io.reactivex.disposables.Disposable;

import com.flyco.tablayout.listener.OnTabSelectListener;


import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.melsatia.BaseResult;
import net.melsatia.ResultObserver;

import app.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.SingleObserver;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class FriendDetailsActivity extends BaseActivity implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnBufferingUpdateListener,IMediaPlayer.OnInfoListener {
    /**
     * Intent extra with the profile's user id; initDo ends the screen with a parameter-error toast
     * when it is absent or empty.
     */
    public static final String EXTRA_FRIEND_ID = "friendid";
    /**
     * Boolean intent extra; when true, both chat buttons close this screen instead of opening
     * another one-to-one session.
     */
    public static final String EXTRA_ISP2P_JUMP = "ISP2P_JUMP";
    @BindView(com.jpushlib.R.id.title_bar)
    TitleLayout mTitleBar;
    @BindView(com.jpushlib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    @BindView(com.jpushlib.R.id.scrollView)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.friend_info_recyclerview)
    RecyclerView friend_info_recyclerview;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.tags_rv)
    RecyclerView tags_rv;
    @BindView(R.id.fl_video_head)
    FrameLayout flVideoHead;
    @BindView(R.id.video_rl)
    View video_rl;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.bottom_bar)
    View mBottomBar;
    @BindView(R.id.btn_chat_new)
    View mBtnChatNew;
    @BindView(R.id.btn_chat)
    Button mBtnChat;
    @BindView(R.id.btn_follow)
    View mBtnFollow;
    @BindView(R.id.ll_blog_send)
    View ll_blog_send;
    @BindView(R.id.online_ll)
    View online_ll;
    @BindView(R.id.level_iv)
    ImageView level_iv;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_video_price)
    TextView tvVideoPrice;
    @BindView(R.id.tv_audio_price)
    TextView tvAudioPrice;

    @BindView(R.id.flag_layout)
    LinearLayout flagLayout;
    @BindView(R.id.flag2_layout)
    LinearLayout flag2Layout;
    @BindView(R.id.tv_gender_age)
    TextView tvGenderAge;
    @BindView(R.id.verify_tv)
    TextView verify_tv;
    @BindView(R.id.line_tv)
    TextView line_tv;
    @BindView(R.id.status_iv)
    ImageView status_iv;
    @BindView(R.id.sign_tv)
    TextView sign_tv;
    @BindView(R.id.btn_video)
    Button btnVideo;
    @BindView(R2.id.vGlobAnim)
    GlobalAnimView vGlobAnim;
    @BindString(com.jpushlib.R.string.gender_male)
    String male;
    @BindString(com.jpushlib.R.string.gender_female)
    String female;

    private MineInfoAdapter infoAdapter;

    private Drawable maleIcon;
    private Drawable femaleIcon;
    private Drawable chatIcon;
    private Drawable videoIcon;
    private String infoTabTitle;
    private String blogTabTitle;
    /**
     * Tab last styled as selected; the page listener shrinks that title back to 16 before
     * enlarging the newly selected one to 18.
     */
    private int tabIndex = 0;
    /**
     * The two pager pages: aboutView receives the profile and gift list, blogView the user's
     * posts. Both are refreshed through bindFriendInfo and loadFriendData.
     */
    private FriendAboutView aboutView;
    private FriendBlogView blogView;
    private UserInfo2 selfInfo;

    private String friendId = null;
    /**
     * Preview taken from UserDataManager and bound before the network reply; a non-null value also
     * tells onDestroy to drop that cache entry.
     */
    private LiveUser cachedUser;
    /**
     * User id of the loaded profile, set in bindFriendInfo and used by requestWeCode; null until
     * the first load returns.
     */
    private String friendAccId;

    /**
     * Set from outside through setNeedReload, but onResume only honours it on one's own profile;
     * cleared by loadFriendData.
     */
    private boolean needReload = false;
    /**
     * Set after a video call is started here, so onResume reloads any profile once; cleared by
     * loadFriendData.
     */
    private boolean resumeReload = false;

    /**
     * Gift message last sent or left in the gift panel. It is passed back to the gift button
     * handler so the panel can reopen with it.
     */
    private GiftChatMsg pendingGift;
    private ViewPagerAdapter pagerAdapter;
    private MyKSYTextureView videoPlayer;
    private LoadingDialog loadingDialog;
    private boolean isSelf;
    private UserInfo2 friendInfo;
    private BottomPopup faceDialog;
    private BottomPopup weCodeDialog;
    /**
     * Read from the app config status in initView; only the value 1 shows the level badge. It
     * stays 0 when the config or its status is missing.
     */
    private int vipState;

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        StatusBarHelper.setTranslucentStatus(this);
        StatusBarHelper.setLightStatusBar(true, this);
        return R.layout.activity_friend_details;
    }

    @Override
    public void initDo() {
        Intent intent = getIntent();
        if (intent != null) {
            friendId = intent.getStringExtra(EXTRA_FRIEND_ID);
        }
        // An empty or absent id ends the screen at once, since nothing below would have a user to
        // load.
        if (TextUtils.isEmpty(friendId)) {
            ToastUtil.showToastRes(com.jpushlib.R.string.param_error);
            finish();
            return;
        }
        selfInfo = RemoteApi.getCachedUserInfo();
        // Without a cached own profile the method stops here. isSelf stays false, the buttons keep
        // their layout visibility, and no load is started.
        if(selfInfo == null){
            return;
        }
        // Matching the signed-in user's id selects edit mode: the right title action becomes an
        // edit text instead of the more-options image.
        isSelf = friendId.equals(selfInfo.getUserId());
        if(isSelf){
            mTitleBar.setRightText(R.string.edit,this);
        }else{
            mTitleBar.setRightImage(com.jpushlib.R.mipmap.ic_more_option,this);
            // Starts a background fetch of this user through the UIKit user provider; with a null
            // callback, the result is not used here.
            NimUIKit.getUserInfoProvider().getUserInfoAsync(friendId,null);
        }
        mBottomBar.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        ll_blog_send.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        // A preview cached by the caller fills the header before the network reply; loadFriendData
        // later overwrites the same views.
        cachedUser = UserDataManager.getInstance().getCachedUser(friendId);
        if (cachedUser != null) {
            this.bindUserInfo(cachedUser);
        }
        // Must exist before loadFriendData, which shows it immediately.
        loadingDialog = new LoadingDialog(this);
        loadFriendData();
    }

    @Override
    public void initView() {
        Analytics.onPageStart("detail");
        AppConfig config = UserDataManager.getInstance().getAppConfig();
        if (config != null && config.getStatus() != null){
            vipState = config.getStatus().getVipState();
        }
        isStatusBarTextBlack = false;
        maleIcon = ContextCompat.getDrawable(this, R.drawable.ic_sex_male);
        if (maleIcon != null) {
            //这一步必须要做,否则不会显示.
            maleIcon.setBounds(0, 0, DensityUtils.dp2px(this, 11), DensityUtils.dp2px(this, 11));
        }
        femaleIcon = ContextCompat.getDrawable(this, R.drawable.ic_sex_female);
        if (femaleIcon != null) {
            //这一步必须要做,否则不会显示.
            femaleIcon.setBounds(0, 0, DensityUtils.dp2px(this, 11), DensityUtils.dp2px(this, 11));
        }

        chatIcon = ContextCompat.getDrawable(this, R.drawable.ic_friend_chat);
        if (chatIcon != null) {
            //这一步必须要做,否则不会显示.
            chatIcon.setBounds(0, 0, DensityUtils.dp2px(this, 24), DensityUtils.dp2px(this, 24));
        }
        videoIcon = ContextCompat.getDrawable(this, R.drawable.ic_friend_video);
        if (videoIcon != null) {
            //这一步必须要做,否则不会显示.
            videoIcon.setBounds(0, 0, DensityUtils.dp2px(this, 24), DensityUtils.dp2px(this, 24));
        }
        mTitleBar.setLeftButton(0, R.mipmap.ic_back_white_round,this);
        mTitleBar.setLineVisibility(0);
        // The header player is created once and reused. bindFriendInfo attaches it to flVideoHead
        // only when an avatar video exists, and looping at volume 0,0 makes it a silent, repeating
        // clip.
        videoPlayer = new MyKSYTextureView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        videoPlayer.setLayoutParams(params);
        videoPlayer.setLooping(true);
        videoPlayer.setVolume(0,0);
        videoPlayer.setOnPreparedListener(this);
        videoPlayer.setOnErrorListener(this);
        videoPlayer.setOnInfoListener(this);
        videoPlayer.setVideoScalingMode(2);
        // Header image height is set to the screen width, so the avatar area is square.
        ivHead.getLayoutParams().height = ScreenUtils.screenWidth;
        setSupportActionBar(toolbar);
        scrollView.setNeedScroll(false);
        // A fully collapsed app bar switches the title bar to the dark-on-light theme; expanded
        // and in-between states use the white-on-transparent one.
        appbar_layout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state, int verticalOffset) {
                if (state == AppBarStateChangeListener.State.EXPANDED){
                    setTitleBarStyle(false);
                }else if (state == AppBarStateChangeListener.State.COLLAPSED){
                    setTitleBarStyle(true);
                }else{
                    setTitleBarStyle(false);
                }
            }
        });
        btnVideo.setVisibility(View.VISIBLE);
        this.mBtnChat.setCompoundDrawables(null, chatIcon, null, null);
        this.btnVideo.setCompoundDrawables(null, videoIcon, null, null);
        List<View> tabContents = new ArrayList<>();
        aboutView = new FriendAboutView(this);
        blogView = new FriendBlogView(this);
        // Starting titles before any data; bindFriendInfo renames the first tab once a profile is
        // bound.
        infoTabTitle = "信息";
        blogTabTitle = "动态";
        // Titles are read from the two fields, not fixed strings, so renaming them keeps
        // getPageTitle in step. Any position other than 0 gets the blog title.
        pagerAdapter = new ViewPagerAdapter() {
            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0){
                    return infoTabTitle;
                }
                return blogTabTitle;
            }
        };
        tabContents.add(aboutView);
        tabContents.add(blogView);
        pagerAdapter.setViews(tabContents, null);
        vp_content.setAdapter(pagerAdapter);
        this.tabLayout.setViewPager(vp_content);
        setTitleBarTheme(false);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only tab 0 is made bold below, so its typeface is reset the first time another
                // page is selected. Example: moving from 0 to 1 makes tab 0 normal at size 16 and
                // tab 1 size 18, and tabIndex becomes 1.
                if(tabIndex == 0) {
                    tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                }
                tabLayout.getTitleView(tabIndex).setTextSize(16);
                tabLayout.getTitleView(i).setTextSize(18);
                tabIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tab taps resize titles here but leave tabIndex alone; the page-change listener above
        // updates it when the pager moves.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                tabLayout.getTitleView(tabIndex).setTextSize(16);
                tabLayout.getTitleView(i).setTextSize(18);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        tabLayout.setCurrentTab(0);
        tabLayout.setSelected(true);
        // Initial bold, size-18 styling of the first title. Any exception while reaching the title
        // view is only printed, and setup continues.
        try {
            TextView x = tabLayout.getTitleView(0);
            //设置样式
            x.setTextSize(18);
            x.setTypeface(Typeface.DEFAULT_BOLD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tags_rv.setLayoutManager(new LinearLayoutManager(getMContext(),LinearLayoutManager.HORIZONTAL,false));
        tagAdapter = new FriendUserTagAdapter();
        tags_rv.setAdapter(tagAdapter);
    }

    /**
     * Requests a refresh on the next onResume; it takes effect only when the screen shows one's
     * own profile.
     */
    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 101 are forwarded to the blog tab.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101){
                if (blogView!=null)blogView.handleActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private FriendUserTagAdapter tagAdapter;

    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // The right title slot holds an edit text on one's own profile and a more image otherwise.
        // The two ids split into opening the editor and the report/block sheet.
        if (id == com.jpushlib.R.id.tv_title_right) {
            Navigator.startEditMain(this);
        } else if (id == com.jpushlib.R.id.iv_title_right) {
            this.report();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the preview cache entry only when initDo actually found one.
        if (cachedUser != null) {
            UserDataManager.getInstance().removeCachedUser(friendId);
        }
        if (videoPlayer != null){
            videoPlayer.release();
        }
        // Nulled after release so the pause and resume null checks skip it.
        videoPlayer = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null){
            if(videoPlayer.isPlaying()){
                videoPlayer.pause();
                // Below API level 24 the paused player is also given runInBackground(false); from
                // 24 on, only pause is called.
                if (Build.VERSION.SDK_INT < 24) {
                    videoPlayer.runInBackground(false);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // && binds tighter than ||, so this reloads when one's own profile was flagged, or after
        // any video call started here. Example: needReload true on another user's profile with
        // resumeReload false gives no reload.
        if(needReload && isSelf || resumeReload){
            loadFriendData();
        }
        if (videoPlayer!=null){
            // Playback restarts only when the player reports it is playable, which needs a data
            // source set in bindFriendInfo.
            if (videoPlayer.isPlayable()){
                videoPlayer.runInForeground();
                videoPlayer.start();
            }
        }
    }

    private void loadFriendData(){
        // Both flags are cleared before the request, so each pending reload request is consumed by
        // exactly this load.
        needReload = false;
        resumeReload = false;
        if(TextUtils.isEmpty(friendId)){
            return;
        }
        loadingDialog.show();
        Single<UserInfo2> remote = null;
        // One's own profile uses getUserInfoAndSave, other users the brief profile call; both
        // yield a UserInfo2 for the same chain.
        if (isSelf) {
            remote = RemoteApi.getUserInfoAndSave(friendId);
        }else{
            remote = RemoteApi.getUserBrief(friendId);
        }
        // The profile is bound inside flatMap before the gift request starts, so a failed gift
        // fetch still leaves the profile shown. A failed profile fetch skips binding, and either
        // failure goes to onError, which toasts and closes the loading dialog.
        remote.flatMap(new Function<UserInfo2, SingleSource<List<GiftItem2>>>() {
            @Override
            public SingleSource<List<GiftItem2>> apply(UserInfo2 userInfo2) throws Exception {
                bindFriendInfo(userInfo2);
                return GiftRepository.fetchGiftItems(friendId, 6, 0);
            }
        }).subscribe(new ResultObserver<List<GiftItem2>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(error);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(List<GiftItem2> gifts) {
                // Gifts go to the info tab; the loading dialog closes on both success and error.
                if(aboutView != null)aboutView.setGiftList(gifts);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Fills flagLayout from the preview's tag icons, 5 dp apart. Each icon is 16 dp high, and its
     * width keeps the icon's aspect ratio: an icon 48 by 24 gives 48*16/24 = 32 dp. Only null
     * entries are skipped.
     */
    private void fillFlagLayout(List<IconInfo> flags) {
        // Old icons are removed first, so a null or empty list leaves the row blank.
        flagLayout.removeAllViews();
        if (flags == null || flags.isEmpty()) {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        for (int i = 0; i < flags.size(); i++) {
            IconInfo iconInfo = flags.get(i);
            if (iconInfo == null) {
                continue;
            }
            ImageView iv = new ImageView(this);
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconInfo.getWidth() * 16 / iconInfo.getHeight(), dm);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
            layoutParams.rightMargin = ScreenUtils.dp2px(5);
            iv.setLayoutParams(layoutParams);
            ImageLoader.loadDefault(iconInfo.getUrl(), iv);
            flagLayout.addView(iv);
        }
    }

    /**
     * isFollowed 0 means not followed, so a tap follows; any other value unfollows. Nothing
     * happens before the profile has loaded.
     */
    private void onFollowClick() {
        if (friendInfo == null){
            return;
        }
        if (friendInfo.getIsFollowed() == 0){
            followFriend();
        }else{
            unfollow();
        }
    }

    /**
     * Updates friendInfo and the buttons locally on success instead of reloading; the loading
     * dialog covers the request either way.
     */
    private void unfollow() {
        loadingDialog.show();
        RemoteApi.removeFollow(friendInfo.getUserId())
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast(error);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResult data) {
                        ToastUtil.showToastRes(com.jpushlib.R.string.del_follow_success);
                        // After unfollowing, only the follow button stays visible; both chat
                        // buttons are hidden.
                        friendInfo.setIsFollowed(0);
                        mBtnFollow.setVisibility(View.VISIBLE);
                        mBtnChat.setVisibility(View.GONE);
                        mBtnChatNew.setVisibility(View.GONE);
                        loadingDialog.dismiss();
                    }
                });
    }

    private void followFriend() {
        loadingDialog.show();
        RemoteApi.addFollow(friendInfo.getUserId())
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast(error);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResult data) {
                        ToastUtil.showToastRes(com.jpushlib.R.string.follow_success);
                        // After following, the follow button is replaced by btn_chat_new.
                        friendInfo.setIsFollowed(1);
                        mBtnFollow.setVisibility(View.GONE);
                        mBtnChat.setVisibility(View.GONE);
                        mBtnChatNew.setVisibility(View.VISIBLE);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Same layout as fillFlagLayout, but for the full profile's tags. Entries with zero width or
     * height are skipped, so the width formula never divides by a zero height.
     */
    private void fillValidFlagLayout(List<IconInfo> flags) {
        flagLayout.removeAllViews();
        if (flags == null || flags.isEmpty()) {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        for (int i = 0; i < flags.size(); i++) {
            IconInfo iconInfo = flags.get(i);
            if (iconInfo == null || iconInfo.getWidth() == 0 || iconInfo.getHeight() == 0){
                continue;
            }
            ImageView iv = new ImageView(this);
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconInfo.getWidth() * 16 / iconInfo.getHeight(), dm);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
            layoutParams.rightMargin = ScreenUtils.dp2px(5);
            iv.setLayoutParams(layoutParams);
            ImageLoader.loadDefault(iconInfo.getUrl(), iv);
            flagLayout.addView(iv);
        }
    }

    /**
     * Picking item 0 starts a video call and any other item an audio call, both through
     * CallHelper's permission check.
     */
    private void showCallTypeDialog() {
        if(friendInfo == null) {
            return;
        }
        new AlertDialog.Builder(this)
                .setItems(R.array.call_type, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CallHelper.startCallIfPermitted(FriendDetailsActivity.this, friendInfo.getUserId(), which == 0 ? AVChatType.VIDEO : AVChatType.AUDIO);
                    }
                })
                .show();
    }

    @OnClick({R.id.btn_weCode, R.id.btn_gift,R.id.btn_chat_new,R.id.btn_chat, R.id.btn_follow, R.id.btn_video, R.id.btn_greet_loog, R.id.btn_video_loog, R.id.ll_blog_send, R.id.fl_video_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_greet_loog:
                if(friendInfo == null) {
                    return;
                }
                // A selected greet button counts as already used and sends nothing.
                if (!view.isSelected()){
                    sendGreeting(friendInfo.getUserId());
                }
                break;
            case R.id.btn_chat:
            case R.id.btn_chat_new:
                if(friendInfo == null) {
                    return;
                }
                Analytics.trackEvent(this,"DetailsPage_ChatClick");
                // When opened from a one-to-one chat, the screen just closes instead of stacking
                // another session.
                if(getIntent().getBooleanExtra(EXTRA_ISP2P_JUMP,false)){
                    finish();
                }else {
                    NimUIKit.startP2PSession(this, friendInfo.getUserId());
                }
                break;
            case R.id.btn_weCode:
                showWeCodeDialog();
                break;
            case R.id.btn_gift:
                if(friendInfo == null) {
                    return;
                }
                // The gift panel comes from the one-to-one session customization; without it or
                // its listener, the tap does nothing. giftListener reports sends and dismissals
                // back.
                SessionCustomization customization = SessionHelper.getP2pCustomization();
                if (customization != null && customization.onSendGiftButtonClickListener != null){
                    customization.onSendGiftButtonClickListener.onClick(getMContext(),friendInfo.getUserId(),pendingGift, MsgUserInfo.fromUserInfo(friendInfo), giftListener);
                }
                break;
            case R.id.btn_follow:
                onFollowClick();
                break;
            case R.id.fl_video_head:
                Navigator.startFriendVideo(getMContext(),friendId);
                break;
            case R.id.btn_video:
            case R.id.btn_video_loog:
                Analytics.trackEvent(this,"DetailsPage_VideoClick");
                if (friendInfo != null) {
                    CallHelper.startCallIfPermitted(this, friendInfo.getUserId(), AVChatType.VIDEO);
                    // Marks the screen so onResume fetches the profile again when the user returns
                    // after the call.
                    resumeReload = true;
                }
                break;
            case R.id.ll_blog_send:
                Navigator.startPostImgDynamic(this,2);
                break;
            default:
                break;
        }
    }


    /**
     * Gift panel events. A dismissal keeps whatever message the panel held, null included. A
     * non-null send is stored and its animation plays over the page, and getSpend always reports
     * 0.
     */
    private GiftShopListener giftListener = new GiftShopListener() {
        @Override
        public void onGiftDismiss(GiftChatMsg chatMsg) {
            pendingGift = chatMsg;
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg chatMsg) {
            if (chatMsg == null){
                return;
            }
            pendingGift = chatMsg;
            showGiftAnim(pendingGift);
        }

        @Override
        public int getSpend() {
            return 0;
        }
    };

    /**
     * Quick preview from a LiveUser: avatar, video price (hidden when empty), name, and age with a
     * gender icon (1 is male, anything else female). It also fills both icon rows through the
     * non-validating fill methods.
     */
    private void bindUserInfo(LiveUser user) {
        ImageLoader.loadDefault(user.getAvatar(),ivHead);
        tvVideoPrice.setVisibility(TextUtils.isEmpty(user.getVideoPrice()) ? View.GONE : View.VISIBLE);
        tvVideoPrice.setText(user.getVideoPrice());
        tvName.setText(user.getNickname());
        tvGenderAge.setBackgroundResource(R.drawable.bg_age);
        tvGenderAge.setCompoundDrawables(user.getGender() == 1 ? maleIcon : femaleIcon, null, null, null);
        tvGenderAge.setText(String.valueOf(user.getAge()));
        fillFlagLayout(user.getTagIcons());
        fillFlag2Layout(user.getAuthIcons());
    }

    private void bindFriendInfo(UserInfo2 info){
        // friendInfo is replaced even by null, which makes every friendInfo-guarded action a no-op
        // until a later load succeeds.
        friendInfo = info;
        if (info == null) {
          return;
        }
        // The avatar video address is resolved through PathResolver's proxy; an empty result
        // leaves the header as a still image.
        String playPath = PathResolver.getInstance().getProxyUrl(this, info.getAvatarVideo());
        if (!TextUtils.isEmpty(playPath)){
            // Only the first bind with a video attaches and prepares the player; later reloads
            // find a data source and leave playback alone.
            if (TextUtils.isEmpty(videoPlayer.getDataSource())){
                flVideoHead.removeAllViews();
                video_rl.setVisibility(View.VISIBLE);
                flVideoHead.addView(videoPlayer);
                try {
                    videoPlayer.setDataSource(playPath);
                    videoPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        friendAccId = friendInfo.getUserId();
        // Unfollowed users show the follow button plus btn_chat; followed users show only
        // btn_chat_new.
        mBtnFollow.setVisibility(info.getIsFollowed() == 0 ? View.VISIBLE : View.GONE);
        mBtnChat.setVisibility(info.getIsFollowed() == 0 ? View.VISIBLE : View.GONE);
        mBtnChatNew.setVisibility(info.getIsFollowed() == 0 ? View.GONE : View.VISIBLE);
        ImageLoader.loadDefault(info.getAvatar(),ivHead);
        // The tab text views and the title fields are both updated, so getPageTitle agrees with
        // what the tabs display.
        infoTabTitle= "资料";
        blogTabTitle="动态";
        tabLayout.getTitleView(0).setText(infoTabTitle);
        tabLayout.getTitleView(1).setText(blogTabTitle);

        String lineState = "";
        String lineColor = "#00E427";
        Drawable drawable = null;
        // Online codes 1 to 5 choose a label, colour and pill background. Any other code leaves an
        // empty label, the default green and no background.
        switch (info.getOnline()){
            case 1:
                lineState = "在线";
                lineColor = "#3CBE5F";
                drawable = ContextCompat.getDrawable(this,R.drawable.bg_online_ll_black_round_22sp_2);
                break;
            case 2:
                lineState = "活跃";
                lineColor = "#FF9C00";
                drawable = ContextCompat.getDrawable(this,R.drawable.bg_online_ll_black_round_22sp_3);
                break;
            case 3:
                lineState = "通话中";
                lineColor = "#9841FF";
                drawable = ContextCompat.getDrawable(this,R.drawable.bg_online_ll_black_round_22sp_4);
                break;
            case 4:
                lineState = "勿扰";
                lineColor = "#FF4B4B";
                drawable = ContextCompat.getDrawable(this,R.drawable.bg_online_ll_black_round_22sp_5);
                break;
            case 5:
                lineState = "离线";
                lineColor = "#929292";
                drawable = ContextCompat.getDrawable(this,R.drawable.bg_online_ll_black_round_22sp);
                break;
        }
        line_tv.setText(lineState);
        line_tv.setTextColor(Color.parseColor(lineColor));
        status_iv.setBackgroundColor(Color.parseColor(lineColor));
        online_ll.setBackground(drawable);
        tvVideoPrice.setVisibility(TextUtils.isEmpty(info.getVideoRateText()) ? View.GONE : View.VISIBLE);
        tvVideoPrice.setText(info.getVideoRateText());
        tvAudioPrice.setText(info.getAudioRateText());
        tvName.setText(info.getNickname());
        tvGenderAge.setBackgroundResource(R.drawable.bg_age);
        tvGenderAge.setCompoundDrawables(info.getGender() == 1 ? maleIcon : femaleIcon, null, null, null);
        tvGenderAge.setText(String.valueOf(info.getAge()));

        Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.ic_verify);
        if (drawable1 != null) {
            //这一步必须要做,否则不会显示.
            drawable1.setBounds(0, 0, DensityUtils.dp2px(this, 16), DensityUtils.dp2px(this, 16));
        }
        Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.ic_unverify);
        if (drawable2 != null) {
            //这一步必须要做,否则不会显示.
            drawable2.setBounds(0, 0, DensityUtils.dp2px(this, 16), DensityUtils.dp2px(this, 16));
        }
        // A video verification value of 1 shows the verified icon with blue text; anything else
        // shows the unverified icon in grey.
        verify_tv.setCompoundDrawables(info.getVideoVerified() == 1 ? drawable1 : drawable2, null, null, null);
        verify_tv.setTextColor(Color.parseColor(info.getVideoVerified() == 1 ? "#ff28a0ff" : "#AAAAAA"));

        // A fallback text is set for an empty signature, but the view is then hidden, so only
        // non-empty signatures are ever seen.
        sign_tv.setText(!TextUtils.isEmpty(info.getSignText()) ? info.getSignText() : "未填写个性签名");
        sign_tv.setVisibility(!TextUtils.isEmpty(info.getSignText()) ? View.VISIBLE : View.GONE);

        fillValidFlagLayout(info.getTags());
        fillValidFlag2Layout(info.getTagsTopRight());
        if (aboutView != null) {
            aboutView.setUserInfo(info, isSelf);
        }
        if (blogView != null){
            blogView.showUserBlogs(info,isSelf);
        }
        // The badge needs vipState 1 and a non-empty growing list. Gender 1 uses the first entry;
        // other genders use the second, which must exist. Size is 16 dp high with an aspect-ratio
        // width, e.g. 60 by 20 gives 60*16/20 = 48 dp.
        if (vipState == 1 && info.getGrowing() != null && !info.getGrowing().isEmpty()){
            DisplayMetrics dm = getResources().getDisplayMetrics();
            if (info.getGender() == 1) {
                GrowingBadge badge = (GrowingBadge) info.getGrowing().get(0);
                if (badge != null){
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, badge.getWidth() * 16 / badge.getHeight(), dm);
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
                    ImageLoader.loadSized(badge.getSrc(),level_iv,width,height);
                }
            }else{
                if (info.getGrowing().size() >= 2 && info.getGrowing().get(1) != null){
                    GrowingBadge badge = (GrowingBadge) info.getGrowing().get(1);
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, badge.getWidth() * 16 / badge.getHeight(), dm);
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
                    ImageLoader.loadSized(badge.getSrc(),level_iv,width,height);
                }
            }
        }
        // Visibility follows vipState alone, independent of whether a badge image was loaded
        // above.
        level_iv.setVisibility(vipState == 1 ? View.VISIBLE : View.GONE);
        // A new adapter is built on every bind. The spacing decoration is added only when none
        // exists, so repeated reloads do not stack 4 dp gaps.
        infoAdapter = new MineInfoAdapter();
        friend_info_recyclerview.setLayoutManager(
                new LinearLayoutManager(FriendDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false)
        );
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(this,0);
        spacesItemDecoration.setDivider(R.color.transparent, DensityUtils.dp2px(this, 4));
        if (friend_info_recyclerview.getItemDecorationCount() == 0) {
            friend_info_recyclerview.addItemDecoration(spacesItemDecoration);
        }
        friend_info_recyclerview.setAdapter(infoAdapter);
        // Profile entries are set only when present; otherwise the fresh adapter stays empty.
        if(info.getProfile() != null && info.getProfile().size() > 0){
            infoAdapter.setNewData(info.getProfile());
        }
    }

    /**
     * Fills the top-right icon row from the full profile, with the same sizing and skipping as
     * fillValidFlagLayout. Icons of type "2" or "1" open the face dialog with the self or real
     * content text; others get no click action.
     */
    private void fillValidFlag2Layout(List<IconInfo> flag2) {
        flag2Layout.removeAllViews();
        if (flag2 == null || flag2.isEmpty()) {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        for (int i = 0; i < flag2.size(); i++) {
            IconInfo iconInfo = flag2.get(i);
            if (iconInfo == null || iconInfo.getWidth() == 0 || iconInfo.getHeight() == 0) {
                continue;
            }
            ImageView iv = new ImageView(this);
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconInfo.getWidth() * 16 / iconInfo.getHeight(), dm);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
            layoutParams.rightMargin = ScreenUtils.dp2px(5);
            iv.setLayoutParams(layoutParams);
            ImageLoader.loadDefault(iconInfo.getUrl(), iv);
            flag2Layout.addView(iv);
            if (iconInfo.getType() != null && iconInfo.getType().equals("2")){
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFaceVerifyDialog(getString(R.string.face_self_content));
                    }
                });
            }else if (iconInfo.getType() != null && iconInfo.getType().equals("1")){
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFaceVerifyDialog(getString(R.string.face_real_content));
                    }
                });
            }else{
                iv.setOnClickListener(null);
            }
        }
    }

    public void showWeCodeDialog(){
        if (friendInfo == null) {
            return;
        }
        // WeChat status "1" goes straight to the lookup. "0" shows the in-check popup, whose
        // confirm opens a chat. Any other value, null included, shows the not-set popup, whose
        // confirm runs the lookup.
        final String status = friendInfo.getWeChatStatus();
        if(!"1".equals(status)) {
            View toastView;
            if ("0".equals(status)) {
                toastView = getLayoutInflater().inflate(R.layout.pop_we_code_incheck, null, false);
                toastView.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weCodeDialog.dismiss();
                        SessionHelper.startP2PSession(getMContext(), friendInfo.getUserId());
                    }
                });
            } else {
                toastView = getLayoutInflater().inflate(R.layout.pop_we_code_notset, null, false);
                toastView.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weCodeDialog.dismiss();
                        requestWeCode();
                    }
                });
            }
            // weCodeDialog is assigned before any button can be tapped; the click handlers above
            // read the field at click time, so they dismiss this popup.
            weCodeDialog = new BottomPopup.Builder(this)
                    .setOutsideTouchable(true)
                    .setBackgroundAlpha(0.5f)
                    .setContentView(toastView)
                    .setSize(DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(FriendDetailsActivity.this, 90), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create();
            weCodeDialog.dimBackground();
            // Shown centred and 90 dp narrower than the screen, with aboutView as the anchor view.
            weCodeDialog.showAtLocation(aboutView, Gravity.CENTER, 0, 0);
            toastView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    weCodeDialog.dismiss();
                }
            });
        }else{
            requestWeCode();
        }
    }

    public void requestWeCode(){
        // Uses friendAccId from bindFriendInfo; showWeCodeDialog only gets here after friendInfo
        // has loaded.
        RemoteApi.lookUpWeChat(friendAccId)
                .subscribe(new ResultObserver<WxBindResult>() {
                    @Override
                    public void onSuccess(WxBindResult result) {
                        // Safety tips take priority: their dialog's button repeats this request,
                        // so the status handling below runs only for a reply without tips.
                        if (result.safetyTips != null){
                            SafetyTipsDialog tipsDialog = new SafetyTipsDialog(getMContext());
                            tipsDialog.show(aboutView, result.safetyTips, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    requestWeCode();
                                }
                            });
                        }else {
                            if (result.wxStatus != null) {
                                // Status "10000" toasts the result's tips, "10002" shows an info
                                // popup and "10003" the code dialog. Each needs a non-null result,
                                // and other or missing statuses do nothing.
                                switch (result.wxStatus) {
                                    case "10000":
                                        if (result.result != null) {
                                            ToastUtil.showToast(result.result.tips);
                                        }
                                        break;
                                    case "10002":
                                        if (result.result != null) {
                                            new PopupInfoDialog(getMContext()).show(aboutView, result.result);
                                        }
                                        break;
                                    case "10003":
                                        if (result.result != null) {
                                            new WeCodeDialog(getMContext()).show(aboutView, result.result);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast(error);
                    }
                });
    }

    private void report() {
        if(friendInfo == null){
            return;
        }
        // Block state is read once when the sheet is built. blacked is its final copy for the
        // listener, so the item's label and its action always match.
        boolean inBlackList = friendInfo.getBlocked() == 1;
        final boolean blacked = inBlackList;
        new ActionSheetDialog(this).builder().addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                showReportDialog();
            }
        }).addSheetItem(inBlackList ? "取消拉黑":"拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                toggleBlackList(blacked);
            }
        }).show();
    }

    private void showReportDialog() {
        // Reasons come from ReportReason.getReasons(). The chosen reason's code goes to the report
        // screen, and a null item only closes the dialog.
        final ArrayAdapter<ReportReason> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ReportReason.getReasons());
        new AlertDialog.Builder(this)
                .setTitle(com.jpushlib.R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReportReason reason = adapter.getItem(which);
                        if (reason != null) {
                            startReport(reason.code);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void startReport(final int reportType) {
        if(friendInfo == null) {
            return;
        }
        Navigator.startReport(this, friendInfo.getUserId(), reportType);
    }

    /**
     * Unblocking runs at once; blocking first asks for confirmation through showConfirmDialog.
     */
    private void toggleBlackList(boolean blacked) {
        if(blacked){
            removeFromBlack();
        }else{
            showConfirmDialog();
        }
    }

    /**
     * Reached only from the confirm dialog's positive button, after report() has checked that
     * friendInfo is loaded.
     */
    private void addToBlack(){
        ServerApi.blockUser(friendInfo.getUserId())
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        ToastUtil.showToast("加入黑名单成功");
                        // Updating the local flag makes the next sheet offer unblocking without a
                        // reload.
                        friendInfo.setBlocked(1);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast("加入黑名单失败");
                    }
                });
    }

    private void removeFromBlack() {
        ServerApi.unblockUser(friendInfo.getUserId())
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        ToastUtil.showToast("移除黑名单成功");
                        // Clearing the local flag makes the next sheet offer blocking again.
                        friendInfo.setBlocked(0);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast("移除黑名单失败");
                    }
                });
    }

    private void showConfirmDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.black_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The block request starts before the dialog closes; its outcome arrives later as
                // a toast.
                addToBlack();
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        Log.e("live onError","video reload Exception");
        // Only error code -10011 triggers a reload, from getAvatarVideo's address rather than the
        // proxied path. Any exception there, including one from a null friendInfo, is printed.
        if (i == -10011){
            try {
                videoPlayer.reload(friendInfo.getAvatarVideo(), false);
                videoPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 在后台线程中把音频消息存入本地会话, 音频文件不存在时先下载
     */
    public void sendAudioAsync(String url, String duration, String toAccount) {
        // Each call starts a new thread running AudioSendTask, which downloads the file when
        // needed and saves the message itself, so this returns at once.
        new Thread(new AudioSendTask(this,url,toAccount,duration)).start();
    }

    /**
     * 音频地址不为空时存入音频消息
     */
    public void sendAudioIfPresent(String url, String duration, String toAccount) {
        // A null or empty url is ignored, so no thread is started without an audio address.
        if (!TextUtils.isEmpty(url)) {
            sendAudioAsync(url, duration, toAccount);
        }
    }

    /**
     * 发送问候语
     */
    public void sendGreeting(String toAccount) {
        // The second argument is the current time in whole seconds, e.g. 12345678 ms gives
        // "12345".
        ServerApi.accostUser(toAccount,String.valueOf(System.currentTimeMillis()/1000L)).subscribe(new SingleObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                // Only ApiError codes 200 and 205 show the server's message in a dialog; every
                // other failure ends without feedback.
                if (e instanceof ApiError){
                    ApiError apiError = (ApiError) e;
                    if (apiError.getCode() == 200 || apiError.getCode() == 205){
                        final String message = apiError.getMsg();
                        new CommonDialog(getMContext())
                                .setTitle("温馨提示")
                                .setContent(message)
                                .setConfirm("我确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .show(scrollView);
                    }
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(Object data) {
                // The reply is read as a raw Map. info.text_ext selects the path, and info.msg is
                // either the audio url or the text to store.
                Map map = (Map) data;
                if (map != null && map.containsKey("info")){
                    Map info = (Map) map.get("info");
                    final String textExt = (String) info.get("text_ext");
                    final String msgContent = (String) info.get("msg");
                    // For "shouye_audio", msg is the audio url and duration a string that
                    // AudioSendTask later parses with Long.parseLong, so it must contain digits
                    // only.
                    if ("shouye_audio".equals(textExt)){
                        String duration = (String) info.get("duration");
                        sendAudioIfPresent(msgContent,duration,toAccount);
                    }else{
                        // Any other text_ext becomes a CommonTextMsg custom message, saved locally
                        // as outgoing and already read, without raising the unread count.
                        CommonTextMsg msg = new CommonTextMsg();
                        msg.text_ext = textExt;
                        msg.msg = msgContent;
                        IMMessage message = buildCustomMessage(toAccount, msg, SessionTypeEnum.P2P, null, null);
                        CustomMessageConfig config = new CustomMessageConfig();
                        config.enableUnreadCount = false;
                        message.setConfig(config);
                        message.setDirect(MsgDirectionEnum.Out);
                        message.setStatus(MsgStatusEnum.read);
                        // 本地消息
                        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
                        sendAudioIfPresent(null,null,null);
                    }
                }
                // Posted after every successful reply, even one without info, carrying the greeted
                // account to EventBus subscribers.
                TextHolder textHolder = new TextHolder();
                textHolder.text = toAccount;
                EventBus.getDefault().post(textHolder);
            }
        });
    }

    /**
     * Reorders the arguments into MessageBuilder.createCustomMessage's order: account, session
     * type, content, attachment, config.
     */
    @NonNull
    public static IMMessage createMessage(String id,
                                          MsgAttachment attachment,
                                          SessionTypeEnum sessionTypeEnum,
                                          String content,
                                          CustomMessageConfig config) {
        return MessageBuilder.createCustomMessage(id, sessionTypeEnum, content, attachment, config);
    }

    /**
     * Entry point used by sendGreeting; delegates unchanged to createMessage, with the config
     * attached afterwards by the caller.
     */
    public static IMMessage buildCustomMessage(String id,
                                               MsgAttachment attachment,
                                               SessionTypeEnum sessionTypeEnum,
                                               String content,
                                               CustomMessageConfig config) {
        return createMessage(id, attachment, sessionTypeEnum, content, config);
    }

    /**
     * true gives dark back and more icons on a light background for the collapsed bar; false gives
     * white round icons on a transparent bar over the header.
     */
    private void setTitleBarTheme(boolean isBlack) {
        mTitleBar.setLeftImage(isBlack ? com.jpushlib.R.mipmap.icon_back:R.mipmap.ic_back_white_round);
        mTitleBar.setRightImage(isBlack ? com.jpushlib.R.mipmap.ic_more_black_option:R.mipmap.ic_more_option_round);
        mTitleBar.setBackgroundResource(isBlack ? R.color.c_f5f5f5 : R.color.transparent);
        mTitleBar.setLineColor(isBlack ? R.color.common_window_background : R.color.transparent);
        mTitleBar.titleView.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.black : com.jpushlib.R.color.white));
    }

    private void setTitleBarStyle(boolean isBlack) {
        setTitleBarTheme(isBlack);
    }

    @Override
    public View getContentView() {
        return null;
    }

    private void showGiftAnim(GiftChatMsg chatMsg) {
        // The animation is skipped when the GlobalAnimView binding is absent.
        if (vGlobAnim == null) {
            return;
        }
        vGlobAnim.showGiftAnim(chatMsg);
    }

    /**
     * Builds a new popup on each call, replacing faceDialog. It is 30 dp narrower than the screen,
     * centred with appbar_layout as anchor, and closed by its single button.
     */
    public void showFaceVerifyDialog(String message) {
        View toastView = getLayoutInflater().inflate(R.layout.pop_reverify_face, null, false);
        TextView content_tv = toastView.findViewById(com.jpushlib.R.id.content_tv);
        faceDialog = new BottomPopup.Builder(this)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .setContentView(toastView)
                .setSize(DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this,30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        faceDialog.dimBackground();
        toastView.findViewById(R.id.finish_two_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                faceDialog.dismiss();
            }
        });
        content_tv.setText(message);
        faceDialog.showAtLocation(appbar_layout, Gravity.CENTER, 0, 0);
    }

    /**
     * Preview counterpart of fillValidFlag2Layout for the LiveUser's auth icons: only null entries
     * are skipped, and types "2" and "1" get the same face-dialog handlers.
     */
    private void fillFlag2Layout(List<IconInfo> flags) {
        flag2Layout.removeAllViews();
        if (flags == null || flags.isEmpty()) {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        for (int i = 0; i < flags.size(); i++) {
            IconInfo iconInfo = flags.get(i);
            if (iconInfo == null) {
                continue;
            }
            ImageView iv = new ImageView(this);
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconInfo.getWidth() * 16 / iconInfo.getHeight(), dm);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
            layoutParams.rightMargin = ScreenUtils.dp2px(5);
            iv.setLayoutParams(layoutParams);
            ImageLoader.loadDefault(iconInfo.getUrl(), iv);
            flag2Layout.addView(iv);
            if (iconInfo.getType() != null && iconInfo.getType().equals("2")){
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFaceVerifyDialog(getString(R.string.face_self_content));
                    }
                });
            }else if (iconInfo.getType() != null && iconInfo.getType().equals("1")){
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFaceVerifyDialog(getString(R.string.face_real_content));
                    }
                });
            }else{
                iv.setOnClickListener(null);
            }
        }
    }
}
