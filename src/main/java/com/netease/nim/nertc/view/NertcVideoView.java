/*
 * Runs the in-call screen of a one-to-one NERtc video or voice call. It fills the header from an
 * AvCallConfig, passes the speaker, mute, camera and quality buttons to the RTC engines, and shows
 * chat, gift, barrage and prize messages over the video. init() must run before setCallConfig(),
 * because init() creates the message list and the top-gift adapter that setCallConfig() fills.
 * Once the peer joins, onUserJoin() starts the chronometer, and its one-second ticks update the
 * earnings text, the spend value given to the gift shop, and the guard/intimacy carousel. Combo
 * gifting shares lastComboGift and combo between the gift dialogs, the combo button and the
 * CountDownHelper singleton; when the countdown finishes, the button is hidden and a combo-end
 * message is sent.
 */
package com.netease.nim.nertc.view;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.nim.demo.avchat.AvChatMsgAdapter;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.mvp.presenter.AvCallPresenter;
import com.netease.nim.rabbit.pop.PopCallDialog1;
import com.netease.nim.rabbit.view.AvController;
import com.netease.nim.rabbit.view.BaseControllerView;
import com.netease.nim.rabbit.view.BrowserView;
import com.netease.nim.rabbit.view.VideoCallSurfaceView;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.adapter.WishgiftAdapter;
import com.netease.nim.uikit.business.session.dialog.SendGiftDialog;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CloseCameraMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateShellMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateguardscoreMsg;
import com.netease.nim.uikit.rabbit.guard.GuardUtils;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.quaroro.apppublicmodule.R;
import com.dalretec.modellib.data.model.BarrageInfo;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.Gift;

import io.realm.RealmList;

import java.util.Arrays;
import java.util.List;

import analytics.EventTracker;

import router.AppRouter;
import router.ChatNavigatorHolder;

import account.BillingRepository;

import app.config.UserDataManager;

import app.util.ImageLoader;

import app.model.RealmWalletInfo;
import app.model.AppConfig;
import app.model.UserInfo2;

import app.util.ScreenUtils;
import app.util.KeyboardWatcher;
import app.util.CountDownHelper;
import app.util.ToastUtil;
import app.util.ClickUtils;

public class NertcVideoView extends BaseControllerView implements Chronometer.OnChronometerTickListener, CountDownHelper.CountDownListener, VideoCallSurfaceView.DefTouch, KeyboardWatcher.KeyboardListener, BrowserView.WebLoadListener {
    @BindView(4773)
    public NertcVideoSurfaceView vSurface; // 视频区域
    @BindView(4683)
    public TextView tvNick; // 对方的昵称
    @BindView(3473)
    public HeadImageView avchatVideoHead; // 对方的头像
    @BindView(4628)
    public TextView tvCharm; // 魅力值
    @BindView(4670)
    public TextView tvIntimacyDesc; // 亲密度/守护
    @BindView(3588)
    public LinearLayout charmLayout; // 魅力值
    @BindView(3790)
    public RelativeLayout functionBar; // 功能按钮区
    @BindView(3862)
    public LinearLayout inputBar; // 输入区
    @BindView(3757)
    public RelativeLayout extraFunctionLayout;
    @BindView(3534)
    public ImageButton btnEndcall; // 关闭按钮
    @BindView(3549)
    public ImageView btnSpeaker; // 扬声器
    @BindView(3541)
    public ImageView btnMute; // 静音
    @BindView(3530)
    public ImageView btnCloseCamera; // 关闭摄像头
    @BindView(3550)
    public ImageView btnSwitchCamera; // 切换摄像头
    @BindView(3538)
    public ImageView btnGift; // 礼物
    @BindView(3751)
    public EditText etInput; // 输入框
    @BindView(3540)
    public ImageView btnMsg; // 消息按钮
    @BindView(3545)
    public Button btnSend; // 送出按钮
    @BindView(3483)
    public Chronometer avchatVideoTime; // 视频通话计时器
    @BindView(4270)
    public TextView quality_tv; // 视频清晰度
    @BindView(4717)
    public TextView timeTv;// combo礼物 倒计时
    @BindView(3531)
    public View btn_combo;// combo礼物按钮
    @BindView(4771)
    public GlobalAnimView vGlobAnim;// 礼物、抽奖和弹幕动画
    @BindView(3774)
    public LinearLayout flagLayout;
    @BindView(4711)
    public TextView tvShell; // 守护贝壳
    @BindView(4001)
    public LinearLayout llShell;
    @BindView(3931)
    public ImageView ivShell; // 聊天贝壳
    @BindView(3901)
    public ImageView ivGuard; // 守护身份
    @BindView(4644)
    public TextView tvDesc;
    @BindView(3442)
    public TextView attention_tv;
    @BindView(3398)
    public View action_drag_iv;
    @BindView(4361)
    public RecyclerView rvMsg;
    @BindView(3899)
    public ImageView giftIv;
    @BindView(4340)
    public RelativeLayout rl_web;
    @BindView(4820)
    public BrowserView webView;
    @BindView(4672)
    public TextView tvJifen;// 钻石或积分
    @BindView(3985)
    public LinearLayout llGuard; // 守护身份
    @BindView(3989)
    public LinearLayout llIntimacy;//亲密度贝壳
    @BindView(3913)
    public ImageView ivIntimacy; // 亲密度贝壳

