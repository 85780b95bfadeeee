/*
 * Runs a club team chat room screen. initDo reads a ClubDetail from the launching intent's "data"
 * extra and builds the team message list and @-mention manager around its roomId. Server work goes
 * to ClubAvActivityPresenter, which reports back through the view callbacks here (showTeam,
 * showHistory, showSendCustom, onRecall and the send results). Text from ClubInputPanel goes to
 * the presenter first, and only sendMsgRequestSuccess passes it to the SDK and the list. Custom
 * messages drive GlobalAnimView animations, toasts, dialogs and notices. roomInfo, isMyTeam,
 * isManager, selectedUser and pendingGiftMsg are shared by these paths, and most methods read
 * roomInfo.roomId with no null check.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.dialog.ErrorCode207Dialog;
import com.jalrerex.paoapp.dialog.gift.GiftShopDialog;
import com.jalrerex.paoapp.module.club.ClubAddNoticeDialog;
import com.jalrerex.paoapp.module.club.ClubInputPanel;
import com.jalrerex.paoapp.module.club.ClubLinkApplyDialog;
import com.jalrerex.paoapp.module.live.dialog.LiveRankDialog;
import com.jalrerex.paoapp.mvp.presenter.ClubAvActivityPresenter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.TeamMessageListPanelEx;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.log.ClubLogUtil;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubAutoBrokenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubCloseMicMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubLocationLockMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubNoticeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamKickOutMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.NetworkUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.data.model.BarrageInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveRoleEnum;

import app.chat.GreetExtension;
import app.chat.MsgHint;

import app.util.ImageLoader;

import app.analytics.Analytics;
import app.analytics.ClubLevelIcons;
import app.analytics.GiftResourceLoader;

import app.callback.ChatMsgView;

import app.launcher.Navigator;

import app.live.sheet.ManagerOptionDialog;

import app.model.AppConfig;
import app.model.MenuItem;
import app.model.ReportReason;
import app.model.UserInfo2;

import app.util.ClickUtils;
import app.util.CountDownHelper;
import app.util.JsonUtils;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtil;

import account.RemoteApi;

import app.notice.NoticeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialog.LoadingDialog;

import app.session.ClubSessionData;
import app.session.HostInfo;
import app.model.NoticeInfo;

import app.bean.club.ClubConnectApplyItem;
import app.club.model.ClubDetail;
import app.bean.club.ClubInfo2;

/**
 * 俱乐部直播
 */
