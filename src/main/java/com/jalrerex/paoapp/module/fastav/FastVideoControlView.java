/*
 * Runs the in-call control layer of a video call: a timer that works out the fee spent,
 * microphone, speaker and camera toggles, a text chat box, and gift sending with a combo button.
 * init must run once the bound views exist; it starts the chronometer, whose ticks update spend
 * and notify the ControlCallback. callVersion selects the backend, with 1 using AVChatManager and
 * any other value using NERtcEx. A gift chosen in GiftShopDialog comes back through onGiftDismiss,
 * which subscribes to the shared CountDownHelper; each combo tap resends the gift, and when the
 * countdown finishes the combo ends. Incoming custom messages are routed by their cmd into the
 * message list or the overlay animations.
 */
package com.jalrerex.paoapp.module.fastav;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.dialog.gift.GiftShopDialog;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.demo.avchat.AvChatMsgAdapter;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.VideoTextMsg;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.dalretec.modellib.data.model.MsgUserInfo;

import app.util.ImageLoader;
import account.BillingRepository;
import account.RemoteApi;
import account.ServerApi;

import app.model.FeeResponse;
import app.model.RealmWalletInfo;
import app.model.UserInfo2;

import app.util.ClickUtils;
import app.util.CountDownHelper;
import app.util.KeyboardWatcher;
import app.util.ScreenUtils;
import app.util.ToastUtil;

import app.chat.model.ChatMessageResult;

import analytics.EventTracker;

import net.melsatia.SafeSubscriber;

/**
 * 通话过程中的控制UI
 */
public class FastVideoControlView extends BaseFastView implements Chronometer.OnChronometerTickListener, KeyboardWatcher.KeyboardListener, GiftShopListener, CountDownHelper.CountDownListener {
    @BindView(R.id.tv_nickname)
    public TextView tv_nickname;
    @BindView(R.id.btn_speaker)
    public ImageView btn_speaker;
    @BindView(R.id.btn_close_camera)
    public ImageView btn_close_camera;
    @BindView(R.id.avchat_video_time)
    public Chronometer chronometer;
    @BindView(R.id.inputBar)
    public View inputBar;
    @BindView(R.id.functionBar)
    public View functionBar;
    @BindView(R.id.et_input)
    public EditText et_input;