    private AvChatMsgAdapter chatMsgAdapter;
    /**
     * Number of units sent in the current combo run. It is copied from lastComboGift.multi_amount
     * when the combo button appears, raised by one on each sendGift(), and reset to 1 when the
     * button is hidden.
     */
    private int combo;
    /**
     * Value the gift shop reads through giftShopListener.getSpend(). setCallConfig() seeds it with
     * joinInfo.feeRate, and each chronometer tick recomputes it.
     */
    private int spend;
    /**
     * Gift message that the combo button resends. It is set back to null whenever the combo button
     * is hidden, and then sendGift() returns at once.
     */
    private GiftChatMsg lastComboGift;
    private KeyboardWatcher softKeyBoardUtil;
    private AppConfig initConfig;
    private Guardian guardian;
    /**
     * Only notifications whose cmd appears here are added to the chat list. Other notifications
     * still reach the animation, shell and guard handlers in onNewNotification().
     */
    private List<String> showMsgType = Arrays.asList(
            "live_notice",// 直播间提示消息
            "videotext", //文字
            "gift", //礼物
            "LIVE_DICE"//骰子
    );
    /**
     * Current carousel phase. 0 is the phase that lasts 30 ticks and 1 is the phase that lasts 15
     * ticks; setGuardIntimacyCarousel() switches between them.
     */
    private int showType = 0;
    private long freeCall = 0;
    /**
     * Chronometer ticks counted since the current carousel phase began.
     */
    private int tempInterval = 0;
    /**
     * True only when joinInfo carries a guardian whose isAngel is 1. It controls the guard label
     * and makes the guard button do nothing.
     */
    private boolean isGuard = false;
    private boolean muteAudio = false;
    // Set by init() from the engine; an initializer would run after init() and undo it.
    private boolean muteSpeaker;
    private boolean muteCamera = false;
    private NERTCVideoCall nertcVideoCall;
    private WishgiftAdapter wishgiftAdapter;
    @BindView(4608)
    public RecyclerView top_gift;
    /**
     * Starting value for the quality button. Each tap adds one and then takes the result modulo 5,
     * so the first tap moves 3 to 4 and later taps cycle through 0..4.
     */
    private int profile = 3;

    public NertcVideoView(@NonNull Context context) {
        super(context);
    }

