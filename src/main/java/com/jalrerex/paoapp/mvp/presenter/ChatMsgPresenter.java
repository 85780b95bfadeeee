/*
 * Sends club chat messages through the server API, turns each server reply into a local team
 * message for the live-room view, and also wraps blacklist calls, a user-status query and direct
 * sends through the NIM message service. sendMsgRequest is the main path: for types 1 to 3 the
 * server result goes to buildCustomMessage, while a failure goes to msgApiError, which can still
 * show the message locally. Results reach the user only through LiveRoomControlView methods and
 * toasts.
 */
package com.jalrerex.paoapp.mvp.presenter;

import android.text.TextUtils;

import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.net.ApiError;

import java.util.HashMap;
import java.util.Map;

import account.ServerApi;
import app.base.BasePresenter;
import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;
import chat.MsgContent;
import chat.MsgPayload;
import app.bean.club.ClubSendResult;
import app.club.model.UserStatusResult;
import app.util.ToastUtil;
import app.callback.LiveRoomControlView;

public class ChatMsgPresenter extends BasePresenter<LiveRoomControlView> {

    public ChatMsgPresenter(LiveRoomControlView mView) {
        super(mView);
    }

    public void onEvent(String sessionId, int eventType) {
    }

    /**
     * Both outcomes are shown only as a toast with failure or success text, and the view is not
     * notified.
     */
    public void addToBlacklist(String userId) {
        ServerApi.blockUser(userId)
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast("加入黑名单失败");
                    }

                    @Override
                    public void onSuccess(Singleton o) {
                        ToastUtil.showToast("加入黑名单成功");
                    }
                });
    }

    /**
     * Unlike addToBlacklist, both outcomes go to the view's onTipMsg instead of a toast.
     */
    public void removeFromBlacklist(String userId) {
        ServerApi.unblockUser(userId)
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg("移除黑名单失败");
                    }

                    @Override
                    public void onSuccess(Singleton o) {
                        mView.onTipMsg("移除黑名单成功");
                    }
                });
    }

    /**
     * A null result does nothing. Status "0" initialises the control, "1" shows the returned
     * history, and any other value, including null, resets the control; showControl runs after any
     * of the three.
     */
    public void loadUserStatus(String clubId) {
        addSubscribe(ServerApi.getParty(clubId).toFlowable()
                .subscribeWith(new SafeSubscriber<UserStatusResult>() {
                    @Override
                    public void onSafeNext(UserStatusResult result) {
                        super.onSafeNext(result);
                        if (result != null) {
                            if ("0".equals(result.status)) {
                                mView.onControlInit();
                            } else if ("1".equals(result.status)) {
                                mView.showMessageHistory(result.history);
                            } else {
                                mView.onControlReset();
                            }
                            mView.showControl(result.control);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }

    /**
     * type selects how the reply is shown. For example, type 2 builds a new team message from the
     * reply, marks it sent and shows it with the server's hint, while type 4 or an unknown type
     * rewrites the caller's message content instead. A null message sends an empty string as the
     * extra content.
     */
    public void sendMsgRequest(String sessionId, int type, String text, IMMessage message) {
        addSubscribe(ServerApi.sendClubMessage(sessionId, type, text,
                message != null ? message.getContent() : "").toFlowable()
                .subscribeWith(new SafeSubscriber<ClubSendResult>() {
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                        // Only the dice type gets a failure callback in addition to the tip text.
                        if (type == 3) {
                            mView.sendDiceMsgFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Throwable errors go to msgApiError, which chooses between showing the
                        // message locally and reporting a send failure.
                        msgApiError(e, message);
                    }

                    @Override
                    public void onSafeNext(ClubSendResult clubSendResult) {
                        if (clubSendResult != null) {
                            switch (type) {
                                case 1:
                                case 2:
                                    IMMessage m = buildCustomMessage(sessionId, clubSendResult);
                                    m.setStatus(MsgStatusEnum.success);
                                    mView.showAsLocalMsg(m);
                                    mView.sendMsgHint(clubSendResult.hint);
                                    break;
                                case 3: {
                                    // The dice message is built from the reply but, unlike types 1
                                    // and 2, keeps its default status; it goes to
                                    // sendMsgRequestSuccess before the dice success callback runs.
                                    IMMessage message = buildCustomMessage(sessionId, clubSendResult);
                                    mView.sendMsgRequestSuccess(message);

                                    // 发送骰子
                                    mView.sendDiceMsgSuccess();
                                }
                                break;
                                case 4:
                                default:
                                    // With no caller message there is nothing to update, so this
                                    // branch does nothing.
                                    if (message != null) {
                                        message.setContent(clubSendResult.content);
                                        mView.sendMsgRequestSuccess((message));
                                    }
                            }
                        }
                    }
                }));
    }


    /**
     * Only an ApiError with code 701 leads to local display: the message is marked sent and shown,
     * and a null message returns silently. Any other code, or any other throwable, calls
     * sendMsgRequestFail.
     */
    public final void msgApiError(Throwable e, IMMessage message) {
        if (e instanceof ApiError) {
            int code = ((ApiError) e).getCode();
            if (code == 701) {
                if (message == null) return;
                message.setStatus(MsgStatusEnum.success);
                mView.showAsLocalMsg(message);
            } else {
                mView.sendMsgRequestFail();
            }
        } else {
            mView.sendMsgRequestFail();
        }
    }


    public void sendMsgByNim(IMMessage message) {
        // false tells the NIM service this is a first send, not a resend.
        NIMClient.getService(MsgService.class).sendMessage(message, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                    }

                    @Override
                    public void onFailed(int code) {
                        // On failure the NIM error code and the message go to the view; this is
                        // skipped when the view is null.
                        if (mView == null) return;
                        mView.sendFailWithBlackList(code, message);
                    }


                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }

    /**
     * Returns null for a null result. Otherwise it returns a team custom message whose attachment
     * copies body, data and text_ext from payload.content; these keep their defaults when the
     * payload or content is missing.
     */
    public final IMMessage buildCustomMessage(String sessionId, ClubSendResult c) {
        IMMessage message = null;
        if (c != null) {
            CommonTextMsg attachment = new CommonTextMsg<>();
            MsgPayload payload = c.payload;
            if (payload != null) {
                MsgContent content = payload.content;
                if (content != null) {
                    attachment.msg = content.msgBody;
                    attachment.datas = content.datas;
                    attachment.text_ext = content.textExt;
                }
            }
            message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, null, attachment);

            // A "LIVE_DICE" text_ext adds a "tag_dice" entry to the message's local extension,
            // creating the map when the message has none.
            if (!TextUtils.isEmpty(attachment.text_ext) && "LIVE_DICE".equals(attachment.text_ext)) {
                Map<String, Object> local = message.getLocalExtension();
                if (local == null) local = new HashMap<>();
                local.put("tag_dice", "tag_dice");
                message.setLocalExtension(local);
            }
        }
        return message;
    }
}
