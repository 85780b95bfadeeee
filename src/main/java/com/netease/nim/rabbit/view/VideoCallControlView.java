/*
 * Runs the control overlay of a one-to-one audio or video call. It binds the on-screen buttons and
 * keeps the mute, speaker and camera state in step with the call engine. It also shows a chat
 * list, gift animations, peer tags, a shell badge and a running timer. A presenter and a call
 * config are handed in after construction: setCallConfig fills in the peer's details, fee rate and
 * guardian, and onUserJoin attaches the video surfaces and starts the chronometer. Gift combos
 * share lastComboGift and combo between the gift shop, the top-gift strip, the combo button and
 * the shared countdown. Incoming custom messages enter through onNewNotification and are routed by
 * type.
 */
package com.netease.nim.rabbit.view;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.demo.R;
import com.netease.nim.demo.avchat.AvChatMsgAdapter;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.mvp.presenter.AvCallPresenter;
import com.netease.nim.rabbit.pop.PopCallDialog1;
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

import app.model.RealmWalletInfo;
import app.model.AppConfig;
import app.model.UserInfo2;

import app.util.ScreenUtils;
import app.util.KeyboardWatcher;
import app.util.CountDownHelper;
import app.util.ToastUtil;
import app.util.ClickUtils;

import app.util.ImageLoader;

/**
 * Listens to its own chronometer ticks, the shared gift countdown, the surface's DefTouch
 * callback, keyboard show and hide events, and the embedded web view's load events.
 */
