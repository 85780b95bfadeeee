/*
 * Turns live-room actions, such as room notices, blacklisting, kicking, muting, red packets, gifts
 * and live messages, into server calls and routes each outcome to a LiveRoomCallback. Most methods
 * convert the request with toFlowable, subscribe a SafeSubscriber and register it with
 * addSubscribe. sendRedPacket, setFollowStatus, requestLiveList, reportLiveState and reportUser
 * subscribe directly and are not registered. Most failures end up in mView.onTipMsg, and successes
 * trigger a method-specific view callback. All handlers use the mView field inherited from
 * BasePresenter.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ApiErrorParser;

import account.RemoteApi;
import account.ServerApi;
import account.CallRepository;
import account.UserRepository2;
import app.base.BasePresenter;
import app.callback.LiveRoomCallback;
import app.chat.model.ChatMessageResult;
import app.live.model.UserDetailResponse;
import app.model.RechargeTip;
import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

/**
 * 直播room presenter
 *
 */
public class LiveRoomPresenter extends BasePresenter<LiveRoomCallback> {

    public LiveRoomPresenter(LiveRoomCallback view) {
        super(view);
    }
    /**
     * Sends the notice text through addSecurityStaff and shows a fixed success tip when the server
     * accepts it.
     */
    public void setRoomNotice(String notice) {
        addSubscribe(
                ServerApi.addSecurityStaff(notice)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<Singleton>() {

                            @Override
                            public void onError(String msg) {
                                mView.onTipMsg(msg);
                            }

                            @Override
                            public void onSafeNext(Singleton s) {
                                mView.onTipMsg("设置成功");
                            }
                        })
        );
    }
    /**
     * Calls blockUser for the given user; success and failure each end in a tip message.
     */
    public void addToBlacklist(String mBlack) {
        addSubscribe(
                ServerApi.blockUser(mBlack)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<Singleton>() {

                            @Override
                            public void onError(String msg) {
                                mView.onTipMsg(msg);
                            }

                            @Override
                            public void onSafeNext(Singleton s) {
                                mView.onTipMsg("加入黑名单成功");
                            }
                        })
        );
    }
    /**
     * Calls upJoinLiveRoom with the code and user id. On success the view is asked to refresh
     * rather than shown a tip, so it can reload the member state.
     */
    public void kickMember(int code, String mUserId) {
        addSubscribe(
                ServerApi.upJoinLiveRoom(code,mUserId)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<Singleton>() {

                            @Override
                            public void onError(String msg) {
                                mView.onTipMsg(msg);
                            }

                            @Override
                            public void onSafeNext(Singleton s) {
                                mView.onRefresh();
                            }
                        })
        );
    }

    /**
     * Sends channel, room user, opr and mute to toggleLiveMedia. The code is never sent; on
     * success it is handed back to onFollowStatus, so the caller can tell which action finished.
     */
    public void setVoiceMute(String channelId, String roomUid, int opr, int mute,int code) {
        addSubscribe(
                ServerApi.toggleLiveMedia(channelId, roomUid, opr, mute)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<Singleton>() {
                            @Override
                            public void onError(String msg) {
                                mView.onTipMsg(msg);
                            }

                            @Override
                            public void onSafeNext(Singleton o) {
                                super.onSafeNext(o);
                                mView.onFollowStatus(code);

                            }
                        })
        );
    }

    /**
     * Requests live session data with the fixed role string "host_video" and passes the caller's
     * code through to showRoomInfo.
     */
    public void enterLiveRoom(String uid,String liveRoom,int code) {
        addSubscribe(
                ServerApi.getLiveSessionData(uid,liveRoom,"host_video")
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<LiveRoomResult>() {

                            @Override
                            public void onSafeNext(LiveRoomResult result) {
                                // Both the result and its info must be present; otherwise the view
                                // receives nothing, and no error is shown either.
                                if (result != null && result.info != null) {
                                    mView.showRoomInfo(result.info,code);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                mView.onTipMsg(msg);
                            }
                        }));
    }

    /**
     * Calls shutDownLive with the user and mic arguments and shows a fixed tip on success.
     */
    public void closeRoomFeature(String uid, String mic) {
        addSubscribe(
                ServerApi.shutDownLive(uid, mic)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<Singleton>() {

                            @Override
                            public void onError(String msg) {
                                mView.onTipMsg(msg);
                            }

                            @Override
                            public void onSafeNext(Singleton o) {
                                super.onSafeNext(o);
                                mView.onTipMsg("关闭操作成功");
                            }
                        })
        );
    }

    /**
     * Calls disableUser for the target in the given room and shows a fixed tip on success.
     */
    public void muteUser(String roomId, String mToUserId) {
        addSubscribe(
                ServerApi.disableUser(roomId,mToUserId)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<Singleton>() {

                            @Override
                            public void onError(String msg) {
                                mView.onTipMsg(msg);
                            }

                            @Override
                            public void onSafeNext(Singleton o) {
                                super.onSafeNext(o);
                                mView.onTipMsg("禁播成功");
                            }
                        })
        );
    }

    /**
     * Calls freezeUser with the fixed value 2 between the two ids. On success the view is told via
     * onRoomClosed rather than a tip.
     */
    public void setUserRole(String uid,String mToUserId) {
        addSubscribe(
                ServerApi.freezeUser(uid,2,mToUserId)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<Singleton>() {

                            @Override
                            public void onError(String msg) {
                                mView.onTipMsg(msg);
                            }

                            @Override
                            public void onSafeNext(Singleton o) {
                                super.onSafeNext(o);
                                mView.onRoomClosed();

                            }
                        })
        );
    }

    /**
     * Calls kickOutUser. isClosed only decides whether a success tip is shown; when false, success
     * stays silent, but errors are still shown.
     */
    public void kickOutOfLive(String uid, String liveUid, String channelId,boolean isClosed) {
        addSubscribe(
                ServerApi.kickOutUser(uid, liveUid, channelId)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<Singleton>() {
                            @Override
                            public void onError(String msg) {
                                mView.onTipMsg(msg);
                            }

                            @Override
                            public void onSafeNext(Singleton o) {
                                if (isClosed)
                                mView.onTipMsg(R.string.str_live_kickout_ok);

                            }
                        })
        );
    }

    public void sendRedPacket(String channelId,String userId, String coin, String des,
                              int opr, String num,int code) {
        // The arguments go to saveVoice in a different order from this method's parameters: num is
        // passed before des. On success, opr is reported through onMicStatus. mView is
        // null-checked because this call is not registered with addSubscribe.
        ServerApi.saveVoice(channelId,userId,coin,num, des,opr,code).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String msg) {
                if (mView != null)mView.onTipMsg(msg);

            }
            @Override
            public void onSuccess(Singleton o) {
                super.onSuccess(o);
                if (mView != null) mView.onMicStatus(opr);
            }
        });

    }

    /**
     * Calls cancelVideo. Only onError is overridden, so a successful call produces no view update.
     */
    public void sendLiveGift(String channelId, int opr, String target,int num) {
        addSubscribe(
                ServerApi.cancelVideo(channelId, opr, target,num)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<Singleton>() {

                            @Override
                            public void onError(String msg) {
                                mView.onTipMsg(msg);
                            }

                        })
        );
    }

    /**
     * Calls addVoice with the fixed type "host_video" and all room settings. isEnter decides
     * whether success moves the view into the room through onEnterRoom.
     */
    public void startLiveShow(String uid, String channel, String name,String des,
                              int type, int uuid,int opr,int screenUuid,boolean isEnter) {
        addSubscribe(
                ServerApi.addVoice("host_video",uid, channel,name,des,type,uuid,opr,screenUuid)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<Singleton>() {

                            @Override
                            public void onError(String msg) {
                                mView.onTipMsg(msg);
                            }

                            @Override
                            public void onSafeNext(Singleton o) {
                                if (isEnter)mView.onEnterRoom();
                            }
                        })
        );
    }

    /**
     * Grabs the red packet by its id and key from the given object.
     */
    public void openRedPacket(final UserUpdateResp.Redpacket redpacket) {
        addSubscribe(
                RemoteApi.grabRedPacket(redpacket.id, redpacket.key)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<RechargeTip>() {

                            @Override
                            public void onSafeNext(RechargeTip t) {
                                if (t == null) {
                                    mView.onTipMsg("打开红包出错");
                                } else {
                                    // Writes the returned amount onto the caller's redpacket
                                    // object, so the same instance the caller holds carries the
                                    // money when showRedpacket runs.
                                    redpacket.money = t.money;
                                    mView.showRedpacket(redpacket);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                // Failures go to showRedpacketResult together with the packet
                                // instead of onTipMsg, so the view can show a packet-specific
                                // result.
                                mView.showRedpacketResult(redpacket, msg);
                            }
                        })
        );
    }

    /**
     * Calls unblockUser with the given id and shows a fixed tip on success.
     */
    public void removeFromBlacklist(String channelId) {
        addSubscribe(
                ServerApi.unblockUser(channelId)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<Singleton>() {
                            @Override
                            public void onSafeNext(Singleton list) {
                                mView.onTipMsg("移除黑名单成功");
                            }

                            @Override
                            public void onError(String msg) {
                                mView.onTipMsg(msg);
                            }

                        })
        );
    }

    /**
     * Calls endBroadcast as fire-and-forget: the response is ignored, errors are swallowed, and
     * the subscription is not registered with addSubscribe.
     */
    public void reportUser(String uid, String channel_id) {
        ServerApi.endBroadcast(uid, channel_id)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<UserDetailResponse>() {
                    @Override
                    public void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Calls getLiveVoiceRoom. Success only hides the loading indicator, and failure shows a tip.
     */
    public void stopLive(String channel,String uid,String text,int size,int opr) {

        addSubscribe(
                ServerApi.getLiveVoiceRoom(channel,uid,text,size,opr)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<Singleton>() {

                            @Override
                            public void onError(String msg) {
                                mView.onTipMsg(msg);
                            }

                            @Override
                            public void onSafeNext(Singleton o) {
                                mView.hideLoading();
                            }
                        })
        );
    }

    /**
     * Only liveTextMsg.msg is sent to the server. The whole LiveTextMsg is passed back to the view
     * on both success and API failure, so the view can match the result to the message it belongs
     * to.
     */
    public void sendLiveMessage(String uuid, final LiveTextMsg liveTextMsg,
                                boolean visitor,String userId) {
        addSubscribe(ServerApi.sendLiveMessage(uuid,liveTextMsg.msg,visitor,userId)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<ChatMessageResult>() {
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    // An ApiError is passed on intact to onTextMsgFail. Any other throwable is
                    // turned into display text by ApiErrorParser and shown as a tip.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiError) {
                            ApiError error =  (ApiError) e;
                            mView.onTextMsgFail(error, liveTextMsg);
                        } else {
                            mView.onTipMsg(ApiErrorParser.parse(e));
                        }

                    }

                    @Override
                    public void onSafeNext(ChatMessageResult chatMessageResult) {
                        // A null result is ignored, so the view gets neither success nor failure
                        // for that message.
                        if (chatMessageResult != null) {
                            mView.onTextMsg(chatMessageResult, liveTextMsg);
                        }
                    }
                })
        );

    }

    /**
     * Calls warnUser and reports the outcome through onResult: true with a null message on
     * success, false with the error text on failure.
     */
    public void setFollowStatus(String id, String uid, String tid, String opr) {
       ServerApi.warnUser(id,uid,tid,opr).subscribe(new ResultObserver<Singleton>() {
           @Override
           public void onError(String msg) {
               mView.onResult(false, msg);
           }
           @Override
           public void onSuccess(Singleton o) {
               super.onSuccess(o);
               mView.onResult(true, null);
           }
       });
    }

    public void requestLiveList() {
        // Sends setSettings with only the third argument set, to 1. Errors are ignored, and
        // nothing reaches the view.
        UserRepository2.setSettings(null,null,1,null).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Calls banSpeak. On success, showToast shows the caller-supplied msg, while the error
     * handler's own msg parameter hides it and carries the server's error text instead.
     */
    public void setAdmin(String channelId, String mChatRoomId, final String msg, int activity) {
        addSubscribe(ServerApi.banSpeak(channelId,mChatRoomId,activity)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onSafeNext(Singleton chatMessageResult) {
                        mView.showToast(msg);
                    }
                }));
    }

    public void reportLiveState(String uid, String cid, String tid,boolean isReport) {
        // Calls uploadImage with the three ids and the fixed value 1. Neither success nor failure
        // reaches the view.
        CallRepository.uploadImage(uid, cid, tid,1).subscribe(new ResultObserver<Singleton>() {
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(Singleton o) {
                super.onSuccess(o);
            }

        });
    }

    public void notifyLiveStatus(String type,int source) {
   }

}
