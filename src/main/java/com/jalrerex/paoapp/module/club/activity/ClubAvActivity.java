/*
 * Runs a club group-chat screen. It reads the club detail passed as JSON in the launch intent,
 * then wires a message list panel, an @-mention manager and the input panel around that club's
 * team session. Loading, joining and sending are handed to a presenter, which calls back into the
 * view methods here. Outgoing text passes a membership check and a network check, goes to the
 * presenter, and only on sendMsgRequestSuccess is sent through the IM SDK and added to the list.
 * Incoming custom messages are routed by type to the global animation view, toasts or dialogs.
 * Profile-dialog results drive gifting, reporting, blacklisting and manager options, with
 * reportedUser and pendingGiftMsg carrying state between those steps.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.app.Activity;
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
import com.jalrerex.paoapp.module.club.ClubInputPanel;
import com.jalrerex.paoapp.module.live.dialog.LiveRankDialog;
import com.jalrerex.paoapp.mvp.presenter.ClubAvActivityPresenter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubAutoBrokenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubCloseMicMsg;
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
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveRoleEnum;

import app.util.ImageLoader;

import app.chat.GreetExtension;
import app.chat.MsgHint;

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

import app.util.CountDownHelper;
import app.util.JsonUtils;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtil;

import account.RemoteApi;

import app.dialog.LoadingDialog;

import app.session.ClubSessionData;
import app.session.HostInfo;
import app.model.NoticeInfo;

import app.bean.club.ClubConnectApplyItem;
import app.club.model.ClubDetail;
import app.bean.club.ClubInfo2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity acts as the message container's module proxy, the input panel's callback, the
 * presenter's chat view, a gift-combo countdown listener, the profile dialog's result listener and
 * the mention picker launcher, so most of its methods are entry points called from those
 * collaborators.
 */