    public NertcVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NertcVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return com.netease.nim.demo.R.layout.view_video_call_nertc;
    }

    @Override
    public void setpresenter(AvCallPresenter presenter) {
    }

    @Override
    public boolean isOpenVideo() {
        // Reflects only muteCamera, which the camera button and onUserJoin() set.
        // setForceCloseCamera() does not change it.
        return !muteCamera;
    }

    @Override
    public void hideInputMethod() {
        // 隐藏软件盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input field's window token, so this only works while etInput is attached to a
        // window.
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }

    @Override
    public void focusSuccess() {
        // Marks the peer as followed in the shared config and hides the follow button to match.
        callConfig.otherUserInfo.isFollowed = 1;
        attention_tv.setVisibility(View.GONE);
    }

    @Override
    public void setCallConfig(AvCallConfig callConfig) {
        this.callConfig = callConfig;
        // A null config returns before any view is touched, so the header keeps whatever an
        // earlier call put there.
        if (this.callConfig == null) {
            return;
        }
        UserInfo2 otherInfo = this.callConfig.otherUserInfo;
        avchatVideoHead.loadAvatar(otherInfo.avatar);
        tvNick.setText(otherInfo.nickname);
        // The intimacy icon depends on the local user's gender, not the peer's: gender 1 gets one
        // drawable and every other value gets the other.
        ivIntimacy.setImageResource(this.callConfig.mUserInfo.gender == 1 ? com.netease.nim.demo.R.drawable.ic_call_intimacy : com.netease.nim.demo.R.drawable.ic_intimacy_ss);
        int attentionFlag = otherInfo.isFollowed;
        // The follow button shows only when isFollowed is exactly 0; any other value hides it.
        if (attentionFlag == 0) {
            attention_tv.setVisibility(View.VISIBLE);
        } else {
            attention_tv.setVisibility(View.GONE);
        }
        RealmList<IconInfo> tags = this.callConfig.otherUserInfo.callTags;
        if (tags != null) {
            updateTags(tags);
        }
        // The charm layout is only ever made visible here, so a null charm leaves the layout in
        // whatever state the XML gives it.
        if (otherInfo.charm != null) {
            tvCharm.setText(getContext().getString(com.netease.nim.demo.R.string.format_level, otherInfo.charm.level));
            charmLayout.setVisibility(View.VISIBLE);
        }
        // Without joinInfo, spend, guardian and isGuard keep their previous values, and the guard
        // label is left unchanged.
        if (this.callConfig.joinInfo != null) {
            spend = this.callConfig.joinInfo.feeRate;
            guardian = this.callConfig.joinInfo.guardian;
            isGuard = guardian != null && guardian.isAngel == 1;
            if (guardian != null) {
                // An unguarded guardian still updates the shell row; isGuard only controls the
                // label.
                updateShell(guardian.guardianDetail);
            }
            vSurface.setGuardLabelVisibility(isGuard ? View.VISIBLE : View.GONE);
        }

        // The camera buttons appear only for video calls, so voice calls never expose the camera
        // toggles.
        boolean isVideo = this.callConfig.callType == AVChatType.VIDEO.getValue();
        btnCloseCamera.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        btnSwitchCamera.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // 设置预览画面
        vSurface.setLocalPreviewInSmallSize(!callConfig.isIncomingCall);
        vSurface.setDefTouch(this);

        List<Gift> glist = this.callConfig.joinInfo != null ? this.callConfig.joinInfo.topGifts : null;
        // wishgiftAdapter comes from init(), so this needs init() to have run first. An empty or
        // missing gift list hides the row instead.
        if(glist!=null&&glist.size()>0){
            wishgiftAdapter.setNewData(this.callConfig.joinInfo.topGifts);
        }else{
            top_gift.setVisibility(GONE);
        }
    }

    @Override
    public void init() {
        super.init();
        webView.setLoadListener(this);
        nertcVideoCall = NERTCVideoCall.sharedInstance();
        muteCamera = false;
        muteAudio = false;
        // The speaker starts in whatever state the engine reports, instead of being forced, so the
        // button's selected look matches the real audio route.
        muteSpeaker = !NERtcEx.getInstance().isSpeakerphoneOn();
        btnCloseCamera.setSelected(muteCamera);
        btnSpeaker.setSelected(muteSpeaker);
        btnMute.setSelected(muteAudio);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMsg.setLayoutManager(linearLayoutManager);

        chatMsgAdapter = new AvChatMsgAdapter(getContext());
        rvMsg.setAdapter(chatMsgAdapter);
        vGlobAnim.initShellAnim();

        // The cast means this view must sit directly in an Activity context. A wrapped context
        // would throw here.
        softKeyBoardUtil = new KeyboardWatcher((Activity) getContext());
        softKeyBoardUtil.setListener(this);
        quality_tv.setVisibility(View.GONE);
        initConfig = UserDataManager.getInstance().getAppConfig();
        // With no cached app config, the prize entry keeps its layout visibility, and initConfig
        // stays null for the later prize and hang-up checks.
        if (initConfig != null) {
            if ("1".equals(initConfig.isFristPay)) {
                action_drag_iv.setVisibility(View.VISIBLE);
            } else {
                action_drag_iv.setVisibility(View.GONE);
            }
        }
        wishgiftAdapter = new WishgiftAdapter();
        // Switches the adapter to the item style used by the horizontal top-gift row created just
        // below.
        wishgiftAdapter.setList_item(1);
        top_gift.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        top_gift.setAdapter(wishgiftAdapter);
        wishgiftadaterclick();
    }
    private void wishgiftadaterclick() {
        wishgiftAdapter.setOnItemClickListener((adapter, view, position) -> {
            Gift gift = (Gift) adapter.getItem(position);
            BillingRepository.getCachedUser();
            MsgUserInfo target = MsgUserInfo.fromUserInfo(callConfig.otherUserInfo);
            GiftChatMsg chatMsg = null;
            int combo=0;
            // Tapping the same gift as the running combo passes that message and its count to the
            // dialog, so sending continues the combo rather than starting a new one.
            if (gift !=null && lastComboGift != null && gift.giftId.equals(lastComboGift.info.gift.giftId)) {
                chatMsg = lastComboGift;
                combo=chatMsg.multi_amount;
            }
            new SendGiftDialog()
                    .setGift(gift)
                    .setChoseUser(target)
                    .setSend_type("call")
                    .setLastComboGift(chatMsg)
                    .setCombo(combo)
                    .setForward(target.userId)
                    .setGiftShopListener(new GiftShopListener() {

                        @Override
                        public int getSpend() {
                            return 0;
                        }

                        @Override
                        public void onSendGiftMsg(GiftChatMsg msg) {
                            // A multi-animation gift sent as a single unit enters combo mode.
                            // setComboBtnVisibility() copies multi_amount into combo, then combo
                            // is lowered by one so that sendGift() raises it back. For example,
                            // with multi_amount 3, combo becomes 3, then 2, and sendGift() sends
                            // with 3.
                            if ("multi".equals(msg.info.gift.animType)&&msg.info.number==1) {
                                NertcVideoView.this.lastComboGift = msg;
                                CountDownHelper.getInstance().addListener(NertcVideoView.this);
                                setComboBtnVisibility(View.VISIBLE);
                                if (lastComboGift.multi_amount>0) {
                                    NertcVideoView.this.combo = lastComboGift.multi_amount - 1;
                                }
                                sendGift();//发送礼物
                            } else {
                                addMsgData(msg);
                                showGiftMsgAnim(msg);//触发礼物动画
                            }
                        }

                        @Override
                        public void onGiftDismiss(GiftChatMsg msg) {
                        }
                    })
                    .show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
        });
    }

    /**
     * Sends one more unit of the current combo gift. Once the wallet has been read, the balance is
     * checked and debited against the locally cached wallet before the message goes out. When gold
     * is short, only a tracking event is recorded and nothing is sent. Each send restarts the shared countdown that later
     * hides the combo button.
     */
    private void sendGift() {
        // Guards against a tap on the combo button after the countdown has already cleared the
        // gift.
        if (lastComboGift == null) {
            return;
        }
        RealmWalletInfo userModel = BillingRepository.getCachedUser();
        // Null until the app has read the wallet (gift shop, top-up); the IM server still checks the coins.
        if (userModel != null) {
            if (userModel.gold < lastComboGift.info.gift.price) {
                EventTracker.getInstance().track(getContext().getString(R.string.gold_not_enough), "sendgift", "call");
                return;
            }
            userModel.gold = userModel.gold - lastComboGift.info.gift.price;
            BillingRepository.saveDeviceRecord(userModel);
        }
        // The count is raised and written into the message before sending, so each send carries
        // the running total: 1, 2, 3 and so on.
        combo++;
        lastComboGift.multi_amount = combo;
        NimCustomMsgManager.sendGiftMsg(lastComboGift, "call", SessionTypeEnum.P2P);
        // Restarting the shared countdown on every send keeps the combo button alive while the
        // user keeps tapping.
        CountDownHelper.getInstance().start();
        addMsgData(lastComboGift);
        showGiftMsgAnim(lastComboGift);//触发礼物动画
    }

    private boolean isCurrentChat(long cid) {
        // Returns true only when a call config is set and the given channel id equals the current
        // NERTC call's cid.
        if (callConfig != null && cid == nertcVideoCall.getCid()) {
            return true;
        }
        return false;
    }

    private void updateShell(ChatShellInfo shellInfo) {
        // Server updates can arrive before the views are bound, so a null row means nothing is
        // updated.
        if (llShell == null) {
            return;
        }
        // A missing shell or icon hides the whole row rather than showing stale text.
        if (shellInfo == null || shellInfo.icon == null) {
            llShell.setVisibility(View.GONE);
            return;
        }

        llShell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter router = ChatNavigatorHolder.getAppRouter();
                if (router != null) {
                    // Shell taps open the shell's link through the app router. If no router is
                    // registered, the tap is ignored.
                    router.handleLink((Activity) getContext(), shellInfo.link);
                }
            }
        });

        tvShell.setText(shellInfo.shellText);
        IconInfo iconInfo = shellInfo.icon;
        ViewGroup.LayoutParams layoutParams = ivShell.getLayoutParams();
        // The width is scaled to keep the icon's aspect ratio at a fixed height of 14 dp. A 60x20
        // icon gets a width of 60 × dp2px(14) / 20, which is three times the height.
        layoutParams.width = iconInfo.width * ScreenUtils.dp2px(14.0F) / iconInfo.height;
        layoutParams.height = ScreenUtils.dp2px(14.0F);
        ivShell.setLayoutParams(layoutParams);
        ImageLoader.loadDefault(iconInfo.url, ivShell);
        llShell.setVisibility(View.VISIBLE);
    }

    private void updateTags(List<IconInfo> tags) {
        // Old tags are cleared first, so repeated calls replace the tags instead of stacking them.
        flagLayout.removeAllViews();
        if (tags == null || tags.isEmpty()) {
            return;
        }
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        ImageView tag;
        LinearLayout.LayoutParams layoutParams;
        for (int i = 0; i < tags.size(); i++) {
            IconInfo iconInfo = tags.get(i);
            // Icons with a zero width or height are skipped, which also keeps the division below
            // from dividing by zero.
            if (iconInfo == null || iconInfo.width == 0 || iconInfo.height == 0) {
                continue;
            }
            tag = new ImageView(getContext());
            // The width is 12 dp scaled by the icon's aspect ratio, using integer division. A
            // 40x16 icon gives 12 × 40 / 16 = 30 dp, and a 10x16 icon gives 7 dp.
            int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12 * iconInfo.width / iconInfo.height, dm);
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, dm);
            ImageLoader.loadImageWithScaleType(iconInfo.url, tag, ImageView.ScaleType.FIT_CENTER);
            layoutParams = new LinearLayout.LayoutParams(w, h);
            layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            flagLayout.addView(tag, layoutParams);
        }
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // Milliseconds since onUserJoin() reset the base.
        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
        // Integer division. For example, 120000 ms gives 20, which feeds the salary below.
        int minute = (int) (time / 6000);

        if (callConfig != null) {
            if (callConfig.joinInfo != null) {
                // The first division is on longs, so the inner Math.ceil changes nothing. For
                // example, 90000 ms gives 1500, then 1.5, which rounds up to 2, so spend is twice
                // feeRate.
                spend = callConfig.joinInfo.feeRate * (int) Math.ceil(Math.ceil(time / 60) / 1000);
            }
            // For example, a value of 20 with videoRate 10 gives a salary of 20. The text is only
            // set once the salary is above zero.
            int userSalary = minute * callConfig.mUserInfo.videoRate / 10;
            if (userSalary > 0) {
                tvJifen.setText(getContext().getString(com.netease.nim.demo.R.string.format_jifen, String.valueOf(userSalary)));
            }
        }
        if (controlCallback != null) {
            controlCallback.countTime();
        }

        // Counted before the branch, so the carousel reads the tick that was just added.
        tempInterval++;
        if (guardian != null && isGuard) {
            // Guards who still have free calls get the same carousel as everyone else. Guards
            // without free calls stay in phase 1, and tempInterval is never reset on that path.
            if (guardian.freeCall > 0L) {
                setGuardIntimacyCarousel();
            } else {
                showType = 1;
                refreshGuardView(tempInterval, false);
            }
        } else {
            setGuardIntimacyCarousel();
        }
    }

    private void setGuardIntimacyCarousel() {
        // Phase 0 refreshes on every tick until tick 30, then switches to phase 1 and restarts the
        // count. Phase 1 refreshes only once, at tick 15, when it switches back to phase 0. One
        // full cycle is therefore 45 ticks.
        if (showType == 0) {
            if (tempInterval == 30) {
                showType = 1;
                tempInterval = 0;
            }

            refreshGuardView(1, true);
        } else {
            if (tempInterval == 15) {
                showType = 0;
                refreshGuardView(tempInterval, true);
                tempInterval = 0;
            }
        }
    }

    @Override
    public void onCallEstablished() {

    }

    @Override
    public void onUserJoin(String account) {
        if (vSurface == null) {
            return;
        }
        // The callee's stream goes in the large surface and the caller's stream in the small one,
        // regardless of which side this device is on.
        vSurface.initLargeSurfaceView(callConfig.calledId);
        vSurface.initSmallSurfaceView(callConfig.callId);
        avchatVideoTime.setOnChronometerTickListener(this);
        // Resetting the base here means the chronometer measures time from the peer's arrival, not
        // from when the screen opened.
        avchatVideoTime.setBase(SystemClock.elapsedRealtime());
        avchatVideoTime.start();
        // For users with gender 1, the camera and mic states come from the call config when the
        // peer joins, replacing the defaults set by init().
        if (callConfig.mUserInfo.gender == 1) {
            muteCamera = callConfig.isNotVideo;
            muteAudio = callConfig.isMute;
            nertcVideoCall.muteLocalAudio(muteAudio);
            btnCloseCamera.setSelected(muteCamera);
            btnMute.setSelected(muteAudio);
            if (muteCamera) {
                vSurface.localVideoOff();
            } else {
                vSurface.localVideoOn();
            }
        }
    }

    @Override
    public void peerVideoOff() {
        if (vSurface != null) {
            vSurface.peerVideoOff();
        }
    }

    @Override
    public void peerVideoOn() {
        if (vSurface != null) {
            vSurface.peerVideoOn();
        }
    }

    @OnClick({3540, 3549, 3541, 3530, 3550, 3538, 3751, 3545, 3534, 3985,3531,3533,3442,3398, 3911,4270})
    public void onClick(View v) {
        // The combo button is checked before the double-click guard, so rapid taps each send one
        // more unit.
        if (v.getId() == com.netease.nim.demo.R.id.btn_combo) {
            sendGift();
            return;
        }
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == com.netease.nim.demo.R.id.btn_msg) {
            showMsgInput();
        } else if (v.getId() == com.netease.nim.demo.R.id.btn_speaker) {// 扬声器切换操作
            // A selected button means the speaker is off, so the engine gets the inverse of the
            // flag.
            muteSpeaker = !muteSpeaker;
            btnSpeaker.setSelected(muteSpeaker);
            NERtcEx.getInstance().setSpeakerphoneOn(!muteSpeaker);
        } else if (v.getId() == com.netease.nim.demo.R.id.btn_mute) {// 静音切换操作
            muteAudio = !muteAudio;
            btnMute.setSelected(muteAudio);
            nertcVideoCall.muteLocalAudio(muteAudio);
        } else if (v.getId() == com.netease.nim.demo.R.id.btn_close_camera) {// 摄像头切换操作
            // Only the local surface is toggled. The button's selected state mirrors muteCamera.
            muteCamera = !muteCamera;
            btnCloseCamera.setSelected(muteCamera);
            if (muteCamera) {
                vSurface.localVideoOff();
            } else {
                vSurface.localVideoOn();
            }
        } else if (v.getId() == com.netease.nim.demo.R.id.btn_switch_camera) {
            NERtcEx.getInstance().switchCamera();

        } else if (v.getId() == com.netease.nim.demo.R.id.btn_gift) {
            SessionCustomization customization = SessionHelper.getAvChatCustomization();
            if (customization != null) {
                if (customization.onSendGiftButtonClickListener != null) {
                    // Passes the current combo gift and giftShopListener to the shop, which lets
                    // the shop continue the combo and read spend.
                    customization.onSendGiftButtonClickListener.onClick(getContext(),
                            callConfig.otherUserInfo.userId,
                            lastComboGift,
                            MsgUserInfo.fromUserInfo(callConfig.otherUserInfo),
                            giftShopListener);
                    // The countdown listener is removed and the button hidden after the shop
                    // opens. Hiding the button sends the combo-end message and clears
                    // lastComboGift; onGiftDismiss() can bring the button back later.
                    CountDownHelper.getInstance().removeListener(this);
                    setComboBtnVisibility(View.GONE);
                }
            }
        } else if (v.getId() == com.netease.nim.demo.R.id.btn_send) {// 发送消息
            String msg = etInput.getText().toString();
            // Empty text is not sent, but whitespace-only text is.
            if ("".equals(msg)) {
                return;
            }
            if (callConfig == null
                    || callConfig.otherUserInfo == null
                    || callConfig.mUserInfo == null) {
                return;
            }
            // Only the locally built message is added to the list, and the input is cleared
            // afterwards.
            addMsgData(NimCustomMsgManager.sendVideoTextMessage(
                    callConfig.otherUserInfo.userId,
                    msg,
                    callConfig.mUserInfo));
            etInput.getText().clear();
        } else if (v.getId() == com.netease.nim.demo.R.id.btn_endcall) {
            // Only users whose gender is not 1, and who did not place the call, get a confirmation
            // dialog. Everyone else leaves at once.
            if (callConfig != null && callConfig.mUserInfo != null && callConfig.mUserInfo.gender != 1 && !callConfig.mUserInfo.userId.equals(callConfig.callId)) {
                // When less than 60 of callTime has passed and hangupNotIncome is not "0", the
                // dialog warns that hanging up forfeits earnings. Otherwise it shows a gentler
                // prompt. In both dialogs, only the second button closes the call.
                if (callConfig.callTime < 60 && initConfig != null && !"0".equals(initConfig.hangupNotIncome)) {
                    PopCallDialog1.build(getContext(), 1, false).setTitle("挂断提醒").setContent("主动挂断将不会获得收益哦，确认不继续聊一下吗？").setButton("再聊一会", null, "去意已决", new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (controlCallback != null) {
                                controlCallback.closeActivity();
                            }
                        }
                    }).show(v);
                } else {
                    PopCallDialog1.build(getContext(), 1, false).setContent("相遇不易，确认不继续聊一下吗？").setButton("再聊一会", null, "去意已决", new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (controlCallback != null) {
                                controlCallback.closeActivity();
                            }
                        }
                    }).show(v);
                }
            } else if (controlCallback != null) {
                controlCallback.closeActivity();
            }
        } else if (v.getId() == com.netease.nim.demo.R.id.ll_guard) {
            // Nothing happens for someone who is already a guard. Otherwise the guard-condition
            // request is sent for the peer.
            if (isGuard) {
                return;
            } else if (callConfig.otherUserInfo == null) {
                return;
            }
            GuardUtils.requestGuardCondition((Activity) getContext(), callConfig.otherUserInfo.userId);
        } else if (v.getId() == com.netease.nim.demo.R.id.btn_dice) {
            controlCallback.getDice();
        } else if (v.getId() == com.netease.nim.demo.R.id.attention_tv) {
            controlCallback.attention(callConfig.otherUserInfo.userId);
        } else if (v.getId() == com.netease.nim.demo.R.id.action_drag_iv) {
            // Loads the prize page. The panel becomes visible only when loadFinish() reports the
            // page has loaded.
            webView.load(initConfig.prizeUrl);
        } else if (v.getId() == com.netease.nim.demo.R.id.iv_hide) {
            rl_web.setVisibility(View.GONE);
        } else if (v.getId() == com.netease.nim.demo.R.id.quality_tv) {
            // For example, profile 3 becomes 4, so profile 4 is applied and labelled "1280p". The
            // next tap gives 5 % 5 = 0, labelled "120p".
            profile = profile + 1;
            NERtcVideoConfig videoConfig = new NERtcVideoConfig();
// 设置视频分辨率，依次轮换
            videoConfig.videoProfile = (profile) % 5;
            // The frame rate is fixed at 15 fps for every profile.
            videoConfig.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15;

// 应用视频分辨率
            NERtc.getInstance().setLocalVideoConfig(videoConfig);
            // The default label covers profiles that have no case in the switch.
            String qualityStr = "720p";
            switch (videoConfig.videoProfile) {
                case 0: // 120P
                    qualityStr = "120p";
                    break;
                case 1:
                    qualityStr = "240p";
                    break;
                case 2:
                    qualityStr = "480p";
                    break;
                case 3:
                    qualityStr = "720p";
                    break;
                case 4:
                    qualityStr = "1280p";
                    break;
                default:
                    break;
            }

            quality_tv.setText(qualityStr);
        }
    }

    private void addMsgData(BaseCustomMsg msg) {
        if (chatMsgAdapter == null) {
            return;
        }
        chatMsgAdapter.addData(msg);
        // Scrolls to the last item only once the list holds more than one entry.
        if (chatMsgAdapter.getItemCount() > 1) {
            rvMsg.scrollToPosition(chatMsgAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onCountDownTicks(long second) {
        // Shows the seconds left on the combo countdown next to the combo button.
        timeTv.setText(String.valueOf(second));
    }

    @Override
    public void onCountDownFinish() {
        // Hiding the button when the countdown ends sends the combo-end message and ends the run.
        setComboBtnVisibility(View.GONE);
    }

    private void setComboBtnVisibility(int visibility) {
        // With no combo gift, the button is always hidden and no end message is sent.
        if (lastComboGift == null) {
            btn_combo.setVisibility(View.GONE);
        } else {
            if (visibility == View.VISIBLE) {
                // Showing the button takes the count from the message and loads that gift's
                // picture.
                combo = lastComboGift.multi_amount;
                ImageLoader.loadDefault(lastComboGift.info.gift.src, giftIv);
            } else {
                // Hiding the button tells the server the combo ended, then clears the gift and
                // resets combo to 1. This is why every hide path also ends the run.
                NimCustomMsgManager.sendComboEndMsg(lastComboGift);
                lastComboGift = null;
                combo = 1;
            }
            btn_combo.setVisibility(visibility);
        }
    }

    private GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public int getSpend() {
            // Returns the spend last computed by setCallConfig() or a chronometer tick.
            Log.e("GiftShopListener spend", "" + spend);
            return spend;
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg msg) {
            if (msg == null) {
                return;
            }
            // A gift sent from the shop becomes the current combo gift, but the button appears
            // only when the shop is dismissed.
            lastComboGift = msg;
            addMsgData(lastComboGift);
            showGiftMsgAnim(lastComboGift);//触发礼物动画
        }

        @Override
        public void onGiftDismiss(GiftChatMsg msg) {
            // When the shop closes, the view listens to the countdown again and shows the combo
            // button for the gift the shop returns.
            CountDownHelper.getInstance().addListener(NertcVideoView.this);
            lastComboGift = msg;
            setComboBtnVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onNewNotification(BaseCustomMsg msg) {
        if (msg == null) {
            return;
        }
        // Adding a message to the list and animating it are independent steps, so one message can
        // do both.
        if (showMsgType.contains(msg.cmd)) {
            addMsgData(msg);
        }
        if (msg instanceof GiftChatMsg) {
            showGiftMsgAnim((GiftChatMsg) msg);//触发礼物动画
        } else if (msg instanceof GiftPrizeMsg) {
            addGiftPrizeMsg((GiftPrizeMsg) msg);//触发抽奖动画
        } else if (msg instanceof GiftBarrageMsg) {
            addBarrageModel(((GiftBarrageMsg) msg).barrage);//触发弹幕动画
        } else if (msg instanceof BarrageMsg) {
            addBarrageModel(((BarrageMsg) msg).barrage);//触发弹幕动画
        } else if (msg instanceof UpdateguardscoreMsg) {
            updateGuardScore(((UpdateguardscoreMsg) msg).guardscore);
        } else if (msg instanceof UpdateShellMsg) {
            updateShell(((UpdateShellMsg) msg).shellInfo);
        } else if ("endcamera".equals(msg.cmd)) {
            // The cast depends on the "endcamera" cmd always arriving as a CloseCameraMsg.
            // Messages for other channels are ignored.
            CloseCameraMsg body = (CloseCameraMsg) msg;
            if (isCurrentChat(body.channelid)) {
                if (!TextUtils.isEmpty(body.msg)) {
                    ToastUtil.showToast(body.msg);
                }
                setForceCloseCamera();
            }
        }
    }

    private void setForceCloseCamera() {
        // The camera is closed through AvController, and the button is made unclickable so the
        // user cannot reopen it.
        AvController.getInstance().closeCamera(true);
        btnCloseCamera.setClickable(false);
    }

    private void showGiftMsgAnim(GiftChatMsg msg) {
        if (vGlobAnim != null) {
            vGlobAnim.showGiftAnim(msg);
        }
    }

    private void addBarrageModel(BarrageInfo barrage) {
        if (vGlobAnim != null) {
            vGlobAnim.addBarrageAnim(barrage);
        }
    }

    /**
     * 幸运抽奖
     */
    private void addGiftPrizeMsg(GiftPrizeMsg msg) {
        if (vGlobAnim != null) {
            vGlobAnim.addGiftPrizeAnim(msg);
        }
    }

    private void showMsgInput() {
        // The input bar replaces the function bar. keyBoardHide() swaps them back when the
        // keyboard closes.
        etInput.requestFocus();
        inputBar.setVisibility(VISIBLE);
        functionBar.setVisibility(GONE);
        // 显示软件盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etInput, 0);
    }

    private void updateGuardScore(int guardscore) {
        //更新亲密度
        if (guardian != null) {
            guardian.guardScore = guardscore;
            // The new score is stored on the guardian and shown with a degree sign; for example,
            // 88 shows as "88°". Without a guardian the update is dropped.
            tvIntimacyDesc.setText(String.format("%s°", String.valueOf(guardscore)));
        }
    }

    private void refreshGuardView(int interval, boolean isFree) {
    }

    @Override
    public void sendDice(String cmd) {
        //发送骰子通知
        addMsgData(NimCustomMsgManager.sendVideoDiceMsg(
                callConfig.otherUserInfo.userId,
                cmd,
                callConfig.mUserInfo));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (avchatVideoTime != null) {
            // Each step checks for null because detaching can happen before binding or before
            // init().
            avchatVideoTime.stop();
        }
        if (vSurface != null) {
            vSurface.closeSession();
        }
        if (softKeyBoardUtil != null) {
            softKeyBoardUtil.setListener(null);
        }
        // CountDownHelper is a singleton, so the view must unregister itself or the helper keeps
        // calling a detached view.
        CountDownHelper.getInstance().removeListener(this);
    }

    @Override
    public void keyBoardShow(int height) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) inputBar.getLayoutParams();
        // The input bar is raised by the keyboard's height, and the message list sits a further 50
        // dp above it.
        layoutParams.bottomMargin = height;
        inputBar.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams listLayoutParams = (ViewGroup.MarginLayoutParams) rvMsg.getLayoutParams();
        listLayoutParams.bottomMargin = height + ScreenUtils.dp2px(getContext(), 50.0F);
        rvMsg.setLayoutParams(listLayoutParams);
    }

    @Override
    public void keyBoardHide(int height) {
        // Restores the function bar and the list's resting 50 dp margin.
        inputBar.setVisibility(GONE);
        functionBar.setVisibility(VISIBLE);

        ViewGroup.MarginLayoutParams listLayoutParams = (ViewGroup.MarginLayoutParams) rvMsg.getLayoutParams();
        listLayoutParams.bottomMargin = ScreenUtils.dp2px(getContext(), 50.0F);
        rvMsg.setLayoutParams(listLayoutParams);
    }

    @Override
    public void loadFinish() {
        // The web panel appears only after the page reports that it has finished loading.
        rl_web.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadClose() {
        rl_web.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResume() {
        if (vGlobAnim != null) {
            vGlobAnim.initShellAnim();
        }
        // Only the streams the user has not muted are resumed, so a camera or mic the user turned
        // off stays off after returning.
        if (callConfig != null && callConfig.isCallEstablish && vSurface != null) {
            if (!muteCamera) {
                AVChatManager.getInstance().startVideoPreview();
                AVChatManager.getInstance().muteLocalVideo(false);
            }
            if (!muteAudio) {
                AVChatManager.getInstance().muteLocalAudio(false);
            }
        }
    }

    @Override
    public void onActivityStop() {
        // Mirrors onActivityResume(): only the streams that are live are paused, so the two calls
        // keep the user's choices intact.
        if (callConfig != null && callConfig.isCallEstablish && vSurface != null) {
            if (!muteCamera) {
                AVChatManager.getInstance().stopVideoPreview();
                AVChatManager.getInstance().muteLocalVideo(true);
            }
            if (!muteAudio) {
                AVChatManager.getInstance().muteLocalAudio(true);
            }
        }
    }
}