public class ClubAvPublicActivity extends BaseTeamActivity implements ModuleProxy, ClubInputPanel.InputCallback
        , ChatMsgView, CountDownHelper.CountDownListener, BaseDialogFragment.DialogResultListener, AitManager.AitJumpListener, ClubLinkApplyDialog.ApplyActionListener {
    /**
     * The message list's parent; keyBoardShow and keyBoardHide change its bottom margin so the
     * list stays above the keyboard and the input bar.
     */
    @BindView(R.id.message_activity_list_view_container)
    ViewGroup container;
    @BindView(R.id.messageListView)
    RecyclerView messageListView;
    @BindView(R.id.iv_host)
    ImageView iv_host;
    @BindView(R.id.iv_level)
    ImageView iv_level;
    @BindView(R.id.tv_level)
    TextView tv_level;

    @BindView(R.id.rl_apply)
    RelativeLayout rl_apply;
    @BindView(R.id.inputPanel)
    ClubInputPanel inputPanel;

    // state
    private boolean isMyTeam = false;

    /**
     * Handed to TeamMessageListPanelEx as its anchor message when initDo builds or reloads the
     * panel.
     */
    public IMMessage anchorMessage;

    /**
     * Built once in initDo and reloaded with the new container if initDo runs again. Welcome tips
     * and sent messages reach it through onMsgSend, and history through onIncomingMessage.
     */
    private TeamMessageListPanelEx messageListPanel;
    @BindView(R.id.rlRoot)
    protected View rlRoot;
    /**
     * Parsed from the intent in initDo; the activity finishes if parsing fails. Its roomId is the
     * team session id used for the container, AitManager, presenter calls and the SDK chatting
     * account. sendMsgHint later overwrites its hint fields.
     */
    private ClubDetail roomInfo;

    /**
     * The cached current user. It gates the join animation and is compared against the club owner
     * in showFilter and the kicked-out list in showSendCustom.
     */
    private UserInfo2 myUserInfo;
    /**
     * Set by onDialogResult from the personal info dialog. The report, blacklist and manager
     * dialogs all act on this user.
     */
    private UserInfo2 selectedUser;

    private AitManager aitManager;
    /**
     * True only when the current user's id equals the club owner's userid (showFilter). It
     * controls the add-notice button, the manager tips, the host click and the apply dialog's
     * mode.
     */
    private boolean isManager;
    private ClubAvActivityPresenter presenter;
    private LoadingDialog loadingDialog;

    @BindView(R.id.v_globalAnim)
    GlobalAnimView globalAnimView;
    /**
     * Combo gift carried between gift shop openings. onGiftDismiss sets it, the next sendGift uses
     * it to prefill the shop and clears it, and onCountDownFinish also clears it.
     */
    private GiftChatMsg pendingGiftMsg;

    private AppConfig appConfig;
    @BindView(R.id.tv_manager_tips)
    TextView tv_manager_tips;
    private boolean isLinkedAudience;

    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_add_notice)
    TextView tv_add_notice;
    private HostInfo hostDetail;
    /**
     * Built from the host in onRecall. sendGift uses it as the recipient when no user is given, so
     * it stays null until onRecall has seen a host.
     */
    private MsgUserInfo hostInfo;
    private String lastTipText;

    @Override
    public int getContentViewId() {
        // Besides returning the layout, this turns on the translucent status bar and clears the
        // base class's isStatusBarTextBlack flag before the layout is applied.
        isStatusBarTextBlack = false;
        StatusBarHelper.setTranslucentStatus(this);
        return R.layout.activity_av_club;
    }

    @Override
    public String getRoomId() {
        // Gives an empty string until roomInfo is parsed, so callers such as goAitActivity never
        // get null.
        return roomInfo == null ? "" : roomInfo.roomId;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        tv_notice.setVisibility(View.VISIBLE);
    }

    @Override
    public void initDo() {
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //获取初始化所需数据
        try {
            // A missing or malformed extra can throw or return null. Both end at the null check
            // below.
            roomInfo = JsonUtils.fromJson(getIntent().getStringExtra("data"), ClubDetail.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without roomInfo there is no room id for the container, presenter or SDK calls, so the
        // screen closes instead of going on.
        if (roomInfo == null) {
            ToastUtil.showToast("获取初始化群信息失败！");
            finish();
            return;
        }

        loadingDialog = new LoadingDialog(this);
        // 聊天室Container
        final Container container = new Container(this, roomInfo.roomId, SessionTypeEnum.Team, this);

        // When initDo runs again on the same instance, the existing panel is reloaded rather than
        // replaced.
        if (messageListPanel == null) {
            messageListPanel = new TeamMessageListPanelEx(container, rlRoot, anchorMessage, false, true);
        } else {
            messageListPanel.reload(container, anchorMessage);
        }
        aitManager = new AitManager(this, roomInfo.roomId, false, this);

        // The wiring goes both ways: input text changes go to the AitManager, and the AitManager
        // pushes text edits back to the input panel.
        inputPanel.setTextWatcher(aitManager);
        aitManager.setTextChangeListener(inputPanel);
        inputPanel.setInputCallBack(this);

        // myUserInfo is read before the presenter starts, because presenter callbacks such as
        // showFilter and showSendCustom read it.
        myUserInfo = RemoteApi.getCachedUserInfo();
        presenter = new ClubAvActivityPresenter(this);
        // Observers are registered here and again in showTeam for a member. onDestroy unregisters
        // them with false.
        presenter.registerObservers(true);
        // Joining the team leads to showTeam. Loading club info leads to showFilter, which sets
        // isManager.
        presenter.joinTeam(roomInfo.roomId);
        presenter.loadClubInfo(roomInfo.roomId);
        presenter.startSnapshotTimer();

        inputPanel.setRedPacketConfig(roomInfo, true);
        GiftResourceLoader.preload();
        // Runs last because sendWelcomeMessage calls presenter.loadContract, so the presenter must
        // exist first.
        sendWelcomeMessage();
    }

    protected void sendWelcomeMessage() {
        // The contract load and the join animation below run even when there is no welcome text.
        presenter.loadContract();

        if (!TextUtils.isEmpty(roomInfo.welcomeMsg)) {
            TipsTextMsg msg = new TipsTextMsg();
            msg.msg = roomInfo.welcomeMsg;
            // The tip is shown only locally through onMsgSend and is not sent through the
            // presenter. It is marked incoming, uses the room id as sender, counts as succeeded
            // and is left out of unread counts, so the list shows it as a message from the room.
            IMMessage message = MessageBuilder.createCustomMessage(NimUIKit.getAccount(),
                    SessionTypeEnum.P2P, msg);
            //替换默认消息发送者 为服务号信息 并设置为不计未读
            message.setDirect(MsgDirectionEnum.In);
            //虚拟一个发送者 为显示服务号信息
            message.setFromAccount(roomInfo.roomId);
            //默认消息发送成功
            message.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;//不计数未读
            message.setConfig(config);
            messageListPanel.onMsgSend(message);
        }
        showJoinAnim();
    }

    @Override
    public void showFilter(ClubInfo2 clubInfo) {
        // Any member who is not the owner sees no add-notice button.
        isManager = myUserInfo.getUserId().equals(clubInfo.owner.userid);
        tv_add_notice.setVisibility(isManager ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTeam(Team team) {
        // A member gets observers registered. Anyone else sees a dialog whose only button closes
        // the screen.
        isMyTeam = team.isMyTeam();
        if (isMyTeam) {
            presenter.registerObservers(true);
        } else {
            EasyAlertDialogHelper.showOneButtonDiolag(this, null, "进入俱乐部失败，请返回重试", "确定", false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void showHistory(List<IMMessage> imMessages) {
        // History that arrives before the panel exists, or after it is gone, is dropped.
        if (messageListPanel == null) {
            return;
        }
        List<IMMessage> list = new ArrayList<>();

        boolean hasMineMsg = false;
        // Only messages accepted by messageListPanel.isMyMessage reach the list. Among those with
        // attachments, gifts replay their animation and dice texts get a local tag. Example: [own
        // gift, other user's text] animates the gift, passes [own gift] and sets hasMineMsg true.
        for (IMMessage message : imMessages) {
            if (message != null && message.getAttachment() != null) {
                MsgAttachment attachment = message.getAttachment();
                boolean isMyMsg = messageListPanel.isMyMessage(message);
                if (isMyMsg) {
                    if (attachment instanceof GiftChatMsg) {
                        GiftChatMsg msg = (GiftChatMsg) attachment;
                        globalAnimView.showGiftAnim(msg);
                    } else if (attachment instanceof CommonTextMsg) {
                        CommonTextMsg textMsg = (CommonTextMsg) attachment;
                        // A "LIVE_DICE" text gets a "tag_dice" key in its local extension. A new
                        // map is created only when none exists, so any earlier local keys are
                        // kept.
                        if ("LIVE_DICE".equals(textMsg.text_ext)) {
                            Map<String, Object> ext = message.getLocalExtension();
                            if (ext == null) {
                                ext = new HashMap<>();
                            }
                            ext.put("tag_dice", "tag_dice");
                            message.setLocalExtension(ext);
                        }
                    }
                }
            }
            if (messageListPanel.isMyMessage(message)) {
                list.add(message);
                hasMineMsg = true;
            }
        }
        // The list can be empty, and hasMineMsg is then false.
        messageListPanel.onIncomingMessage(list, hasMineMsg);
    }

    //连续点击礼物逻辑
    GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public int getSpend() {
            // The listener reports zero spend to the gift shop.
            return 0;
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg msg) {

        }

        @Override
        public void onGiftDismiss(GiftChatMsg msg) {
            // Starts listening to the shared countdown and keeps the dismissed combo gift.
            // onCountDownFinish clears it when the countdown ends.
            CountDownHelper.getInstance().addListener(ClubAvPublicActivity.this);
            pendingGiftMsg = msg;
        }
    };

    @Override
    public void sendGift(MsgUserInfo user) {
        // With no user chosen, the gift goes to the host captured in onRecall, which can still be
        // null.
        user = (user != null) ? user : hostInfo;
        new GiftShopDialog().setSessionId(roomInfo.roomId)
                .setScene("room")
                .setComboMsg(pendingGiftMsg)//礼物按钮填充礼物
                .setRecUser(user)
                .setClubMode(true)
                .setListener(giftShopListener)
                .show(getSupportFragmentManager(), null);
        // The combo gift is used for one opening only. It comes back only after another dismissal.
        pendingGiftMsg = null;
    }

    private void showJoinAnim() {
        // Without a cached user there are no details for the animation, so it is skipped.
        if (myUserInfo == null) {
            return;
        }
        TeamJoinMsg msg = new TeamJoinMsg();
        GreetExtension userinfo = new GreetExtension();
        // Gender 1 needs a getTuhao level of at least 6, which is copied as wealth. Any other
        // gender needs a charm level of at least 6. Example: gender 1 with level 5 returns early;
        // gender 2 with charm 7 animates with charm "7".
        if (myUserInfo.getGender() == 1) {
            if (myUserInfo.getTuhao() == null || myUserInfo.getTuhao().getLevel() < 6) {
                return;
            }
            userinfo.wealth = String.valueOf(myUserInfo.getTuhao().getLevel());
        } else {
            if (myUserInfo.getCharm() == null || myUserInfo.getCharm().getLevel() < 6) {
                return;
            }
        }
        // Charm level is written for both branches whenever the user's charm info is set, even
        // when the gate above checked wealth.
        if (myUserInfo.getCharm() != null) {
            userinfo.charm = String.valueOf(myUserInfo.getCharm().getLevel());
        }
        userinfo.userid = myUserInfo.getUserId();
        userinfo.nickname = myUserInfo.getNickname();
        userinfo.gender = myUserInfo.getGender();
        msg.userinfo = userinfo;

        globalAnimView.joinRoomAnim(msg);
    }

    @Override
    public void showCustomMsgItem(BaseCustomMsg msg) {
        // Every item passed here is treated as a TeamJoinMsg, and scene_type is set to 2 before
        // the join animation.
        TeamJoinMsg joinMsg = (TeamJoinMsg) msg;
        joinMsg.scene_type = 2;
        globalAnimView.joinRoomAnim(joinMsg);
    }

    @Override
    public void showInputHint(String msg) {

    }

    @Override
    public void setInputEnabled(boolean enable) {
        // The tips show only when both enable and isManager are true. INVISIBLE keeps their layout
        // space.
        tv_manager_tips.setVisibility((enable && isManager) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showSendTip(String tip) {
        // Ends the loading dialog opened by the notice click and shows the presenter's tip.
        loadingDialog.dismiss();
        ToastUtil.showToast(tip);
    }

    @Override
    public void onMsgSent(NoticeInfo noticeInfo) {
        loadingDialog.dismiss();
        // Here the notice is shown with false. An "update_notice" push shows it with true.
        NoticeManager.getInstance().showNotice(noticeInfo, false);
    }

    @Override
    public void onClose() {
        // When the add-notice dialog closes, notice info for the room is reloaded.
        presenter.loadNoticeInfo(roomInfo.roomId);
    }

    @Override
    public void onApplyListClick() {
        // Loading members leads to showMembers, which opens the apply dialog.
        presenter.loadMembers();
    }

    @Override
    public void showSendCustom(BaseCustomMsg customMsg) {
        // Pushes that arrive while the screen is closing are ignored, so no dialog or animation
        // starts on a dying activity.
        if (isFinishing()) {
            return;
        }
        // Concrete message types are checked first and cmd strings after. A message that matches a
        // type branch never reaches the cmd checks.
        if (customMsg instanceof GiftPrizeMsg) {
            globalAnimView.addGiftPrizeAnim((GiftPrizeMsg) customMsg);
        } else if (customMsg instanceof GiftBarrageMsg) {
            GiftBarrageMsg giftBarrageMsg = (GiftBarrageMsg) customMsg;
            BarrageInfo barrageInfo = giftBarrageMsg.barrage;

            globalAnimView.addBarrageAnim(barrageInfo);
        } else if (customMsg instanceof BarrageMsg) {
            BarrageMsg barrageMsg = (BarrageMsg) customMsg;
            BarrageInfo barrageInfo = barrageMsg.barrage;

            globalAnimView.addBarrageAnim(barrageInfo);
        } else if (customMsg instanceof TeamKickOutMsg) {
            TeamKickOutMsg kickOutMsg = (TeamKickOutMsg) customMsg;
            // Only a kick-out list that holds the current user's id shows the message and closes
            // the room. Others ignore it.
            if (kickOutMsg.userids != null && kickOutMsg.userids.contains(myUserInfo.getUserId())) {
                ToastUtil.showToast(kickOutMsg.msg);
                finish();
            }
        } else if (customMsg instanceof ClubAutoBrokenMsg) {
            ClubAutoBrokenMsg autoBrokenMsg = (ClubAutoBrokenMsg) customMsg;
            lastTipText = "";
            // code is a string, so it is compared with "200" and "201". "200" gives a normal
            // toast, "201" a toast with the extra flag. Any other code opens ErrorCode207Dialog
            // only if a button came with it; with no button, nothing is shown.
            if (String.valueOf(200).equals(autoBrokenMsg.code)) {
                ToastUtil.showToast(autoBrokenMsg.content);
            } else if (String.valueOf(201).equals(autoBrokenMsg.code)) {
                ToastUtil.showToast(autoBrokenMsg.content, true);
            } else if (autoBrokenMsg.button != null) {
                ErrorDialogInfo errorDialogInfo = new ErrorDialogInfo();
                errorDialogInfo.content = autoBrokenMsg.content;
                errorDialogInfo.buttons = new ArrayList<>();
                errorDialogInfo.buttons.add(autoBrokenMsg.button);
                new ErrorCode207Dialog().setDialogInfo(errorDialogInfo)
                        .show(getSupportFragmentManager(), null);
            }
        } else if ("endmicrophone".equals(customMsg.cmd)) {//禁麦
            // The cast relies on the "endmicrophone" cmd being carried only by ClubCloseMicMsg.
            // The toast shows only when the push's roomId matches this room.
            ClubCloseMicMsg micMsg = (ClubCloseMicMsg) customMsg;
            if (roomInfo != null && !TextUtils.isEmpty(roomInfo.roomId)
                    && roomInfo.roomId.equals(micMsg.roomId)) {
                ToastUtil.showToast(micMsg.msg);
            }
        } else if ("location_lock".equals(customMsg.cmd)) {//锁麦
            ClubLocationLockMsg lockMsg = (ClubLocationLockMsg) customMsg;
        } else if ("update_notice".equals(customMsg.cmd)) {//公告更新
            ClubNoticeMsg noticeMsg = (ClubNoticeMsg) customMsg;
            NoticeInfo noticeInfo = noticeMsg.noticeInfo;

            // Notice pushes are shown with true, unlike onMsgSent's false.
            NoticeManager.getInstance().showNotice(noticeInfo, true);
        } else if ("club_refresh_link".equals(customMsg.cmd)) {
            // Link refresh pushes are only logged as JSON.
            ClubLogUtil.msg(JsonUtils.toJson(customMsg));
        } else {
            if (roomInfo != null
                    && !TextUtils.isEmpty(roomInfo.roomId)
            ) {
            }
        }
    }

    @Override
    public void showAsLocalMsg(IMMessage im) {
        // Saved to local storage with unread counting off. Then any pending mentions are cleared
        // and the list scrolls to the newest item.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        im.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocal(im, true);

        if (aitManager != null) {
            aitManager.reset();
        }
        messageListPanel.scrollToBottom();
    }

    /**
     * ***************************************** 监听 *******************************************
     */

    @Override
    public void sendMsgHint(MsgHint msgHitResponse) {
        // The hint is stored on roomInfo before setHintText so the input panel reads the new hint
        // and type. Nothing happens when either side is null.
        if (msgHitResponse != null && roomInfo != null) {
            roomInfo.hint = msgHitResponse.hint;
            roomInfo.msgHintType = msgHitResponse.type;
            inputPanel.setHintText(roomInfo);
        }
    }

    @Override
    public void sendMsgRequestSuccess(IMMessage im) {
        // Runs after the presenter's request succeeds. A default config replaces any earlier one.
        // The message then goes to the SDK and the list, and mentions are cleared so the next
        // message does not carry them.
        im.setConfig(new CustomMessageConfig());
        presenter.sendMsgByNim(im);
        messageListPanel.onMsgSend(im);
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    @Override
    public void sendMsgRequestFail() {
    }

    @Override
    public void sendFailWithBlackList(int code, IMMessage message) {
        if (messageListPanel == null) {
            return;
        }
        // 被对方拉黑时，消息按发送成功显示，并追加一条本地提示
        if (code == 7101) {
            // The local status is updated and the list refreshed so the bubble looks sent. Then a
            // tip, left out of unread counts, is saved to the local session. Any other code
            // changes nothing.
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageListPanel.refreshMessageList();
            IMMessage tipMessage = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            tipMessage.setContent(getString(R.string.black_list_send_tip));
            tipMessage.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tipMessage.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tipMessage, true);
        }
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.hideInputMethod();
    }

    @Override
    public void onInputPanelExpand() {
    }

    @Override
    public void takeSnapshot() {
    }

    @Override
    public boolean sendRedPacketMessage(IMMessage message, List<AitUserInfo> aitUserInfos) {
        // Sending needs both team membership and a network. Each check shows its own toast.
        if (!isMyTeam) {
            ToastUtil.showToastRes(R.string.team_send_message_not_allow);
            return false;
        }
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(getString(R.string.network_is_not_available));
            return false;
        }
        // Only the message text goes to the presenter, with type 0 and the given mention list.
        // false is returned on every path, because the shown message comes later from
        // sendMsgRequestSuccess.
        presenter.sendChatMessage(roomInfo.roomId, 0,
                aitUserInfos, message.getContent());
        return false;
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        if (!isMyTeam) {
            ToastUtil.showToastRes(R.string.team_send_message_not_allow);
            return false;
        }
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(getString(R.string.network_is_not_available));
            return false;
        }

        String text = message.getContent();

        List<AitUserInfo> aitUserInfoList = null;
        if (aitManager != null) {
            // Mentions are collected at send time. If there is no AitManager, the presenter gets a
            // null list.
            aitUserInfoList = aitManager.getAllAitUserInfo();
        }

        presenter.sendChatMessage(roomInfo.roomId, 0,
                aitUserInfoList, text);
        return false;
    }

    private IMMessage dealAitMessage(final IMMessage message, List<AitUserInfo> users) {
        // Without an AitManager, the message is returned unchanged.
        if (aitManager == null) {
            return message;
        }
        return aitManager.dealAitMsgClick(message, users);
    }

    public void aitUser(IMMessage message) {
        // Only messages from this room's session are handled, and only while the screen is not
        // closing.
        if (!isFinishing() && !TextUtils.isEmpty(roomInfo.roomId) && message != null
                && roomInfo.roomId.equals(message.getSessionId())) {
            // Builds a result Intent with type 3, the sender's account and the team display name,
            // and passes it to AitManager.onActivityResult with request code 16 and RESULT_OK, so
            // the sender is handled as if picked from a list.
            Intent intent = new Intent();
            intent.putExtra("type", 3);
            intent.putExtra("userid", message.getFromAccount());
            intent.putExtra("nick",
                    TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount()));
            if (aitManager != null) {
                aitManager.onActivityResult(16, RESULT_OK, intent);
            }
        }
    }

    @Override
    public void sendText(String display, int msgType) {
        if (!isMyTeam) {
            ToastUtil.showToastRes(R.string.team_send_message_not_allow);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(getString(R.string.network_is_not_available));
            return;
        }

        // Type 3 goes out with no mentions and no text. Other types send the display text with the
        // current mentions.
        if (3 == msgType) {
            presenter.sendChatMessage(roomInfo.roomId, msgType, null, null);
            return;
        }

        List<AitUserInfo> aitUserInfoList = null;
        if (aitManager != null) {
            aitUserInfoList = aitManager.getAllAitUserInfo();
        }

        presenter.sendChatMessage(roomInfo.roomId, msgType,
                aitUserInfoList, display);
    }

    @Override
    public void sendDiceMsgFail() {
        // On failure the dice button resets at once. On success it resets after 3000 ms, posted on
        // the input panel.
        inputPanel.resetDiceButton();
    }

    @Override
    public void sendDiceMsgSuccess() {
        inputPanel.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputPanel.resetDiceButton();
            }
        }, 3000);
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onAvatarClick(String accountId) {
        // Scene 3 and this activity as result listener mean the dialog's choices return through
        // onDialogResult.
        new PersonalInfoDialog()
                .setFriendId(accountId)
                .setMessageId(roomInfo.roomId)
                .setScene(3)
                .setResultListener(this)
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    @OnClick({R.id.tv_host, R.id.tv_notice, R.id.tv_add_notice, R.id.rl_apply, R.id.rl_level, R.id.iv_close})
    void click(View view) {
        // A fast second tap is ignored, so one tap cannot open two dialogs or start two loads.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                showExitDialog();
                break;
            case R.id.rl_level:
                LiveCommonInfo commonInfo = new LiveCommonInfo();
                commonInfo.msgRoomId = roomInfo.roomId;
                commonInfo.role = LiveRoleEnum.Audience.value;
                // Opens the rank dialog of type 6 for this room with the audience role.
                LiveRankDialog.showRankDialog(this, 6, commonInfo, this);
                break;
            case R.id.rl_apply:
                Navigator.startClubApplyList(this, roomInfo.roomId);
                // Opening the apply list also hides the manager tips.
                setInputEnabled(false);
                break;
            case R.id.tv_notice:
                // The loading dialog shown here is dismissed in showSendTip or onMsgSent.
                loadingDialog.show();
                presenter.loadRoomBanner(roomInfo.roomId);
                break;
            case R.id.tv_add_notice:
                new ClubAddNoticeDialog().setNoticeId(roomInfo.roomId).show(getSupportFragmentManager(), null);
                break;
            case R.id.tv_host:
                // Only managers can open club info from the host view.
                if (isManager) {
                    Navigator.startClubInfo(this, roomInfo.roomId);
                }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, even for request codes that match.
        if (data == null) {
            return;
        }
        // Request 10 comes from goAitActivity. The chosen member goes to the AitManager, and the
        // text input opens again.
        if (aitManager != null && requestCode == 10 && resultCode == RESULT_OK) {
            aitManager.onActivityResult(requestCode, resultCode, data);
            inputPanel.showMsgInput();
        }
    }

    public void showExitDialog() {
        EasyAlertDialogHelper.createOkCancelDiolag(this, "",
                "确定退出欢乐轰趴馆？", true, new EasyAlertDialogHelper.OnDialogActionListener() {

                    @Override
                    public void doOkAction() {
                        finish();
                    }

                    @Override
                    public void doCancelAction() {
                    }
                }).show();
    }

    //back to exit
    @Override
    public void onBackPressed() {
        // shrinkGameWeb returning true means the back press was used to shrink the game web view,
        // so no exit dialog is shown.
        boolean isClose = inputPanel.shrinkGameWeb();
        if (isClose) {
            return;
        }
        showExitDialog();
    }

    @Override
    public void onCountDownTicks(long millisUntilFinished) {
    }

    @Override
    public void onCountDownFinish() {
        // The in-memory combo gift and its saved copy are both cleared, so the next gift shop
        // starts with no combo.
        pendingGiftMsg = null;
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
    }

    @Override
    protected void onDestroy() {
        // Observers are unregistered before the presenter is detached. Then the listener is
        // removed from the shared CountDownHelper so it no longer holds this activity.
        if (presenter != null) {
            presenter.registerObservers(false);
            presenter.detachView();
        }
        if (globalAnimView != null) {
            globalAnimView.destroy();
        }
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
        CountDownHelper.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, the SDK is told that no chat is open. onResume sets it back to this team.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        Analytics.onPageStart("none");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (globalAnimView != null) {
            globalAnimView.initShellAnim();
        }
        if (roomInfo != null) {
            // The team room id is set as the chatting account only once roomInfo exists.
            NIMClient.getService(MsgService.class).setChattingAccount(roomInfo.roomId, SessionTypeEnum.Team);
        }
        Analytics.onPageStart("av_team");
    }

    @Override
    public void goAitActivity() {
        // Request code 10 must match the check in onActivityResult.
        startActivityForResult(
                new Intent(this, ClubMemberActivity.class).putExtra("data", getRoomId()), 10);
    }

    @Override
    public void onDialogResult(int requestCode, Intent data) {
        // A result with no data, or an empty "userinfo" extra, is ignored. A gift result parses
        // MsgUserInfo and sends a gift. Other codes parse UserInfo2 into selectedUser.
        if (data != null) {
            String s = data.getStringExtra("userinfo");
            if (!TextUtils.isEmpty(s)) {
                if (requestCode == PersonalInfoDialog.RESULT_GIFT_CODE) {
                    sendGift(JsonUtils.fromJson(s, MsgUserInfo.class));
                } else {
                    selectedUser = JsonUtils.fromJson(s, UserInfo2.class);
                    if (selectedUser == null) {
                        return;
                    }
                    // Report opens the report and blacklist action sheet. Manager reads a MenuItem
                    // list from the "data" extra and shows options for selectedUser.
                    if (requestCode == PersonalInfoDialog.RESULT_REPORT_CODE) {
                        reportUser();
                    } else if (requestCode == PersonalInfoDialog.RESULT_MANAGER_CODE) {
                        List<MenuItem> menuItems = JsonUtils.fromJsonList(data.getStringExtra("data"), MenuItem.class);
                        if (menuItems == null) {
                            return;
                        }
                        new ManagerOptionDialog(this).addOptions(selectedUser, menuItems)
                                .show();
                    }
                }
            }
        }
    }

    @Override
    public void onTipMsg(int tipCode) {

    }


    @Override
    public void onTipMsg(String tipMsg) {
        ToastUtil.showToast(tipMsg);
    }

    @Override
    public void onRecall(ClubSessionData data) {
        // Host and level info are each applied only when present, so an older avatar or level
        // stays if one is missing.
        hostDetail = data.host;
        if (hostDetail != null) {
            hostInfo = new MsgUserInfo();
            hostInfo.userId = hostDetail.userid;
            hostInfo.nickname = hostDetail.nickname;
            hostInfo.avatar = hostDetail.avatar;
            hostInfo.gender = hostDetail.gender;
            ImageLoader.loadDefault(hostInfo.avatar, iv_host);
        }
        if (data.levelInfo != null) {
            IconInfo iconInfo = ClubLevelIcons.getInstance()
                    .getIcon(data.levelInfo.level);
            if (iconInfo != null) {
                ImageLoader.loadImageWithScaleType(iconInfo.getUrl(), iv_level, ImageView.ScaleType.FIT_CENTER);
            }
            // Empty points show as "0".
            tv_level.setText(String.format("积分: %s", TextUtils.isEmpty(data.levelInfo.points)
                    ? "0" : data.levelInfo.points));
        }
    }

    @Override
    public void onChatRoomChanged(AppConfig config) {
        this.appConfig = config;
    }

    @Override
    public void keyBoardShow(int height) {
        // The bottom margin becomes keyboard height plus 50dp. Example: a 900px keyboard at
        // density 3 gives 900 + 150 = 1050px. keyBoardHide sets it back to 50dp alone.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        params.setMargins(0, 0, 0, height + ScreenUtils.dp2px(50.0f));
        container.setLayoutParams(params);
        messageListPanel.scrollToBottom();
    }

    @Override
    public void keyBoardHide(int height) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        params.setMargins(0, 0, 0, ScreenUtils.dp2px(50.0f));
        container.setLayoutParams(params);
    }

    private void showReportDialog() {
        // Reasons come from ReportReason.getReasons(). The chosen reason's code is reported for
        // selectedUser.
        final ArrayAdapter<ReportReason> adapter =
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ReportReason.getReasons());
        new AlertDialog.Builder(this)
                .setTitle(com.jpushlib.R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReportReason item = adapter.getItem(which);
                        if (item != null) {
                            presenter.reportUser(selectedUser.getUserId(), item.code);
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    private void showConfirmDialog() {
        new AlertDialog.Builder(this).setMessage("确认拉黑吗？")
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Adding to the blacklist happens only after confirming.
                        presenter.addToBlacklist(selectedUser.getUserId());
                        dialog.dismiss();
                    }
                }).show();
    }

    private void reportUser() {
        if (selectedUser == null) {
            return;
        }
        // getBlocked() == 1 marks the user as already blacklisted. That choice sets the second
        // item's label and whether toBlackList removes the user right away or asks for
        // confirmation first.
        boolean isBlack = selectedUser.getBlocked() == 1;
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                showReportDialog();
                            }
                        })
                .addSheetItem(isBlack ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                toBlackList(isBlack);
                            }
                        }).show();
    }

    private void toBlackList(boolean isBlack) {
        if (isBlack) {//黑名单中
            presenter.removeBlacklist(selectedUser.getUserId());
        } else {//普通
            showConfirmDialog();
        }
    }

//================================连麦===========================

    @Override
    public void showMembers(List<ClubConnectApplyItem> users) {
        // The manager flag passes to the dialog, and its accept and refuse actions come back
        // through onDeleteClick.
        ClubLinkApplyDialog dialog = new ClubLinkApplyDialog().setApplies(users, isManager)
                .setListener(this);
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onDeleteClick(ClubConnectApplyItem item, boolean accept) {
        // The two calls take their arguments in different orders: agreeConnect takes (roomId,
        // item.id, item.userId, "0") and refuseApply takes (roomId, item.userId, item.id, "1").
        if (accept) {
            presenter.agreeConnect(roomInfo.roomId, item.id, item.userId, "0");
        } else {
            presenter.refuseApply(roomInfo.roomId, item.userId, item.id, "1");
        }
    }
}
