/*
 * Connects a MsgListView to NIM team messaging. It builds an observer for custom notifications and
 * one for incoming messages and routes both to the view. It can also join, mute and quit a team
 * and send a custom notification to a team. The constructor creates the observers, so
 * observeMessages works right after construction, and detachView unregisters both. A successful
 * join, or join failure code 809, mutes the team before the view is told.
 */
package com.jalrerex.paoapp.mvp.presenter;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.UpdateSessionDataMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import com.jalrerex.paoapp.mvp.presenter.SimplePresenter;
import app.callback.MsgListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NimImPresenter<T extends MsgListView> extends SimplePresenter<T> {

    /**
     * Assigned in initObservers, which the constructor calls, so it is set before any
     * observeMessages call.
     */
    public Observer<CustomNotification> notificationObserver;

    public Observer<List<IMMessage>> messageObserver;

    public NimImPresenter(T view) {
        super(view);
        initObservers();
    }

    /**
     * Being final stops subclasses from overriding this method, which runs from the constructor
     * before subclass fields are set.
     */
    public final void initObservers() {
        notificationObserver = new Observer<CustomNotification>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void onEvent(CustomNotification notification) {
                if (notification == null) {
                    return;
                }
                String content = notification.getContent();
                // Empty content, and content that CustomMsgParser turns into null, are dropped
                // before reaching showMsgItem.
                if (!TextUtils.isEmpty(content)) {
                    BaseCustomMsg customMsg = CustomMsgParser.parseMsg(content);
                    if (customMsg != null) {
                        mView.showMsgItem(customMsg);
                    }
                }
            }
        };
        messageObserver = new Observer<List<IMMessage>>() {
            @Override
            public void onEvent(List<IMMessage> messages) {
                // The received list goes to the view as is, with no filtering by session or team.
                mView.showMsgList(messages);
            }
        };
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unregisters both observers after the base detach, so NIM stops delivering to them once
        // the view is detached.
        observeMessages(false);
    }

    /**
     * 申请加入消息房间
     *
     * @param teamId  消息房间Id
     */
    public void joinTeam(String teamId) {
        // Applies to join with no postscript. Success and code 809 both mute the team and report
        // joinImRoomSuccess. 408 calls onScrollEnd. 808 and 806 show string-resource tips, and 803
        // shows fixed text. Any other code shows the raw number.
        NIMClient.getService(TeamService.class).applyJoinTeam(teamId, null)
                .setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        MsgListView msgView = mView;
                        if (msgView == null) {
                            return;
                        }
                        // Muting is requested before joinImRoomSuccess. When the view is already
                        // gone, the callback returns early and the team is not muted.
                        muteTeam(teamId);
                        msgView.joinImRoomSuccess();
                    }

                    @Override
                    public void onFailed(int code) {
                        MsgListView msgView = mView;
                        if (msgView == null) {
                            return;
                        }
                        if (code == 809) {
                            muteTeam(teamId);
                            msgView.joinImRoomSuccess();
                        } else if (code == 408) {
                            msgView.onScrollEnd();
                        } else if (code == 808) {
                            msgView.onTipMsg(R.string.team_apply_to_join_send_success);
                        } else if (code == 806) {
                            msgView.onTipMsg(R.string.team_num_limit);
                        } else if (code == 803) {
                            msgView.onTipMsg("加入的房间不存在！");
                        } else {
                            msgView.onTipMsg("failed, error code =" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        MsgListView msgView = mView;
                        if (msgView == null) {
                            return;
                        }
                        msgView.onTipMsg(e.getMessage());
                    }
                });
    }

    /**
     * 退出消息房间
     *
     * @param teamId  消息房间Id
     */
    public void quitTeam(String teamId, String msg) {
        // Starts quitting without waiting for a result, then sends the quit custom message with
        // msg. The message is sent whether or not the quit later succeeds.
        NIMClient.getService(TeamService.class).quitTeam(teamId);
        NimCustomMsgManager.sendQuitMsg(teamId, msg);
    }

    /**
     * 屏蔽消息房间消息
     *
     * @param teamId 消息房间Id
     */
    public final void muteTeam(String teamId) {
        // A null or empty team id is skipped. Otherwise the mute result is ignored, because all
        // three callbacks are empty.
        if (TextUtils.isEmpty(teamId)) {
            return;
        }
        NIMClient.getService(TeamService.class).muteTeam(teamId, TeamMessageNotifyTypeEnum.Mute)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
    }

    /**
     * 注册或注销消息监听
     *
     * @param register 注册消息通知
     */
    public void observeMessages(boolean register) {
        // Both observers take the same flag, so true registers both and false removes both.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, register);
    }

    /**
     * 发送会话更新通知
     *
     * @param ids 用户account id
     */
    public void sendSessionUpdate(String teamId, String... ids) {
        // Builds an UpdateSessionDataMsg whose targetUsers are the given account ids and sends it
        // to teamId as a team custom notification. A null ids sends nothing. An empty varargs call
        // still sends, with an empty target list.
        UpdateSessionDataMsg updateRoomData = new UpdateSessionDataMsg();
        updateRoomData.targetUsers = new ArrayList<>();
        if (ids == null) {
            return;
        }
        updateRoomData.targetUsers.addAll(Arrays.asList(ids));
        NimCustomMsgManager.sendCustomNotification(teamId, updateRoomData.toJson(true), SessionTypeEnum.Team);
    }

}
