package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalretec.modellib.data.model.RedPacketInfo;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.selector.AitContactSelectorActivity;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseDialogFragment;

import app.launcher.Navigator;

/** Team (club) chat: members are mentioned with "@" (AitContactSelectorActivity) and red packets are sent to the room. */
public class TeamMessageActivity extends BaseMessageActivity implements AitManager.AitJumpListener, AitTextChangeListener {
    /** What AitManager takes for a member picked after an "@" the user typed (the club rooms' picker request). */
    private static final int TYPED_AIT_REQUEST = 10;
    private AitManager aitManager;

    public static void start(Context context, String teamId, SessionCustomization customization) {
        start(context, TeamMessageActivity.class, teamId, customization);
    }

    @Override
    public void initView() {
        super.initView();
        aitManager = new AitManager(this, sessionId, false, this);
        aitManager.setTextChangeListener(this);
        inputView.addTextChangedListener(aitManager);
        View redPacket = findViewById(R.id.btn_session_red_packet);
        redPacket.setVisibility(View.VISIBLE);
        redPacket.setOnClickListener(this);
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_session_red_packet) {
            SendRedPacketDialog.start(this, sessionId, null, null, null, redPacketListener);
        } else {
            super.onClick(v);
        }
    }

    /** A sent red packet shows in this chat as a local message that adds no unread count. */
    private final BaseDialogFragment.DialogResultListener redPacketListener = new BaseDialogFragment.DialogResultListener() {
        @Override
        public void onDialogResult(int requestCode, Intent data) {
            RedPacketInfo info = data == null ? null : (RedPacketInfo) data.getSerializableExtra("data");
            if (requestCode != SendRedPacketDialog.SEND_RESULT_CODE || info == null || info.redPacket == null) {
                return;
            }
            RedPacketMsg msg = new RedPacketMsg();
            msg.redpacketId = info.redPacket.id;
            msg.description = info.redPacket.description;
            msg.avatar = info.redPacket.avatar;
            msg.money = info.redPacket.money;
            msg.scene = info.redPacket.scene;
            msg.nickname = info.redPacket.nickname;
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, null, msg, config);
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        }
    };

    @Override
    public void goAitActivity() {
        Navigator.startAitSelector(this, sessionId, false, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AitContactSelectorActivity.REQUEST_CODE) {
            aitManager.onActivityResult(TYPED_AIT_REQUEST, resultCode, data);
        }
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        inputView.getEditableText().insert(Math.min(start, inputView.length()), content);
        inputView.setSelection(inputView.length());
    }

    @Override
    public void onTextDelete(int start, int length) {
        inputView.getEditableText().delete(start, start + length);
    }

    /** The members mentioned in the input go with the message. */
    @Override
    protected void sendMessage(IMMessage message) {
        super.sendMessage(aitManager.dealAitMsgClick(message, null));
        aitManager.reset();
    }

    /** The card of a team member, opened from the member's avatar. */
    public void showPersonalInfoDialog(String account) {
        new PersonalInfoDialog()
                .setFriendId(account)
                .setMessageId(sessionId)
                .setScene(3)
                .show(getSupportFragmentManager(), null);
    }

    /** Mentions the sender of message in the input. */
    public void aitUser(IMMessage message) {
        String name = TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount());
        inputView.append("@" + name + " ");
        inputView.setSelection(inputView.getText().length());
    }
}
