/*
 * Full-screen activity for sending a red packet into a team chat. start packs the room id and
 * three hint texts into the intent, and initDo reads them back, applies the hints and, only when a
 * room id is present, arms the send button. A send posts the typed amount, count and remark to the
 * server. On success the returned packet is saved as a local custom team message and the activity
 * finishes. On failure a toast appears, except for error code 501, which is only recorded as a
 * tracking event.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ApiErrorParser;

import net.melsatia.SafeSubscriber;

import analytics.EventTracker;

import account.RemoteApi;

import app.util.ToastUtil;
import app.util.ClickUtils;

public class SendRedPacketActivity extends BaseActivity {

    /**
     * Intent extra keys shared by start and initDo. SendRedPacketDialog uses the same string
     * values for its bundle keys.
     */
    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_COIN_TIPS = "coin_tip";
    public static final String KEY_NUM_TIPS = "num_tip";
    public static final String KEY_REMARK_TIPS = "content_tip";
    private String roomId;

    @BindView(R2.id.et_gold)
    public EditText et_gold;
    @BindView(R2.id.et_num)
    public EditText et_num;
    @BindView(R2.id.et_remark)
    public EditText et_remark;
    @BindView(R2.id.btn_send)
    public Button btn_send;

    private String gold;
    private String num;
    private String remark;

    /**
     * NEW_TASK lets start be called with a non-activity context. SINGLE_TOP reuses an instance
     * already on top instead of stacking another one.
     */
    public static void start(Context context, String roomId, String coin_tip, String num_tip, String content_tip) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(context, SendRedPacketActivity.class);
        intent.putExtra(KEY_ROOM_ID, roomId);
        intent.putExtra(KEY_COIN_TIPS, coin_tip);
        intent.putExtra(KEY_NUM_TIPS, num_tip);
        intent.putExtra(KEY_REMARK_TIPS, content_tip);
        context.startActivity(intent);
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_send_red_packet;
    }

    @Override
    public void initView() {
        // With the window's own background removed, what shows behind the content comes only from
        // the layout.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void initDo() {
        roomId = getIntent().getStringExtra(KEY_ROOM_ID);
        String coin_tips = getIntent().getStringExtra(KEY_COIN_TIPS);
        String num_tips = getIntent().getStringExtra(KEY_NUM_TIPS);
        String remark_tip = getIntent().getStringExtra(KEY_REMARK_TIPS);
        if (!TextUtils.isEmpty(coin_tips)) {
            et_gold.setHint(coin_tips);
        }
        if (!TextUtils.isEmpty(num_tips)) {
            et_num.setHint(num_tips);
        }
        if (!TextUtils.isEmpty(remark_tip)) {
            et_remark.setHint(remark_tip);
        }
        // Without a room id the hints stay applied but no click listener is set, so tapping send
        // does nothing.
        if (TextUtils.isEmpty(roomId)) {
            ToastUtil.showToast("信息异常，请返回重试~");
            return;
        }
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored, so one tap starts at most one send request.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Amount and count are sent as raw text with no local check; the server's reply
                // decides whether they are accepted.
                gold = et_gold.getText().toString();
                num = et_num.getText().toString();
                remark = et_remark.getText().toString();
                // An empty remark falls back to the remark hint taken from the intent. That hint
                // may itself be null.
                if (TextUtils.isEmpty(remark)) {
                    remark = remark_tip;
                }
                RemoteApi.sendRedPacket(roomId, gold, num, remark).toFlowable().subscribeWith(new SafeSubscriber<RedPacketInfo>() {
                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ApiError) {
                            ApiError e = (ApiError) t;
                            // Code 501 shows no toast and only fires the putpackets tracking event
                            // for the room. Every other API error shows the server's message, and
                            // non-API errors are turned into text by ApiErrorParser.
                            if (e.getCode() == 501)
                                EventTracker.getInstance().track(null, "putpackets", "room");
                            else ToastUtil.showToast(e.getErrorMsg());
                        } else {
                            ToastUtil.showToast(ApiErrorParser.parse(t));
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onSafeNext(RedPacketInfo redPacketInfo) {
                        // The message is saved before finish, so the chat already holds the packet
                        // when the user gets back to it.
                        addLocalMsg(redPacketInfo);
                        finish();
                    }
                });
            }
        });
    }


    /**
     * Fills the custom message from the server's returned packet rather than from the typed input,
     * so the stored money and description are the values the server sent back.
     */
    private void addLocalMsg(RedPacketInfo result) {
        CustomMessageConfig config = new CustomMessageConfig();
        RedPacketMsg redPacketMsg = new RedPacketMsg();
        redPacketMsg.redpacketId = result.redPacket.redpacketId;
        redPacketMsg.description = result.redPacket.description;
        redPacketMsg.avatar = result.redPacket.avatar;
        redPacketMsg.money = result.redPacket.money;
        redPacketMsg.scene = result.redPacket.scene;
        redPacketMsg.nickname = result.redPacket.nickname;
        // Keeps this locally added message from raising the session's unread count.
        config.enableUnreadCount = false;
        // roomId serves as the team session id. The text content is null, so the RedPacketMsg
        // attachment carries the packet.
        IMMessage imMessage = MessageBuilder.createCustomMessage(roomId, SessionTypeEnum.Team, null, redPacketMsg, config);
        imMessage.setStatus(MsgStatusEnum.success);
        // The true flag asks the SDK to notify observers, so an open chat view picks up the new
        // message.
        NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, true);
    }
}