    @BindView(R.id.v_glob_anim)
    public GlobalAnimView globalAnimView;
    @BindView(R.id.rv_msg)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_gift_select)
    public ImageView giftIv;
    @BindView(R.id.tv_time)
    public TextView timeTv;
    @BindView(R.id.btn_combo)
    public View btn_combo;
    @BindView(R.id.btn_mute)
    public ImageView btn_mute;

    /**
     * onChronometerTick multiplies data.feeRate by the started minutes. While this or its data is
     * null, spend is not updated.
     */
    public FeeResponse startInfo;
    /**
     * Counts sends in the current combo. It is seeded from the gift's multi_amount when the combo
     * button shows and reset to 1 when the combo ends.
     */
    public int comboCount = 1;
    /**
     * Watches the soft keyboard of the host Activity and reports to keyBoardShow and keyBoardHide.
     */
    public KeyboardWatcher giftShopHelper;
    public UserInfo2 selfUser;
    public UserInfo2 peerUser;
    public int spend = 0;
    public AvChatMsgAdapter msgAdapter;
    /**
     * In click, 1 selects the AVChatManager path and any other value selects NERtcEx. Change it
     * through setCall_version.
     */
    public int callVersion = 1;

    @Override
    public int getViewId() {
        // Layout resource handed to BaseFastView for this control layer.
        return R.layout.view_fast_video_control;
    }

    public FastVideoControlView(@NonNull Context context) {
        super(context);
    }

    public FastVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastVideoControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
        selfUser = RemoteApi.getCachedUserInfo();
        chronometer.setOnChronometerTickListener(this);
        // With elapsedRealtime as the base, elapsed time counts from init and ignores wall-clock
        // changes.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        // The cast requires the context to be an Activity; the gift button further needs a
        // FragmentActivity.
        giftShopHelper = new KeyboardWatcher((Activity) getContext());
        giftShopHelper.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        msgAdapter = new AvChatMsgAdapter(getContext());
        recyclerView.setAdapter(msgAdapter);
        // This sets btn_mute from AVChatManager's speaker state; setCall_version later overwrites
        // it from NERtcEx.
        btn_mute.setSelected(AVChatManager.getInstance().speakerEnabled());
    }

    /**
     * 填充发送消息到RecyclerView里面
     *
     * @param data
     */
    public final void addMsgData(BaseCustomMsg data) {
        // Returns quietly until init has created the adapter.
        if (msgAdapter == null) {
            return;
        }
        msgAdapter.addData(data);
        // No scroll is requested for four or fewer items. The fifth message, for example, scrolls
        // to index 4.
        if (msgAdapter.getItemCount() > 4) {
            recyclerView.scrollToPosition(msgAdapter.getItemCount() - 1);
        }
    }

    public void onNewNotification(BaseCustomMsg customMsg) {
        // Notices and video text go to the list, the two barrage kinds and prize wins go to the
        // overlay, and gifts go to onGiftMessage. Any other cmd is ignored. Each cast assumes the
        // cmd arrives in its matching message class.
        if ("live_notice".equals(customMsg.cmd) || "videotext".equals(customMsg.cmd)) {
            addMsgData(customMsg);
        } else if ("DANMU_GIFT".equals(customMsg.cmd)) {
            // Barrage messages without a barrage payload are dropped.
            if (((GiftBarrageMsg) customMsg).barrage != null) {
                globalAnimView.addBarrageAnim(((GiftBarrageMsg) customMsg).barrage);
            }
        } else if ("DANMU_GENERAL".equals(customMsg.cmd)) {
            if (((BarrageMsg) customMsg).barrage != null) {
                globalAnimView.addBarrageAnim(((BarrageMsg) customMsg).barrage);
            }
        } else if ("GIFT_WINNING".equals(customMsg.cmd)) {
            globalAnimView.addGiftPrizeAnim((GiftPrizeMsg) customMsg);
        } else if ("gift".equals(customMsg.cmd)) {
            onGiftMessage((GiftChatMsg) customMsg);
        }
    }

    public void onGiftMessage(GiftChatMsg giftMsg) {
        addMsgData(giftMsg);
        if (giftMsg == null) {
            return;
        }
        // Without both users no animation runs, although the message has already been listed.
        if (peerUser == null || selfUser == null) {
            return;
        }
        // isSelf is true when the local user received the gift. The giver is then the peer;
        // otherwise it is the local user.
        boolean isSelf = selfUser.getUserId().equals(giftMsg.info.toAccount);
        if (giftMsg.info.toUserInfo == null) {
            return;
        }
        String giver = isSelf ? peerUser.getNickname() : selfUser.getNickname();
        // For an animated gift that lacks sender info, a MsgUserInfo holding only the giver's
        // nickname is attached before the animation is shown.
        if (!TextUtils.isEmpty(giftMsg.info.gift.getAnimUrl()) && giftMsg.info.fromUserInfo == null) {
            MsgUserInfo userInfo = new MsgUserInfo();
            userInfo.nickname = giver;
            giftMsg.info.fromUserInfo = userInfo;
        }
        globalAnimView.showGiftAnim(giftMsg);
    }

    /**
     * ----------- 页面控制 ----------
     */

    /**
     * 释放资源
     */
    @Override
    public void release() {
        // Each bound view is null-checked before use. This view is also removed as a
        // CountDownHelper listener.
        if (chronometer != null) {
            chronometer.stop();
        }
        if (giftShopHelper != null) {
            giftShopHelper.setListener(null);
        }
        if (globalAnimView != null) {
            globalAnimView.destroy();
        }
        CountDownHelper.getInstance().removeListener(this);
    }

    @OnClick({R.id.btn_close_camera, R.id.btn_mute, R.id.btn_send, R.id.btn_combo, R.id.btn_msg, R.id.btn_switch_camera, R.id.btn_endcall, R.id.btn_gift})
    public void click(View view) {
        // Taps that ClickUtils judges too fast are ignored for every button.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_switch_camera:
                // In the version-1 path the camera switch goes through the callback; otherwise
                // NERtcEx switches it directly.
                if (1 == callVersion) {
                    if (controlCallback != null) {
                        controlCallback.switchCamera();
                    }
                } else {
                    NERtcEx.getInstance().switchCamera();
                }
                break;
            case R.id.btn_endcall:
                if (callBack != null) {
                    callBack.closeActivity();
                }
                break;
            case R.id.btn_gift:
                // The dialog needs both users. It receives the current combo gift and uses this
                // view as its GiftShopListener.
                if (selfUser == null || peerUser == null) {
                    return;
                }
                new GiftShopDialog()
                        .setSessionId(peerUser.getUserId())
                        .setScene("call")
                        .setComboMsg(currentGift)
                        .setRecUser(MsgUserInfo.fromUserInfo(peerUser))
                        .setListener(this)
                        .show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
                // Opening the shop stops countdown callbacks and hides the combo button. Hiding it
                // sends a combo-end message for any current gift and clears that gift; the gift
                // was already passed to the dialog above.
                CountDownHelper.getInstance().removeListener(this);
                setComboBtnVisibility(View.GONE);
                break;
            case R.id.btn_combo:
                sendGift();
                break;
            case R.id.btn_msg:
                showMsgInput();
                break;
            case R.id.btn_send:
                final String text = et_input.getText().toString();
                // Only an exactly empty string is ignored, so whitespace-only text is sent.
                if ("".equals(text)) {
                    return;
                }
                if (selfUser != null && peerUser != null) {
                    // The text is first posted to the server with a timestamp in whole seconds.
                    // Only on success is the video text message sent, listed and cleared from the
                    // input. On failure a toast is shown, the keyboard is hidden, and the text
                    // stays in the field.
                    ServerApi.sendChatMessage(peerUser.getUserId(), text, String.valueOf(System.currentTimeMillis() / 1000L), MsgTypeEnum.text.name()).toFlowable()
                            .subscribeWith(new SafeSubscriber<ChatMessageResult>() {
                                @Override
                                public void onError(String msg) {
                                    ToastUtil.showToast(msg);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    hideInputMethod();
                                }

                                @Override
                                public void onSafeNext(ChatMessageResult data) {
                                    VideoTextMsg msg = NimCustomMsgManager.sendVideoTextMessage(peerUser.getUserId(), text, selfUser);
                                    addMsgData(msg);
                                    et_input.getText().clear();
                                }
                            });
                } else {
                    return;
                }
                break;
            case R.id.btn_speaker:
                // This button toggles the microphone. Version 1 reads the mute state from
                // AVChatManager and flips it. Otherwise the button's own selected state is the
                // source, and selected means local audio is off.
                if (1 == callVersion) {
                    boolean mute = AVChatManager.getInstance().isMicrophoneMute();
                    AVChatManager.getInstance().setMicrophoneMute(!mute);
                    view.setSelected(!mute);
                } else {
                    boolean isMute = !view.isSelected();
                    view.setSelected(isMute);
                    NERtcEx.getInstance().enableLocalAudio(!isMute);
                }
                break;
            case R.id.btn_mute:
                // In version 1 the selected state follows the new speaker setting. Otherwise
                // selected means the speakerphone is off, matching setCall_version.
                if (1 == callVersion) {
                    boolean enable = !AVChatManager.getInstance().speakerEnabled();
                    AVChatManager.getInstance().setSpeaker(enable);
                    view.setSelected(enable);
                } else {
                    boolean isMute = !view.isSelected();
                    view.setSelected(isMute);
                    NERtcEx.getInstance().setSpeakerphoneOn(!isMute);
                }
                break;
            case R.id.btn_close_camera:
                // In both paths the button ends up selected when local video is off, and the
                // callback receives that new off state. The NERtcEx path reads the current state
                // from the button; version 1 reads it from AVChatManager.
                if (1 == callVersion) {
                    boolean isClose = AVChatManager.getInstance().isLocalVideoMuted();
                    AVChatManager.getInstance().muteLocalVideo(!isClose);
                    view.setSelected(!isClose);
                    if (controlCallback != null) {
                        controlCallback.onLocalVideoMuted(!isClose);
                    }
                } else {
                    boolean isClose = view.isSelected();
                    NERtcEx.getInstance().enableLocalVideo(isClose);
                    view.setSelected(!isClose);
                    if (controlCallback != null) {
                        controlCallback.onLocalVideoMuted(!isClose);
                    }
                }
                break;
        }
    }

    /**
     * 显示文字消息输入栏
     */
    public final void showMsgInput() {
        // Focus is requested before showSoftInput, which acts on the focused view. keyBoardHide
        // later restores functionBar.
        et_input.requestFocus();
        inputBar.setVisibility(View.VISIBLE);
        functionBar.setVisibility(View.GONE);
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(et_input, 0);
    }

    /**
     * ------------ 和通话回调关联 --------------
     */

    @Override
    public int getSpend() {
        // Returns the fee last computed per tick. It stays 0 until startInfo with data is set.
        return spend;
    }

    /**
     * 设置通话过程中控制的回调接口
     */
    public ControlCallback controlCallback;

    /**
     * Must be set for the camera switch (version 1), the camera toggle and the tick notifications
     * to reach the host.
     */
    public void setControlCallBack(ControlCallback callback) {
        this.controlCallback = callback;
    }

    /**
     * 收取费用处理
     */
    public void setStartInfo(FeeResponse response) {
        // Takes effect from the next tick. Elapsed time is still counted from init.
        this.startInfo = response;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
        if (startInfo != null && startInfo.data != null) {
            // The long milliseconds are divided by 60 with truncation, then by 1000.0, and rounded
            // up, so every started minute counts. For 90,000 ms this gives 1500, then 1.5, then 2,
            // so spend is twice feeRate. At 0 ms spend is 0.
            double min = Math.ceil(time / (60));
            double sec = Math.ceil(min / 1000.00);
            spend = startInfo.data.feeRate * (int) sec;
        }
        // The callback fires on every tick, whether or not a fee was computed.
        if (controlCallback != null) {
            controlCallback.onTimeTick();
        }

    }

    public void hideInputMethod() {
        // Hides the keyboard via the input field's window token; used when sending fails.
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(et_input.getWindowToken(), 0);
    }

    /**
     * 设置对方账号展示的用户信息
     *
     * @param peerUser
     */
    public void setPeerInfo(UserInfo2 peerUser, String account) {
        // The label shows the peer's nickname when account is the peer's id. Otherwise it shows
        // the local user's nickname, and if that is unknown the label is left unchanged. peerUser
        // must be non-null.
        this.peerUser = peerUser;
        if (peerUser.getUserId().equals(account)) {
            tv_nickname.setText(peerUser.getNickname());
        } else {
            if (selfUser != null) {
                tv_nickname.setText(selfUser.getNickname());
            }
        }
    }

    /**
     * 键盘显示监听
     *
     * @param bottom
     */
    @Override
    public void keyBoardShow(int bottom) {
        // inputBar's margin is edited in place and not set back, while the list's params are
        // reassigned. The list sits 50dp above the keyboard edge so it clears the input bar.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) inputBar.getLayoutParams();
        params.bottomMargin = bottom;
        ViewGroup.MarginLayoutParams recycleParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        recycleParams.bottomMargin = bottom + ScreenUtils.dp2px(getContext(), 50F);
        recyclerView.setLayoutParams(recycleParams);
    }

    /**
     * 键盘隐藏监听
     *
     * @param bottom
     */
    @Override
    public void keyBoardHide(int bottom) {
        // Returns to the function bar and resets the list margin to 50dp. inputBar keeps the
        // margin keyBoardShow gave it.
        inputBar.setVisibility(View.GONE);
        functionBar.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams recycleParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        recycleParams.bottomMargin = ScreenUtils.dp2px(getContext(), 50F);
        recyclerView.setLayoutParams(recycleParams);
    }

    /**
     * Gift of the active combo. It is set when the shop dialog closes or sends, resent by
     * sendGift, and cleared when the combo button hides.
     */
    public GiftChatMsg currentGift;

    @Override
    public void onGiftDismiss(GiftChatMsg giftChatMsg) {
        // Subscribes to the shared countdown and shows the combo button for the given gift. If the
        // gift is null, the button is hidden instead.
        CountDownHelper.getInstance().addListener(this);
        this.currentGift = giftChatMsg;
        setComboBtnVisibility(View.VISIBLE);
    }

    public final void sendGift() {
        if (currentGift != null) {
            //如果余额不足就提示充值
            RealmWalletInfo info = BillingRepository.getCachedUser();
            // The balance check uses the locally cached wallet. When the balance falls short, only
            // an analytics event is recorded and nothing is sent.
            if (info.getGold() < currentGift.info.gift.getPrice()) {
                EventTracker.getInstance().track(getContext().getString(R.string.gold_not_enough), "sendgift", "call");
                return;
            }
            // The price is deducted and saved locally before sending, and the deduction does not
            // depend on the send result.
            info.setGold(info.getGold() - currentGift.info.gift.getPrice());
            BillingRepository.saveDeviceRecord(info);
            // The count is incremented before it is written into multi_amount. A combo seeded at 1
            // therefore sends 2 on its first tap.
            ++comboCount;
            currentGift.multi_amount = comboCount;
            NimCustomMsgManager.sendGiftMsg(currentGift, "call", SessionTypeEnum.P2P);
            // Each send calls start on the countdown; its finish ends the combo through
            // onCountDownFinish.
            CountDownHelper.getInstance().start();
            onGiftMessage(currentGift);
        }
    }

    //设置连击礼物UI， 默认隐藏
    private void setComboBtnVisibility(int visibility) {
        // Showing seeds comboCount from multi_amount and loads the gift image. Any value other
        // than VISIBLE takes the hiding path, which sends a combo-end message, clears the gift and
        // resets the count to 1.
        if (currentGift == null) {
            btn_combo.setVisibility(View.GONE);
        } else {
            if (visibility == View.VISIBLE) {
                comboCount = currentGift.multi_amount;
                ImageLoader.loadDefault(currentGift.info.gift.getImage(), giftIv);
            } else {
                NimCustomMsgManager.sendComboEndMsg(currentGift);
                currentGift = null;
                comboCount = 1;
            }
            btn_combo.setVisibility(visibility);
        }
    }

    @Override
    public void onSendGiftMsg(GiftChatMsg giftChatMsg) {
        // The sent gift becomes the current gift and is listed and animated like a received one.
        if (giftChatMsg == null) {
            return;
        }
        this.currentGift = giftChatMsg;
        onGiftMessage(currentGift);
    }

    @Override
    public void onCountDownTicks(long millisUntilFinished) {
        // Shows the remaining milliseconds exactly as received, with no unit conversion.
        timeTv.setText(String.valueOf(millisUntilFinished));
    }

    @Override
    public void onCountDownFinish() {
        // The combo ends when the countdown runs out.
        setComboBtnVisibility(View.GONE);
    }

    /**
     * This touches the bound buttons, so it must be called after init.
     */
    public void setCall_version(int call_version) {
        this.callVersion = call_version;
        // btn_mute is selected when speakerphone is off; the speaker button is cleared whatever
        // its state.
        boolean isMute = !NERtcEx.getInstance().isSpeakerphoneOn();
        btn_mute.setSelected(isMute);
        btn_speaker.setSelected(false);
    }

    public void onActivityResume() {
        if (globalAnimView != null) {
            // Calls initShellAnim on the overlay when the host resumes, if the overlay is bound.
            globalAnimView.initShellAnim();
        }
    }

    /**
     * 通话控制的回调接口
     */
    public interface ControlCallback {
        /**
         * Receives true when local video has just been turned off.
         */
        void onLocalVideoMuted(boolean localVideoMuted);

        /**
         * Fires on every chronometer tick, about once a second.
         */
        void onTimeTick();

        /**
         * Called only when callVersion is 1.
         */
        void switchCamera();
    }
}