public class VideoCallControlView extends BaseControllerView implements Chronometer.OnChronometerTickListener
														, CountDownHelper.CountDownListener, VideoCallSurfaceView.DefTouch
														, KeyboardWatcher.KeyboardListener, BrowserView.WebLoadListener
{
	@BindView(R.id.vSurface)
	public VideoCallSurfaceView vSurface;
	@BindView(R.id.btn_msg)
	public ImageView btnMsg;
	@BindView(R.id.btn_speaker)
	public ImageView btnSpeaker;
	@BindView(R.id.btn_mute)
	public ImageView btnMute;
	@BindView(R.id.btn_close_camera)
	public ImageView btnCloseCamera;
	@BindView(R.id.btn_switch_camera)
	public ImageView btnSwitchCamera;
	@BindView(R.id.btn_gift)
	public ImageView btnGift;
	@BindView(R.id.rlFunctionLayout)
	public RelativeLayout extraFunctionLayout;
	@BindView(R.id.flag_layout)
	public LinearLayout flagLayout;
	@BindView(R.id.btn_combo)
	public View btn_combo;
	@BindView(R.id.iv_gift)
	public ImageView giftIv;
	@BindView(R.id.avchat_video_head)
	public HeadImageView avchatVideoHead;
	@BindView(R.id.tvNick)
	public TextView tvNick;
	@BindView(R.id.tvCharm)
	public TextView tvCharm;
	@BindView(R.id.tvJifen)
	public TextView tvJifen;
	@BindView(R.id.ivIntimacy)
	public ImageView ivIntimacy;
	@BindView(R.id.tvDesc)
	public TextView tvDesc;
	@BindView(R.id.avchatVideoTime)
	public Chronometer avchatVideoTime;
	@BindView(R.id.btn_endcall)
	public ImageButton btnEndcall;
	@BindView(R.id.rvMsg)
	public RecyclerView rvMsg;
	@BindView(R.id.vGlobAnim)
	public GlobalAnimView vGlobAnim;
	@BindView(R.id.et_input)
	public EditText etInput;
	@BindView(R.id.rl_function_bar)
	public RelativeLayout functionBar;
	@BindView(R.id.input_bar)
	public LinearLayout inputBar;
	@BindView(R.id.btn_send)
	public Button btnSend;
	@BindView(R.id.time_tv)
	public TextView timeTv;
	@BindView(R.id.tv_intimacy_desc)
	public TextView tvIntimacyDesc;
	@BindView(R.id.llCharm)
	public LinearLayout charmLayout;
	@BindView(R.id.llIntimacy)
	public LinearLayout llIntimacy;
	@BindView(R.id.ll_guard)
	public LinearLayout llGuard;
	@BindView(R.id.iv_guard)
	public ImageView ivGuard;
	@BindView(R.id.llShell)
	public LinearLayout llShell;
	@BindView(R.id.ivShell)
	public ImageView ivShell;
	@BindView(R.id.tvShell)
	public TextView tvShell;
	@BindView(R.id.attention_tv)
	public TextView attention_tv;
	@BindView(R.id.action_drag_iv)
	public View action_drag_iv;
	@BindView(R.id.rl_web)
	public RelativeLayout rl_web;
	@BindView(R.id.webView)
	public BrowserView webView;
    @BindView(R.id.manshu_list)
    public RecyclerView top_gift;
	/**
	 * Kept from the constructor; the rest of the class reads the context through getContext().
	 */
	private Context mContext;

	/**
	 * Created in init; addMsgData silently does nothing while it is still null.
	 */
	private AvChatMsgAdapter  chatMsgAdapter;
	private KeyboardWatcher   softKeyBoardUtil;
	/**
	 * The gift the combo button resends; null means no combo is running, and setComboBtnVisibility
	 * then only hides the button.
	 */
	private GiftChatMsg       lastComboGift;
	/**
	 * Count sent as multi_amount; sendGift raises it before sending, so a value of 1 makes the
	 * next press go out as 2.
	 */
	private int               combo;
	/**
	 * Fee rate times elapsed minutes rounded up, recomputed on every tick and reported to the gift
	 * shop through getSpend.
	 */
	private int               spend;
	/**
	 * Tick counter for the guard and intimacy carousel; reset to 0 whenever the carousel switches
	 * showType.
	 */
	private int				tempInterval = 0;//导航切换间隔

	private AvCallPresenter callPresenter;

	/**
	 * Commands whose messages get a row in the chat list; any other message is only animated or
	 * applied to the badges.
	 */
	private List<String> showMsgType = Arrays.asList("live_notice", "videotext", "gift", "LIVE_DICE");

	/**
	 * True only when the join info carries a guardian whose isAngel is 1; a tap on the guard area
	 * then does nothing.
	 */
	private boolean isGuard = false;
	private long freeCall = 0L;
	private Guardian guardian;
	// Set by init() from the call engine; an initializer here would run after init() (called from
	// BaseFrameView's constructor) and undo it.
	private boolean muteAudio;
	private boolean muteSpeaker;
	private boolean muteCamera;

	/**
	 * Read once in init and may be null, which is why most uses check it first.
	 */
	private AppConfig initConfig;

	private WishgiftAdapter wishgiftAdapter;

	public VideoCallControlView(@NonNull Context context) {
		this(context, null);
	}

	public VideoCallControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VideoCallControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
	}
	/**
	 * Which carousel page is showing, 0 or 1; setGuardIntimacyCarousel and onChronometerTick
	 * switch it.
	 */
	private int showType= 0;

	private void refreshGuardView(int interval, boolean isNewFragment){

	}

	@Override
	public void init() {
		super.init();

		webView.setLoadListener(this);
		initConfig = UserDataManager.getInstance().getAppConfig();
		// The engine reports whether the speaker is enabled, so the muted flag is its negation;
		// each button's selected state shows the muted state.
		muteSpeaker = !AVChatManager.getInstance().speakerEnabled();
		muteCamera = AVChatManager.getInstance().isLocalVideoMuted();
		muteAudio = AVChatManager.getInstance().isLocalAudioMuted();
		btnCloseCamera.setSelected(muteCamera);
		btnSpeaker.setSelected(muteSpeaker);
		btnMute.setSelected(muteAudio);
		rvMsg.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		chatMsgAdapter = new AvChatMsgAdapter(getContext());
		rvMsg.setAdapter(chatMsgAdapter);
		vGlobAnim.initShellAnim();
		// KeyboardWatcher needs an Activity, so this view must be inflated with an Activity
		// context; it calls back keyBoardShow and keyBoardHide.
		softKeyBoardUtil = new KeyboardWatcher((Activity) getContext());
		softKeyBoardUtil.setListener(this);

		if (initConfig!=null){
			// Only an isFristPay of "1" shows the prize entry; with a null config the entry keeps
			// its layout visibility.
			if ("1".equals(initConfig.isFristPay)) {
				action_drag_iv.setVisibility(VISIBLE);
			} else {
				action_drag_iv.setVisibility(GONE);
			}
		}
        // Horizontal strip of the peer's top gifts; setCallConfig fills or hides it, and
        // wishgiftadaterclick wires the tap handler.
        wishgiftAdapter = new WishgiftAdapter();
        wishgiftAdapter.setList_item(1);
        top_gift.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        top_gift.setAdapter(wishgiftAdapter);
        wishgiftadaterclick();

	}

	@Override
	public int getViewId() {
		return R.layout.view_video_call_control;
	}

	@Override
	public void setpresenter(AvCallPresenter callPresenter) {
		this.callPresenter = callPresenter;
	}


	/**
	 * Resends the current combo gift once and does nothing without one. With a cached wallet, the
	 * price is checked and deducted locally before sending: gold 100 and price 30 saves 70. combo
	 * is raised first so the message carries the running count. The shared countdown is then
	 * restarted, and the gift is listed and animated locally.
	 */
	private void sendGift() {
		if (lastComboGift != null) {

			RealmWalletInfo walletInfo = BillingRepository.getCachedUser();
			// Null until the app has read the wallet (gift shop, top-up); the IM server still checks the coins.
			if (walletInfo != null) {
				// Too few coins: the event is tracked and nothing is sent, leaving combo
				// unchanged.
				if (walletInfo.gold < lastComboGift.info.gift.price) {
					EventTracker.getInstance().track(getContext().getString(R.string.gold_not_enough),"sendgift","call");
					return;
				}
				walletInfo.gold -= lastComboGift.info.gift.price;
				BillingRepository.saveDeviceRecord(walletInfo);
			}
			combo++;
			lastComboGift.multi_amount = combo;
			NimCustomMsgManager.sendGiftMsg(lastComboGift, "call", SessionTypeEnum.P2P);
			// Restarting the countdown postpones onCountDownFinish, which would otherwise hide the
			// button and end the combo.
			CountDownHelper.getInstance().start();
			addMsgData(lastComboGift);
			showGiftMsgAnim(lastComboGift);
		}
	}

	// 礼物回调
	private GiftShopListener giftShopListener = new GiftShopListener() {
		@Override
		public int getSpend() {
			Log.e("GiftShopListener spend", "" + spend);
			return spend;
		}

		@Override
		public void onGiftDismiss(GiftChatMsg giftChatMsg) {
			CountDownHelper.getInstance().addListener(VideoCallControlView.this);
			lastComboGift = giftChatMsg;
			// When the shop returns no gift, lastComboGift is null and this call only hides the
			// button.
			setComboBtnVisibility(View.VISIBLE);
		}

		@Override
		public void onSendGiftMsg(GiftChatMsg giftChatMsg) {

			// A null gift is ignored, so the previous combo gift stays in place.
			if (giftChatMsg==null){
				return;
			}

			lastComboGift = giftChatMsg;
			addMsgData(giftChatMsg);
			showGiftMsgAnim(lastComboGift);
		}
	};

	private void showGiftMsgAnim(GiftChatMsg giftChatMsg) {
		if (vGlobAnim != null) {
			vGlobAnim.showGiftAnim(giftChatMsg);
		}
	}

	private void addGiftPrizeMsg(GiftPrizeMsg msg) {
		if (vGlobAnim != null) {
			vGlobAnim.addGiftPrizeAnim(msg);
		}
	}

	//设置弹幕礼物数据刷新动画
	private void addBarrageModel(BarrageInfo msg) {
		if (vGlobAnim != null) {
			vGlobAnim.addBarrageAnim(msg);
		}
	}


	/**
	 * Showing the button takes combo from the gift's multi_amount and loads its image. Hiding
	 * sends the combo-end message, drops the gift and resets combo to 1, so the next combo starts
	 * fresh. With no combo gift the button is just hidden and no end message is sent.
	 */
	private void setComboBtnVisibility(int visibility) {
		if (lastComboGift == null) {
			btn_combo.setVisibility(View.GONE);
		} else {
			if (visibility == View.VISIBLE) {
				combo = lastComboGift.multi_amount;
				ImageLoader.loadDefault(lastComboGift.info.gift.src, giftIv);
			} else {
				NimCustomMsgManager.sendComboEndMsg(lastComboGift);
				lastComboGift = null;
				combo = 1;
			}
			btn_combo.setVisibility(visibility);
		}
	}

	@OnClick({R.id.btn_msg, R.id.btn_speaker, R.id.btn_mute, R.id.btn_close_camera, R.id.btn_combo,
			R.id.btn_switch_camera, R.id.btn_gift, R.id.et_input, R.id.btn_send, R.id.btn_endcall,
			R.id.ll_guard, R.id.btn_dice, R.id.attention_tv,R.id.action_drag_iv,R.id.iv_hide})
	public void onClick(View v) {
		int id = v.getId();
		// The combo button skips the double-click guard, so every rapid tap sends another gift.
		if (id == R.id.btn_combo) {
			sendGift();
			return;
		}

		if (ClickUtils.isFastDoubleClick()) {
			return;
		}

		if (id == R.id.btn_msg) {
			showMsgInput();

		} else if (id == R.id.btn_speaker) {
			// The local flag and the button flip first, then the engine toggles; init read the
			// engine state, so both start in step.
			muteSpeaker = !muteSpeaker;
			btnSpeaker.setSelected(muteSpeaker);
			AvController.getInstance().toggleSpeaker();

		} else if (id == R.id.btn_mute) {
			muteAudio = !muteAudio;
			btnMute.setSelected(muteAudio);
			AvController.getInstance().mute(muteAudio);

		} else if (id == R.id.btn_close_camera) {
			muteCamera = !muteCamera;
			btnCloseCamera.setSelected(muteCamera);
			// The surface switches the local preview before the engine closes or reopens the
			// camera.
			if (muteCamera) {
				vSurface.localVideoOff();
			} else {
				vSurface.localVideoOn();
			}
			AvController.getInstance().closeCamera(muteCamera);

		} else if (id == R.id.btn_switch_camera) {
			AvController.getInstance().switchCamera();

		} else if (id == R.id.btn_gift) {
			SessionCustomization avChatCustomization = SessionHelper.getAvChatCustomization();
			// The gift shop opens only when the session customization supplies a listener. Opening
			// it ends any running combo: the countdown listener is removed and hiding the button
			// sends the combo-end message.
			if (avChatCustomization != null && avChatCustomization.onSendGiftButtonClickListener != null) {
				avChatCustomization.onSendGiftButtonClickListener.onClick(getContext(), callConfig.otherUserInfo.userId
						, lastComboGift, MsgUserInfo.fromUserInfo(callConfig.otherUserInfo), giftShopListener);
				CountDownHelper.getInstance().removeListener(this);
				setComboBtnVisibility(View.GONE);//重置
			}

		} else if (id == R.id.btn_send) {
			String content = etInput.getText().toString();
			// Empty text sends nothing; the field is cleared only after a message was built and
			// listed.
			if ("".equals(content)) {
				return;
			}
			if (callConfig != null &&
					callConfig.otherUserInfo != null && callConfig.mUserInfo != null) {
				addMsgData(NimCustomMsgManager.sendVideoTextMessage(callConfig.otherUserInfo.userId, content, callConfig.mUserInfo));
				etInput.getText().clear();
			}
		} else if (id == R.id.btn_endcall) {
			//挂断消耗判断 用户挂断或女优挂断 小于60秒
			if (callConfig != null && callConfig.mUserInfo != null
					&& callConfig.mUserInfo.gender != 1 && !callConfig.mUserInfo.userId.equals(
							callConfig.callId)) {
				// Applies when the user's gender is not 1 and the user is not the caller. Under 60
				// seconds, unless hangupNotIncome is "0", the dialog warns that hanging up earns
				// nothing; otherwise a milder prompt appears. In both dialogs only the second
				// button closes the activity.
				if (callConfig.callTime < 60 && initConfig != null && !"0".equals(initConfig.hangupNotIncome)) {
					PopCallDialog1.build(getContext(), 1, false)
							.setTitle("挂断提醒").setContent("主动挂断将不会获得收益哦，确认不继续聊一下吗？").setButton("再聊一会", null, "去意已决", new OnClickListener() {
						@Override
						public void onClick(View v) {

							if (controlCallback != null) {
								controlCallback.closeActivity();
							}

						}
					})
							.show(v);
				} else {
					PopCallDialog1.build(getContext(), 1, false)
							.setContent("相遇不易，确认不继续聊一下吗？").setButton("再聊一会", null, "去意已决", new OnClickListener() {
						@Override
						public void onClick(View v) {

							if (controlCallback != null) {
								controlCallback.closeActivity();
							}

						}
					})
							.show(v);

				}
			} else {
				// Everyone else, or a missing config, closes the call at once.
				if (controlCallback != null) {
					controlCallback.closeActivity();
				}
			}

		} else if (id == R.id.ll_guard) {
			// Already-guarded users get no action; otherwise a guard-condition request is made for
			// the peer.
			if (isGuard){
				//守护了，防止用户再点击查看一遍守护信息
			}else {
				//这里发送请求，看看用户是否符合 守护条件 符合 打开守护信息界面 不符合 开通界面
				if (callConfig.otherUserInfo != null) {
					GuardUtils.requestGuardCondition(((Activity) getContext()), callConfig.otherUserInfo.userId);
				}
			}
		} else if (id == R.id.btn_dice) {
			controlCallback.getDice();
		} else if (id ==R.id.attention_tv){
			controlCallback.attention(callConfig.otherUserInfo.userId);
		} else if (id == R.id.action_drag_iv){
			// The web view answers through loadFinish, which shows the web container that iv_hide
			// closes again.
			webView.load(initConfig.prizeUrl);
		} else if (id == R.id.iv_hide){
			rl_web.setVisibility(GONE);
		}
	}

	@Override
	public void focusSuccess() {
		// Marks the peer as followed on the shared config object as well as hiding the button.
		callConfig.otherUserInfo.isFollowed = 1;
		attention_tv.setVisibility(GONE);
	}

	private void wishgiftadaterclick(){
		// Tapping a top gift opens the send dialog for the peer. If the tapped gift is the one
		// already in combo, the dialog gets that gift and its count so the combo can continue;
		// otherwise it starts with no gift and 0.
		wishgiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Gift item = (Gift) adapter.getItem(position);
				MsgUserInfo msgUserInfo = MsgUserInfo.fromUserInfo(callConfig.otherUserInfo);
				int multiAmount = 0;
				GiftChatMsg last = null;
				if (item != null && lastComboGift != null && item.giftId.equals(lastComboGift.info.gift.giftId)) {
					last = lastComboGift;
					multiAmount = last.multi_amount;
				}
				new SendGiftDialog().setGift(item).setChoseUser(msgUserInfo).setSend_type("call").setLastComboGift(last).setCombo(multiAmount).setForward(msgUserInfo.userId).setGiftShopListener(new GiftShopListener() {
					@Override
					public void onSendGiftMsg(GiftChatMsg giftChatMsg) {
						// A "multi" gift sent as one unit starts or continues a combo. Showing the
						// button sets combo to multi_amount, then combo drops by one because
						// sendGift raises it again before sending: multi_amount 3 gives 2, sent as
						// 3. Other gifts are only listed and animated.
						if ("multi".equals(giftChatMsg.info.gift.animType) && giftChatMsg.info.number == 1) {
							lastComboGift = giftChatMsg;
							CountDownHelper.getInstance().addListener(VideoCallControlView.this);
							setComboBtnVisibility(View.VISIBLE);
							if (lastComboGift.multi_amount > 0) {
								combo = lastComboGift.multi_amount - 1;
							}
							sendGift();
						} else {
							addMsgData(giftChatMsg);
							showGiftMsgAnim(giftChatMsg);
						}
					}

					@Override
					public void onGiftDismiss(GiftChatMsg giftChatMsg) {

					}

					@Override
					public int getSpend() {
						// This dialog is always told the spend is 0, unlike the gift shop, which
						// gets the running spend.
						return 0;
					}
				}).show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
			}
		});

	}

	private boolean isCurrentChat(long freeSecond) {
		// True only with a config whose chatId equals the given channel id; camera-close notices
		// for other calls are ignored.
		return callConfig != null && freeSecond == callConfig.chatId;
	}

	private void setForceCloseCamera() {
		// Also makes the camera button unclickable so the user cannot reopen it; muteCamera and
		// the button's selected state are left as they were.
		AvController.getInstance().closeCamera(true);
		btnCloseCamera.setClickable(false);
	}

	@Override
	public void peerVideoOff() {
		super.peerVideoOff();
		if (vSurface != null) {
			vSurface.peerVideoOff();
		}
	}

	@Override
	public void peerVideoOn() {
		super.peerVideoOn();
		if (vSurface != null) {
			vSurface.peerVideoOn();
		}
	}

	@Override
	public void onNewNotification(BaseCustomMsg msg) {
		// Null messages are ignored. Listed command types get a chat row first, then each type is
		// handled: gifts are animated, prizes and barrages go to the animation view, and guard
		// score and shell updates refresh their badges. An "endcamera" notice for the current chat
		// shows its text, if any, and forces the camera off.
		if (msg == null) {
			return;
		}
		if (showMsgType.contains(msg.cmd)) {
			addMsgData(msg);
		}
		if (msg instanceof GiftChatMsg) {
			showGiftMsgAnim((GiftChatMsg) msg);
		} else if (msg instanceof GiftPrizeMsg) {
			addGiftPrizeMsg((GiftPrizeMsg) msg);
		} else if (msg instanceof GiftBarrageMsg) {
			GiftBarrageMsg giftBarrageMsg = (GiftBarrageMsg) msg;
			addBarrageModel(giftBarrageMsg.barrage);
		}else if (msg instanceof BarrageMsg){
			BarrageMsg barrageMsg = (BarrageMsg) msg;
			addBarrageModel(barrageMsg.barrage);
		}
		else if (msg instanceof UpdateguardscoreMsg) {
			UpdateguardscoreMsg updateguardscoreMsg = (UpdateguardscoreMsg) msg;
			updateGuardScore(updateguardscoreMsg.guardscore);
		} else if (msg instanceof UpdateShellMsg) {
			UpdateShellMsg shellMsg = (UpdateShellMsg) msg;
			updateShell(shellMsg.shellInfo);
		} else if ("endcamera".equals(msg.cmd)) {
			CloseCameraMsg closeMsg = (CloseCameraMsg) msg;
			if (isCurrentChat(closeMsg.channelid)) {
				if (!TextUtils.isEmpty(closeMsg.msg)) {
					ToastUtil.showToast(closeMsg.msg);
				}
				setForceCloseCamera();
			}
		}
	}

	@Override
	public void onUserJoin(String account) {
		if (vSurface == null) {
			return;
		}
		// The called side fills the large surface and the caller the small one. The chronometer
		// base is reset to now, so the elapsed time and fees count from the join.
		vSurface.initLargeSurfaceView(callConfig.calledId);
		vSurface.initSmallSurfaceView(callConfig.callId);
		avchatVideoTime.setOnChronometerTickListener(this);
		avchatVideoTime.setBase(SystemClock.elapsedRealtime());
		avchatVideoTime.start();
	}

	@Override
	public void onActivityStop() {
		// While a call is up, only the video and audio the user has not muted are paused, so
		// onActivityResume can restore exactly those. muteCamera and muteAudio are left untouched
		// so they keep the user's choice.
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

	@Override
	public void onActivityResume() {
		// Also restarts the shell animation each time the activity resumes.
		if (vGlobAnim != null) {
			vGlobAnim.initShellAnim();
		}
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
	public void onDetachedFromWindow() {
		// Stops the timer, closes the surface session and detaches the keyboard and countdown
		// listeners. controlCallback is cleared, so later dialog buttons, which check for null, no
		// longer close the activity.
		super.onDetachedFromWindow();
		if (avchatVideoTime != null) {
			avchatVideoTime.stop();
		}
		if (vSurface != null) {
			vSurface.closeSession();
		}
		if (softKeyBoardUtil != null) {
			softKeyBoardUtil.setListener(null);
		}
		CountDownHelper.getInstance().removeListener(this);
		controlCallback = null;
	}

	@Override
	public void sendDice(String value) {
		addMsgData(NimCustomMsgManager.sendVideoDiceMsg(callConfig.otherUserInfo.userId, value, callConfig.mUserInfo));
	}

	@Override
	public void onCallEstablished() {

	}

	@Override
	public void onCountDownTicks(long millisUntilFinished) {
		// Shows the remaining milliseconds as a plain number.
		timeTv.setText(String.valueOf(millisUntilFinished));
	}

	@Override
	public void onCountDownFinish() {
		// When the countdown ends the combo stops: the button hides and the combo-end message is
		// sent.
		setComboBtnVisibility(View.GONE);
	}

	@Override
	public void setCallConfig(AvCallConfig callConfig) {
		super.setCallConfig(callConfig);
		if (callConfig == null) {
			return;
		}
		UserInfo2 peerInfo = callConfig.otherUserInfo;
		avchatVideoHead.loadAvatar(peerInfo.avatar);
		tvNick.setText(peerInfo.nickname);
		ivIntimacy.setImageResource(callConfig.mUserInfo.gender==1?R.drawable.ic_call_intimacy:R.drawable.ic_intimacy_ss);
		if (peerInfo.isFollowed == 0) {
			attention_tv.setVisibility(VISIBLE);
		} else {
			attention_tv.setVisibility(GONE);
		}
		if (callConfig.mUserInfo.gender == 1) {
			muteCamera = callConfig.isNotVideo;
			muteAudio = callConfig.isMute;
			AVChatManager.getInstance().muteLocalAudio(muteAudio);
			AVChatManager.getInstance().muteLocalVideo(muteCamera);
			btnCloseCamera.setSelected(muteCamera);
			btnMute.setSelected(muteAudio);
			if (muteCamera) {
				vSurface.localVideoOff();
			} else {
				vSurface.localVideoOn();
			}
		}
		RealmList<IconInfo> call_tags = callConfig.otherUserInfo.callTags;
		if (call_tags != null) {
			updateTags(call_tags);
		}
		if (peerInfo.charm != null) {
			tvCharm.setText(getContext().getString(R.string.format_level, peerInfo.charm.level));
			charmLayout.setVisibility(VISIBLE);
		}
		if (callConfig.joinInfo != null) {
			spend = callConfig.joinInfo.feeRate;
			guardian = callConfig.joinInfo.guardian;
			// The guard label shows only for an angel guardian, but the shell badge follows any
			// guardian's details.
			isGuard = guardian != null && guardian.isAngel == 1;
			if (guardian!=null){
				updateShell(guardian.guardianDetail);
			}
			vSurface.setGuardLabelVisibility(isGuard?VISIBLE:GONE);
		}

		boolean isVideo = callConfig.callType == AVChatType.VIDEO.getValue();
		btnCloseCamera.setVisibility(isVideo ? VISIBLE : GONE);
		btnSwitchCamera.setVisibility(isVideo ? VISIBLE : GONE);
		vSurface.setLocalPreviewInSmallSize(!callConfig.isIncomingCall);
		vSurface.setDefTouch(this);

		List<Gift> call_tags1 = callConfig.joinInfo != null ? callConfig.joinInfo.topGifts : null;
		// With no top gifts the strip is hidden.
		if (call_tags1 != null && call_tags1.size() > 0){
			wishgiftAdapter.setNewData(callConfig.joinInfo.topGifts);
		}else {
			top_gift.setVisibility(GONE);
		}
	}

	private void updateGuardScore(int guardscore) {
		// Ignored without a guardian; otherwise the score is stored and shown with a degree sign,
		// so 25 shows "25°".
		if (guardian != null) {
			guardian.guardScore = guardscore;
			tvIntimacyDesc.setText(String.format("%s°", String.valueOf(guardian.guardScore)));
		}

	}

	private void updateShell(final ChatShellInfo guardianDetail) {
		// A missing detail or icon hides the badge. Otherwise the icon is scaled to a 14 dp height
		// with its aspect kept, multiplying before the integer divide: a 60 by 20 icon with 14 dp
		// at 42 px gets 60 * 42 / 20 = 126 px. A tap opens the detail's link through the app
		// router when one is set.
		if (llShell == null) {
			return;
		}
		if (guardianDetail != null && guardianDetail.icon != null) {
			llShell.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AppRouter router = ChatNavigatorHolder.getAppRouter();
					if (router != null) {
						router.handleLink(((Activity) getContext()), guardianDetail.link);
					}
				}
			});
			tvShell.setText(guardianDetail.shellText);
			IconInfo iconInfo = guardianDetail.icon;
			ViewGroup.LayoutParams layoutParams = ivShell.getLayoutParams();
			layoutParams.width = iconInfo.width * ScreenUtils.dp2px(14.0F) / iconInfo.height;
			layoutParams.height = ScreenUtils.dp2px(14.0F);
			ivShell.setLayoutParams(layoutParams);
			ImageLoader.loadDefault(iconInfo.url, ivShell);
			llShell.setVisibility(VISIBLE);
			return;
		}
		llShell.setVisibility(GONE);
	}

	private void updateTags(List<IconInfo> tags) {
		// Clears old tags first so repeated configs do not stack them. Null or zero-sized tags are
		// skipped. Each tag is 12 dp high with its width kept in proportion in whole dp, so 90 by
		// 30 gives 36 dp, and each has a 5 dp right margin.
		flagLayout.removeAllViews();
		if (tags == null || tags.isEmpty()) {
			return;
		}
		DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
		for (int i = 0; i < tags.size(); i++) {
			IconInfo item = tags.get(i);
			if (item == null || item.width == 0 || item.height == 0) {
				continue;
			}
			ImageView iv = new ImageView(getContext());
			int tagWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, item.width * 12 / item.height, dm);
			int tagHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, dm);
			ImageLoader.loadImageWithScaleType(item.url, iv, ImageView.ScaleType.FIT_CENTER);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tagWidth, tagHeight);
			layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
			flagLayout.addView(iv, layoutParams);
		}
	}

	@Override
	public boolean isOpenVideo() {
		// Reports the local camera as on unless the user or config muted it; a forced close does
		// not change this.
		return !muteCamera;
	}

	private void showMsgInput() {
		// Swaps the function bar for the input bar and shows the keyboard; keyBoardHide swaps them
		// back.
		etInput.requestFocus();
		inputBar.setVisibility(View.VISIBLE);
		functionBar.setVisibility(View.GONE);
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(etInput, 0);
	}

	@Override
	public void hideInputMethod() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
	}

	@Override
	public void keyBoardShow(int height) {
		// Lifts the input bar by the keyboard height and keeps the chat list 50 dp above it.
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) inputBar.getLayoutParams();
		params.bottomMargin = height;
		inputBar.setLayoutParams(params);
		ViewGroup.MarginLayoutParams listParams = (ViewGroup.MarginLayoutParams) rvMsg.getLayoutParams();
		listParams.bottomMargin = height + ScreenUtils.dp2px(getContext(), 50);
		rvMsg.setLayoutParams(listParams);
	}

	@Override
	public void keyBoardHide(int height) {
		// Restores the function bar and the list's 50 dp bottom margin; the input bar's margin is
		// reset on the next show.
		inputBar.setVisibility(View.GONE);
		functionBar.setVisibility(View.VISIBLE);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rvMsg.getLayoutParams();
		params.bottomMargin = ScreenUtils.dp2px(getContext(), 50);
		rvMsg.setLayoutParams(params);
	}

	//添加消息到列表并滚动到底部
	private void addMsgData(BaseCustomMsg msgBean) {
		// Scrolls only once the list holds more than one item, keeping the newest row in view.
		if (chatMsgAdapter == null) {
			return;
		}
		chatMsgAdapter.addData(msgBean);

		if (chatMsgAdapter.getItemCount() > 1) {
			rvMsg.scrollToPosition(chatMsgAdapter.getItemCount() - 1);
		}
	}

	@Override
	public void onChronometerTick(Chronometer chronometer) {
		// timedelta is in milliseconds, so tenthMinutes counts tenths of a minute. The spend
		// formula rounds the minutes up: 90 000 ms gives 1500, then 1.5, then 2, so a fee rate of
		// 10 gives 20. With videoRate 20, the 15 tenths give 15 * 20 / 10 = 30 points, shown only
		// when above 0.
		long timedelta = SystemClock.elapsedRealtime() - chronometer.getBase();
		int tenthMinutes = (int) (timedelta / 60 / 100);

		if (callConfig != null) {
			if (callConfig.joinInfo != null) {
				spend = callConfig.joinInfo.feeRate * (int) Math.ceil(Math.ceil(timedelta / 60) / 1000);
			}
			int jifen = tenthMinutes * callConfig.mUserInfo.videoRate / 10;
			if (jifen > 0) {
				tvJifen.setText(getContext().getString(R.string.format_jifen, String.valueOf(jifen)));
			}
		}
		if (controlCallback != null) {
			controlCallback.countTime();
		}
		tempInterval++;
		// A guardian with no free call time pins the carousel on showType 1; every other case
		// keeps rotating.
		if (guardian != null&& isGuard) {
			if (guardian.freeCall>0){
				setGuardIntimacyCarousel();
			}else {
				showType = 1;
				refreshGuardView(tempInterval, false);
			}

		} else {
			setGuardIntimacyCarousel();
		}
	}

	private void setGuardIntimacyCarousel() {
		// Page 0 is held for 30 ticks and page 1 for 15, after which the page flips and the
		// counter restarts from 0.
		if (showType == 0) {
			if (tempInterval == 30) {
				showType = 1;
				tempInterval = 0;
			}
			refreshGuardView(1,true);
		} else if (tempInterval == 15) {
				showType = 0;
				refreshGuardView(tempInterval,true);
				tempInterval = 0;

		}
	}

	@Override
	public void loadFinish() {
		rl_web.setVisibility(View.VISIBLE);
	}

	@Override
	public void loadClose() {
		rl_web.setVisibility(View.GONE);
	}
}