public class ClubAvActivity extends BaseTeamActivity
        implements ModuleProxy,
        ClubInputPanel.InputCallback,
        ChatMsgView,
        CountDownHelper.CountDownListener,
        BaseDialogFragment.DialogResultListener,
        AitManager.AitJumpListener {
    @BindView(R.id.bottom_rl)
    public ViewGroup bottom_rl;
    @BindView(R.id.rl_apply)
    public RelativeLayout rl_apply;
    @BindView(R.id.iv_host)
    public ImageView iv_host;
    @BindView(R.id.tv_level)
    public TextView tv_level;
    @BindView(R.id.iv_level)
    public ImageView iv_level;
    @BindView(R.id.messageListView)
    public RecyclerView messageListView;
    @BindView(R.id.inputPanel)
    public ClubInputPanel inputPanel;
    @BindView(R.id.v_globalAnim)
    public GlobalAnimView globalAnimView;
    @BindView(R.id.tv_manager_tips)
    public TextView tv_manager_tips;
    @BindView(R.id.message_activity_list_view_container)
    public ViewGroup container;
    @BindView(R.id.rlRoot)
    public View rlRoot;

    /**
     * Parsed from the "data" intent extra in initDo; when parsing fails the activity finishes
     * before any other setup runs.
     */
    public ClubDetail roomInfo;
    public UserInfo2 currentUser;
    public HostInfo hostInfo;
    public AppConfig sceneListener;
    public LoadingDialog dialogHelper;
    public ClubAvActivityPresenter presenter;
    public IMMessage anchorMessage;
    public MessageListPanelEx messageListPanel;
    public String autoBrokenTip;
    public AitManager aitManager;
    /**
     * Set in showFilter when the current user's id equals the club owner's id, and read by
     * setInputEnabled to decide whether the manager tips show.
     */
    public boolean isManager;
    /**
     * Gate for every send path (sendMessage, sendRedPacketMessage, sendText); it stays false until
     * showTeam reports that the user belongs to the team.
     */
    public boolean isMyTeam = false;
    public boolean isLoaded;
    /**
     * The user chosen in the profile dialog, stored by onDialogResult and read later by the
     * report, blacklist and confirm dialogs, so it must be set before any of those run.
     */
    public UserInfo2 reportedUser;
    /**
     * Combo gift kept when the gift shop is dismissed; it is handed to the next GiftShopDialog and
     * cleared either on that use or when the countdown finishes.
     */
    public GiftChatMsg pendingGiftMsg;

    @Override
    public void initDo() {
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A parse failure only prints the stack trace, which leaves roomInfo null for the check
        // below.
        try {
            roomInfo = JsonUtils.fromJson(getIntent().getStringExtra("data"), ClubDetail.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Everything after this point dereferences roomInfo.accid, so the screen closes instead of
        // continuing with a null club.
        if (roomInfo == null) {
            ToastUtil.showToast("获取初始化群信息失败！");
            finish();
            return;
        }
        dialogHelper = new LoadingDialog(this);
        // Binds the list to the club's team session, with this activity as the proxy that receives
        // send and collapse requests.
        Container container = new Container(this, roomInfo.accid, SessionTypeEnum.Team, this);
        // Reuses an existing panel by reloading it with the new container rather than building a
        // second one.
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, rlRoot, anchorMessage, false, false);
        } else {
            messageListPanel.reload(container, anchorMessage);
        }
        // Two-way wiring: the mention manager watches the input text, and the input panel listens
        // for the text changes the mention manager makes.
        aitManager = new AitManager(this, roomInfo.accid, false, this);
        inputPanel.setTextWatcher(aitManager);
        aitManager.setTextChangeListener(inputPanel);
        inputPanel.setInputCallBack(this);
        inputPanel.setRedPacketConfig(roomInfo, false);
        GiftResourceLoader.load();
        currentUser = RemoteApi.getCachedUserInfo();
        presenter = new ClubAvActivityPresenter(this);
        // The presenter and the message panel must exist before sendWelcomeTip, because that
        // method calls presenter.loadContract and messageListPanel.onMsgSend.
        presenter.registerObservers(true);
        presenter.loadClubInfo(roomInfo.accid);
        presenter.joinTeam(roomInfo.accid);
        presenter.startSnapshotTimer();
        sendWelcomeTip();
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        // Status-bar settings are applied here, before the layout id is returned for inflation.
        isStatusBarTextBlack = false;
        StatusBarHelper.setTranslucentStatus(this);
        return R.layout.activity_av_club;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (globalAnimView != null) globalAnimView.initShellAnim();
        // Tells the IM SDK this team session is in the foreground; onPause resets it to no
        // session, so the two calls must stay paired.
        if (roomInfo != null) NIMClient.getService(MsgService.class)
                .setChattingAccount(roomInfo.accid, SessionTypeEnum.Team);
        Analytics.onPageStart("av_team");
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        Analytics.onPageStart("none");
    }

    @Override
    public void onDestroy() {
        // Releases the presenter, animation, list and input panel, and removes the countdown
        // listener that onGiftDismiss may have added.
        if (presenter != null) presenter.detachView();
        if (globalAnimView != null) globalAnimView.destroy();
        if (messageListPanel != null) messageListPanel.onDestroy();
        if (inputPanel != null) inputPanel.onDestroy();
        CountDownHelper.getInstance().removeListener(this);
        super.onDestroy();
    }

    @OnClick({R.id.tv_host, R.id.iv_close, R.id.rl_level, R.id.rl_apply})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.tv_host) {
            Navigator.startClubInfo(this, roomInfo.accid);
        } else if (id == R.id.rl_level) {

            // Opens the rank dialog as an audience member, keyed by the club's account id.
            LiveCommonInfo commonInfo = new LiveCommonInfo();
            commonInfo.msgRoomId = roomInfo.accid;
            commonInfo.role = LiveRoleEnum.Audience.value;
            LiveRankDialog.showRankDialog(this, 6, commonInfo, this);
        } else if (id == R.id.rl_apply) {
            Navigator.startClubApplyList(this, roomInfo.accid);
            // Hides the manager tips once the manager has opened the apply list.
            setInputEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the one goAitActivity uses; only a successful result with data is
        // forwarded, and the message input is reopened so the inserted mention can be edited.
        if (resultCode == Activity.RESULT_OK && requestCode == 10 && aitManager != null) {
            if (data != null) {
                aitManager.onActivityResult(requestCode, resultCode, data);
                inputPanel.showMsgInput();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // If the input panel's game web view consumes the back press, the activity stays open.
        if (!inputPanel.shrinkGameWeb()) {
            super.onBackPressed();
        }
    }

    @Override
    public void keyBoardShow(int bottom) {
        // Lifts the message list above the keyboard plus a 50dp input bar; for example, a keyboard
        // bottom of 600 px at density 3 gives a margin of 600 + 150 = 750 px. keyBoardHide puts
        // the margin back to 50dp alone.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        params.setMargins(0, 0, 0, bottom + ScreenUtils.dp2px(50.0F));
        container.setLayoutParams(params);
        // Keeps the newest message visible once the list area shrinks.
        messageListPanel.scrollToBottom();
    }

    @Override
    public void keyBoardHide(int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        params.setMargins(0, 0, 0, ScreenUtils.dp2px(50.0F));
        container.setLayoutParams(params);
    }

    @Override
    public void goAitActivity() {
        // Opens the member picker with the room id and request code 10, which onActivityResult
        // matches.
        startActivityForResult(new Intent(this, ClubMemberActivity.class).putExtra("data", getRoomId()), 10);
    }

    /**
     * Inserts a mention of a message's sender by feeding the mention manager a synthetic picker
     * result with type 3 and request code 16. Messages from any other session, or when the room id
     * is empty, are ignored.
     */
    public void aitUser(final IMMessage imMessage) {
        if (isFinishing()) return;
        if (TextUtils.isEmpty(roomInfo.accid) || imMessage == null || !roomInfo.accid.equals(imMessage.getSessionId())) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("type", 3);
        data.putExtra("userid", imMessage.getFromAccount());
        data.putExtra("nick", TeamHelper.getTeamMemberDisplayName(imMessage.getSessionId(), imMessage.getFromAccount()));
        if (aitManager != null) {
            aitManager.onActivityResult(16, Activity.RESULT_OK, data);
        }
    }

    @Override
    public void onChatRoomChanged(AppConfig info) {
        sceneListener = info;
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.hideInputMethod();
    }

    /**
     * Always returns false, because the message is never sent here: its text and the current
     * mention list go to the presenter as type 0, and the real send happens in
     * sendMsgRequestSuccess.
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        if (!isMyTeam) {
            ToastUtil.showToastRes(R.string.team_send_message_not_allow);
            return false;
        }
        if (!NetworkUtil.isConnected(this)) {
            ToastUtil.showToast(getString(R.string.network_is_not_available));
            return false;
        }
        String text = message.getContent();
        List<AitUserInfo> aitUserInfo = null;
        if (aitManager != null) {
            aitUserInfo = aitManager.getAllAitUserInfo();
        }
        presenter.sendChatMessage(roomInfo.accid, 0, aitUserInfo, text);
        return false;
    }

    /**
     * Same checks as sendMessage, except the mention list is supplied by the caller rather than
     * read from the mention manager.
     */
    @Override
    public boolean sendRedPacketMessage(IMMessage message, List<AitUserInfo> aitUserInfoList) {
        if (!isMyTeam) {
            ToastUtil.showToastRes(R.string.team_send_message_not_allow);
            return false;
        }
        if (!NetworkUtil.isConnected(this)) {
            ToastUtil.showToast(getString(R.string.network_is_not_available));
            return false;
        }
        presenter.sendChatMessage(roomInfo.accid, 0, aitUserInfoList, message.getContent());
        return false;
    }

    @Override
    public void onInputPanelExpand() {

    }

    @Override
    public void onMsgSent(NoticeInfo noticeInfo) {

    }

    /**
     * Runs after the presenter's request succeeds. The message gets a fresh default config, is
     * sent through the IM SDK, is shown in the list, and then the mention state is cleared so it
     * does not carry into the next message.
     */
    @Override
    public void sendMsgRequestSuccess(IMMessage imMessage) {
        imMessage.setConfig(new CustomMessageConfig());
        presenter.sendMsgByNim(imMessage);
        messageListPanel.onMsgSend(imMessage);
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
        // the receiver has put the sender on the black list
        if (code == 7101) {
            // The message is marked successful locally so the sender does not see a failure, and a
            // tip explaining the blacklist is saved only to the local store, with the unread count
            // disabled and notify set to true.
            MsgStatusEnum success = MsgStatusEnum.success;
            message.setStatus(success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageListPanel.refreshMessageList();
            IMMessage tipMessage = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            tipMessage.setContent(getString(R.string.black_list_send_tip));
            tipMessage.setStatus(success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tipMessage.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tipMessage, true);
        }
    }

    @Override
    public void sendMsgHint(MsgHint msgHintInfo) {
        // Stores the server-supplied hint and tip on roomInfo, then lets the input panel refresh
        // its hint from it.
        if (msgHintInfo != null && roomInfo != null) {
            roomInfo.hint = msgHintInfo.hint;
            roomInfo.msgTip = msgHintInfo.tip;
            inputPanel.setHintText(roomInfo);
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void sendDiceMsgSuccess() {
        // The dice button is re-enabled 3000 ms after a successful roll, while a failure resets it
        // immediately.
        inputPanel.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputPanel.resetDiceButton();
            }
        }, 3000);
    }

    @Override
    public void sendDiceMsgFail() {
        inputPanel.resetDiceButton();
    }

    /**
     * Shows a message by saving it to local storage only, without sending it and without raising
     * the unread count, then clears mentions and scrolls to it.
     */
    @Override
    public void showAsLocalMsg(IMMessage imMessage) {
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        imMessage.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, true);
        if (aitManager != null) {
            aitManager.reset();
        }
        messageListPanel.scrollToBottom();
    }

    @Override
    public void showSendTip(String message) {
    }

    @Override
    public void showInputHint(String message) {
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    public String getRoomId() {
        // Returns an empty string rather than null when the club detail failed to load.
        return roomInfo == null ? "" : roomInfo.accid;
    }

    @Override
    public void initView() {
    }

    @Override
    public void showMembers(List<ClubConnectApplyItem> items) {
    }

    /**
     * Only messages the panel accepts through isMyMessage reach the list, and scrollBottom becomes
     * true as soon as one of them is accepted. Among those accepted messages, gift attachments
     * also start the gift animation, and dice text messages are tagged in their local extension
     * map.
     */
    @Override
    public void showHistory(List<IMMessage> items) {
        if (messageListPanel == null) return;
        List<IMMessage> msgList = new ArrayList<>();
        boolean scrollBottom = false;
        for (IMMessage message : items) {
            if (message != null && message.getAttachment() != null) {
                MsgAttachment attachment = message.getAttachment();
                if (messageListPanel.isMyMessage(message)) {
                    if (attachment instanceof GiftChatMsg) {
                        GiftChatMsg giftMsg = (GiftChatMsg) attachment;
                        globalAnimView.showGiftAnim(giftMsg);
                    } else if (attachment instanceof CommonTextMsg) {
                        CommonTextMsg diceMsg = (CommonTextMsg) attachment;
                        // The "tag_dice" entry is added to any existing local extension map, or to
                        // a new map when there is none.
                        if ("LIVE_DICE".equals(diceMsg.text_ext)) {
                            Map<String, Object> map = message.getLocalExtension();
                            if (map == null) map = new HashMap<>();
                            map.put("tag_dice", "tag_dice");
                            message.setLocalExtension(map);
                        }
                    }
                }
            }
            if (messageListPanel.isMyMessage(message)) {
                msgList.add(message);
                scrollBottom = true;
            }
        }
        messageListPanel.onIncomingMessage(msgList, scrollBottom);
    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void onTipMsg(String s) {
        ToastUtil.showToast(s);
    }

    @Override
    public void takeSnapshot() {

    }

    @Override
    public void onRecall(ClubSessionData clubSessionData) {
        // Updates the host avatar, and the level icon and score when level info is present; an
        // empty score is shown as 0, so a score of "" displays as "积分: 0".
        hostInfo = clubSessionData.host;
        if (hostInfo != null) {
            ImageLoader.loadDefault(hostInfo.avatar, iv_host);
        }
        if (clubSessionData.levelInfo != null) {
            IconInfo iconInfo = ClubLevelIcons.getInstance().getIcon(clubSessionData.levelInfo.level);
            if (iconInfo != null) {
                ImageLoader.loadImageWithScaleType(iconInfo.getUrl(), iv_level, ImageView.ScaleType.FIT_CENTER);
            }
            tv_level.setText(String.format("积分: %s", TextUtils.isEmpty(clubSessionData.levelInfo.score) ? "0" : clubSessionData.levelInfo.score));
        }
    }

    @Override
    public void showTeam(Team team) {
        // Membership decides whether sending is allowed; observers are registered again only when
        // the user belongs to the team.
        isMyTeam = team.isMyTeam();
        if (isMyTeam) {
            presenter.registerObservers(true);
        }
    }

    @Override
    public void showFilter(ClubInfo2 data) {
        // The apply entry is shown only to the owner, and the manager tips are shown only when the
        // club's hasApply is "1" and the user is the owner.
        isManager = currentUser.getUserId().equals(data.owner.userid);
        rl_apply.setVisibility(isManager ? View.VISIBLE : View.GONE);
        setInputEnabled("1".equals(roomInfo.hasApply));
    }

    @Override
    public void setInputEnabled(boolean enable) {
        // Despite its name, this only toggles the manager tips, using INVISIBLE so the tips keep
        // their layout space.
        tv_manager_tips.setVisibility(isManager && enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Leaves the message unchanged when there is no mention manager.
     */
    public final IMMessage dealAitMessage(IMMessage message, List<AitUserInfo> list) {
        if (aitManager == null) {
            return message;
        }
        return aitManager.dealAitMsgClick(message, list);
    }

    public void sendWelcomeTip() {
        // Asks the presenter to load the contract before the local welcome tip is built.
        presenter.loadContract();
        if (!TextUtils.isEmpty(roomInfo.welcomeMsg)) {
            TipsTextMsg tipsTextMsg = new TipsTextMsg();
            tipsTextMsg.msg = roomInfo.welcomeMsg;
            // Builds an incoming P2P custom message that appears to come from the club account; it
            // is placed in the list through onMsgSend and is not sent over the network here.
            IMMessage message = MessageBuilder.createCustomMessage(NimUIKit.getAccount(), SessionTypeEnum.P2P, tipsTextMsg);
            message.setDirect(MsgDirectionEnum.In);
            message.setFromAccount(roomInfo.accid);
            message.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            message.setConfig(config);
            messageListPanel.onMsgSend(message);
        }
        // The join animation runs whether or not a welcome message exists.
        showJoinAnim();
    }

    /**
     * Shows the current user's own join effect only for high levels. Gender 1 needs a charm level
     * of at least 6, and any other gender needs a wealth level of at least 6. For example, a
     * gender-2 user with wealth level 5 gets no animation. The wealth level is included whenever
     * it is present.
     */
    public final void showJoinAnim() {
        if (currentUser == null) return;
        TeamJoinMsg teamJoinMsg = new TeamJoinMsg();
        GreetExtension ext = new GreetExtension();
        if (currentUser.getGender() == 1) {
            if (currentUser.getCharm() == null || currentUser.getCharm().getLevel() < 6) {
                return;
            }
            ext.charmLevel = String.valueOf(currentUser.getCharm().getLevel());
        } else {
            if (currentUser.getTuhao() == null || currentUser.getTuhao().getLevel() < 6) {
                return;
            }
        }
        if (currentUser.getTuhao() != null) {
            ext.wealthLevel = String.valueOf(currentUser.getTuhao().getLevel());
        }
        ext.userid = currentUser.getUserId();
        ext.nickname = currentUser.getNickname();
        ext.gender = currentUser.getGender();
        teamJoinMsg.userinfo = ext;
        globalAnimView.joinRoomAnim(teamJoinMsg);
    }

    @Override
    public void showCustomMsgItem(BaseCustomMsg data) {
        // The cast assumes the presenter passes only join messages here; any other type would
        // throw a ClassCastException.
        TeamJoinMsg joinMsg = (TeamJoinMsg) data;
        joinMsg.scene_type = 2;
        globalAnimView.joinRoomAnim(joinMsg);
    }

    @Override
    public void showSendCustom(BaseCustomMsg msg) {
        if (isFinishing()) return;
        if (msg instanceof GiftPrizeMsg) {
            globalAnimView.addGiftPrizeAnim((GiftPrizeMsg) msg);
        } else if (msg instanceof GiftBarrageMsg) {
            globalAnimView.addBarrageAnim(((GiftBarrageMsg) msg).barrage);
        } else if (msg instanceof BarrageMsg) {
            globalAnimView.addBarrageAnim(((BarrageMsg) msg).barrage);
        } else if (msg instanceof TeamKickOutMsg) {
            TeamKickOutMsg kickOutMsg = (TeamKickOutMsg) msg;
            // Closes the screen only when the current user's id is in the kick-out list; kicks
            // aimed at other members are ignored.
            if (kickOutMsg.userids != null && kickOutMsg.userids.contains(currentUser.getUserId())) {
                ToastUtil.showToast(kickOutMsg.msg);
                finish();
            }
        } else if (msg instanceof ClubAutoBrokenMsg) {
            ClubAutoBrokenMsg autoBrokenMsg = (ClubAutoBrokenMsg) msg;
            // Code "200" shows a normal toast and "201" a toast with the extra flag; any other
            // code shows a dialog only when the message carries a button.
            autoBrokenTip = "";
            if (String.valueOf(200).equals(autoBrokenMsg.code)) {
                ToastUtil.showToast(autoBrokenMsg.content);
            } else if (String.valueOf(201).equals(autoBrokenMsg.code)) {
                ToastUtil.showToast(autoBrokenMsg.content, true);
            } else if (autoBrokenMsg.button != null) {
                ErrorDialogInfo errorDialogInfo = new ErrorDialogInfo();
                errorDialogInfo.content = autoBrokenMsg.content;
                errorDialogInfo.buttons = new ArrayList<>();
                errorDialogInfo.buttons.add(autoBrokenMsg.button);
                new ErrorCode207Dialog().setDialogInfo(errorDialogInfo).show(getSupportFragmentManager(), null);
            }
        } else if ("endmicrophone".equals(msg.cmd)) {
            // The close-mic toast is shown only when the message's room id matches this club.
            ClubCloseMicMsg closeMicMsg = (ClubCloseMicMsg) msg;
            if (roomInfo != null && !TextUtils.isEmpty(roomInfo.accid)
                    && roomInfo.accid.equals(closeMicMsg.roomId)) {
                ToastUtil.showToast(closeMicMsg.msg);
            }
        } else if ("location_lock".equals(msg.cmd)) {
        }
    }

    @Override
    public void onAvatarClick(String uid) {
        // The profile dialog reports its gift, report and manager choices back through
        // onDialogResult.
        new PersonalInfoDialog()
                .setFriendId(uid)
                .setMessageId(roomInfo.accid)
                .setScene(3)
                .setResultListener(this)
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void sendText(String text, int type) {
        if (!isMyTeam) {
            ToastUtil.showToastRes(R.string.team_send_message_not_allow);
            return;
        }
        if (!NetworkUtil.isConnected(this)) {
            ToastUtil.showToast(getString(R.string.network_is_not_available));
            return;
        }
        // Type 3 is sent without text or mentions, while every other type carries both.
        if(3 == type) {
            presenter.sendChatMessage(roomInfo.accid, type, null, null);
        }else {
            List<AitUserInfo> aitUserInfo = null;
            if (aitManager != null) {
                aitUserInfo = aitManager.getAllAitUserInfo();
            }
            presenter.sendChatMessage(roomInfo.accid, type, aitUserInfo, text);
        }
    }

    @Override
    public void onClose() {
        // Reloads the club notice when the input panel closes.
        presenter.loadNoticeInfo(roomInfo.accid);
    }

    /**
     * On dismiss, the combo gift is kept and the countdown listener is registered; when the
     * countdown ends, onCountDownFinish drops the combo.
     */
    public GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public void onGiftDismiss(GiftChatMsg comboMsg) {
            CountDownHelper.getInstance().addListener(ClubAvActivity.this);
            pendingGiftMsg = comboMsg;
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg giftChatMsg) {
        }

        @Override
        public int getSpend() {
            return 0;
        }
    };


    @Override
    public void sendGift(MsgUserInfo user) {
        new GiftShopDialog()
                .setSessionId(roomInfo.accid)
                .setScene("room")
                .setComboMsg(pendingGiftMsg)
                .setRecUser(user)
                .setClubMode(true)
                .setListener(giftShopListener)
                .show(getSupportFragmentManager(), null);
        // The combo is offered to one gift shop only, so it is cleared right after being handed
        // over.
        pendingGiftMsg = null;
    }


    @Override
    public void onCountDownFinish() {
        pendingGiftMsg = null;
        // Also removes the stored last-combo key, so a finished combo is not restored later.
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
    }

    @Override
    public void onCountDownTicks(long millisUntilFinished) {

    }

    @Override
    public void onDialogResult(int requestCode, Intent data) {
        // Results without user info are ignored. Gift results are parsed as MsgUserInfo, while
        // every other code is parsed into reportedUser for the report and manager flows.
        if (data == null) return;
        String userInfo = data.getStringExtra("userinfo");
        if (TextUtils.isEmpty(userInfo)) return;
        if (requestCode == PersonalInfoDialog.RESULT_GIFT_CODE) {
            sendGift(JsonUtils.fromJson(userInfo, MsgUserInfo.class));
            return;
        }
        reportedUser = JsonUtils.fromJson(userInfo, UserInfo2.class);
        if (reportedUser == null) return;
        if (requestCode == PersonalInfoDialog.RESULT_REPORT_CODE) {
            reportUser();
        } else if (requestCode == PersonalInfoDialog.RESULT_MANAGER_CODE) {
            // Manager options come as a JSON list in the "data" extra; a list that fails to parse
            // shows nothing.
            List<MenuItem> items = JsonUtils.fromJsonList(data.getStringExtra("data"), MenuItem.class);
            if (items == null) return;
            new ManagerOptionDialog(this).addOptions(reportedUser, items).show();
        }
    }


    public final void reportUser() {
        if (reportedUser == null) {
            return;
        }
        // A blocked value of 1 turns the second sheet item into an unblock action instead of a
        // block.
        final boolean hasBlack = reportedUser.getBlocked() == 1;
        new ActionSheetDialog(this).builder()
                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    public void onClick(int position) {
                        showReportDialog();
                    }
                }).addSheetItem(hasBlack ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            public void onClick(int position) {
                toBlackList(hasBlack);
            }
        }).show();
    }

    public final void showReportDialog() {
        // The report dialog lists the reasons from ReportReason; the code of the chosen reason is
        // sent for reportedUser.
        final ArrayAdapter<ReportReason> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ReportReason.getReasons());
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(com.jpushlib.R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReportReason reason = adapter.getItem(which);
                        if (reason != null) {
                            presenter.reportUser(reportedUser.getUserId(), reason.code);
                        }
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }

    public final void toBlackList(boolean hasBlack) {
        // Unblocking runs at once, while blocking must first be confirmed in showConfirmDialog.
        if (hasBlack) {
            presenter.removeBlacklist(reportedUser.getUserId());
        } else {
            showConfirmDialog();
        }
    }

    public final void showConfirmDialog() {
        new AlertDialog.Builder(this).setMessage("确认拉黑吗？").setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.addToBlacklist(reportedUser.getUserId());
                        dialog.dismiss();
                    }
                }).show();
    }
}
