/*
 * Connects the chat room view to the backend. Each public method starts one request through
 * RemoteApi, CallRepository or DownloadRepository and hands the answer to one AvChatRoomView
 * callback. Every method except reportVideoInvite passes its subscription to addSubscribe. Each
 * callback that touches the view first checks the shared mView and returns when it is null, so a
 * reply that arrives after the view is gone is dropped. Several failures become view signals such
 * as onJoinReady, onAvStop or onAvReady rather than a message. The methods keep no state of their
 * own and need no call order.
 */
package com.jalrerex.paoapp.mvp.presenter;

import android.graphics.Bitmap;

import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.JoinInfo;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Map;

import app.callback.AvChatRoomView;
import app.model.AppConfig;
import app.model.FeeResponse;
import app.model.RoomRateInfo;
import app.model.UserInfo2;
import account.CallRepository;
import account.DownloadRepository;
import account.RemoteApi;
import io.reactivex.functions.Function;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

public class ChatPresenter3 extends FastAvNimPresenter<AvChatRoomView> {


    public ChatPresenter3(AvChatRoomView view) {
        super(view);
    }

    /**
     * The follow flag picks the request. True calls getSupeiInfo(uid); false calls getNewSupeiIndex() and
     * ignores uid. The same flag goes on to setAvState, so the view knows which request answered.
     * On failure the view gets onJoinReady instead.
     */
    public void fetchFollowState(final boolean follow, final String uid) {
        addSubscribe((follow ? RemoteApi.getSupeiInfo(uid) : RemoteApi.getNewSupeiIndex())
                .map(new Function<RoomRateInfo, RoomRateInfo>() {
                    @Override
                    public RoomRateInfo apply(RoomRateInfo r) throws Exception {
                        return r;
                    }
                })
                .subscribeWith(new SafeSubscriber<RoomRateInfo>() {
                    @Override
                    public void onSafeNext(RoomRateInfo info) {
                        super.onSafeNext(info);
                        if (mView == null) return;
                        mView.setAvState(info, follow);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (mView == null) return;
                        // A failed rate lookup is reported as onJoinReady, the same signal
                        // sendTaskMsg sends when its request fails.
                        mView.onJoinReady();
                    }
                }));
    }

    /**
     * Sends the invite for tip.channelid under the fixed action video_joinroom_invite and passes
     * auto through unchanged. tip must be non-null, because its channelid is read before the
     * request is built.
     */
    public void sendVideoInvite(final FastVideoInviteMsg tip, final String auto) {
        addSubscribe(RemoteApi.dealSupei(tip.channelid, "video_joinroom_invite", auto)
                .subscribeWith(new SafeSubscriber<Map<String, String>>() {
                    @Override
                    public void onSafeNext(Map<String, String> map) {
                        super.onSafeNext(map);
                        if (mView == null) return;
                        // If the reply has no to_audio_edition entry, null goes on to
                        // showVideoInvite.
                        String audioEdition = map.get("to_audio_edition");
                        // The invite dialog is shown only when auto is exactly "1". With any other
                        // value, null included, the reply gets only the default handling.
                        if ("1".equals(auto))
                            mView.showVideoInvite(tip, audioEdition);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                }));
    }

    /**
     * Loads the quick text list and passes it to showFastText. A failure ends in onJoinReady, as
     * in fetchFollowState.
     */
    public void sendTaskMsg() {
        addSubscribe(RemoteApi.getFastTextList()
                .map(new Function<FastTextBean, FastTextBean>() {
                    @Override
                    public FastTextBean apply(FastTextBean f) throws Exception {
                        return f;
                    }
                })
                .subscribeWith(new SafeSubscriber<FastTextBean>() {
                    @Override
                    public void onSafeNext(FastTextBean bean) {
                        super.onSafeNext(bean);
                        if (mView == null) return;
                        mView.showFastText(bean);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (mView == null) return;
                        mView.onJoinReady();
                    }
                })
        );
    }

    /**
     * Reads the config from DownloadRepository.getLocalConfig rather than from RemoteApi and
     * reports it through onRoomEntered. A failure gets only the default SafeSubscriber handling,
     * so the view hears nothing.
     */
    public void sendCustomMsg() {
        addSubscribe(DownloadRepository.getLocalConfig().toFlowable().subscribeWith(new SafeSubscriber<AppConfig>() {
            @Override
            public void onSafeNext(AppConfig config) {
                super.onSafeNext(config);
                if (mView == null) return;
                mView.onRoomEntered(config);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        }));
    }

    /**
     * This subscription is passed to addSubscribe, like most requests here. String.valueOf
     * turns a null roomId into the text "null".
     */
    public void sendPayload(final String roomId) {
        addSubscribe(CallRepository.getCallToken(String.valueOf(roomId))
                .toFlowable().subscribeWith(new SafeSubscriber<Map>() {
            @Override
            public void onSafeNext(Map map) {
                super.onSafeNext(map);
                if (mView == null) return;
                // The reply is a raw Map, so the token is cast to String. A missing key passes
                // null to showVipTip, and a value that is not a String fails the cast.
                String text = (String) map.get("token");
                mView.showVipTip(text);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (mView == null) return;
                // A failed token fetch is reported through onAvStop.
                mView.onAvStop();
            }
        }));
    }

    /**
     * Subscribes directly, not through addSubscribe, so this request is not registered with the
     * presenter. Both callbacks only defer to SafeSubscriber, so neither the reply nor an error
     * reaches the view. action comes first and uid last, around the fixed video_joinroom_invite
     * action.
     */
    public void reportVideoInvite(String action, String uid) {
        RemoteApi.quitSupei(action, "video_joinroom_invite", uid)
                .subscribe(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSafeNext(Singleton r) {
                        super.onSafeNext(r);
                    }
                });
    }

    /**
     * Fetches the short user profile and shows it with showUserCard. Errors get only the default
     * handling.
     */
    public void fetchDetail(String uid) {
        addSubscribe(RemoteApi.getUserBrief(uid).toFlowable().subscribeWith(new SafeSubscriber<UserInfo2>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSafeNext(UserInfo2 user) {
                super.onSafeNext(user);
                if (mView == null) return;
                mView.showUserCard(user);
            }
        }));
    }

    /**
     * Calls startSupei with the same video_joinroom_invite action as sendVideoInvite and
     * reportVideoInvite. The FeeResponse goes to showUserSheet, and a failure is reported as
     * onAvReady.
     */
    public void fetchStatus(String auto, String uid) {
        addSubscribe(RemoteApi.startSupei(auto, "video_joinroom_invite", uid)
                .toFlowable().subscribeWith(new SafeSubscriber<FeeResponse>() {
                    @Override
                    public void onSafeNext(FeeResponse fee) {
                        super.onSafeNext(fee);
                        if (mView == null) return;
                        mView.showUserSheet(fee);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (mView == null) return;
                        mView.onAvReady();
                    }
                })
        );
    }

    /**
     * Sends the caller and callee ids, the channel and the caller's local IP to
     * CallRepository.verifyCdr, then shows the resulting JoinInfo.
     */
    public void session(String callerUserId, String calledUserId, String channelId, String callerLocalIp) {
        addSubscribe(CallRepository.verifyCdr(callerUserId, calledUserId, channelId, callerLocalIp)
                .toFlowable().subscribeWith(new SafeSubscriber<JoinInfo>() {
                    @Override
                    public void onSafeNext(JoinInfo info) {
                        super.onSafeNext(info);
                        if (mView == null) return;
                        mView.showJoinInfo(info);
                    }

                    @Override
                    public void onError(String e) {

                    }
                }));
    }

    /**
     * Sends the same request as session plus cid, but the JoinInfo is not used here; only failures
     * reach the view.
     */
    public void sessionVerify(String callerUserId, String calledUserId, String channelId, String callerLocalIp, String cid) {
        addSubscribe(CallRepository.verifyCdrWithCid(callerUserId, calledUserId, channelId, callerLocalIp, cid)
                .toFlowable().subscribeWith(new SafeSubscriber<JoinInfo>() {
                    @Override
                    public void onSafeNext(JoinInfo info) {

                    }

                    // This overload skips the default handling and shows the message through
                    // onTipMsg.
                    @Override
                    public void onError(String msg) {
                        if (mView == null) return;
                        mView.onTipMsg(msg);
                    }

                    // The Throwable overload keeps the default handling and also posts the
                    // exception to Bugly through CrashReport.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        CrashReport.postCatchedException(t);
                    }
                }));
    }

    /**
     * Both uploadSnapshot overloads discard the result, and errors get only the default handling.
     */
    public void uploadSnapshot(String streamId, String filePath, String chatId) {
        addSubscribe(CallRepository.uploadImage(streamId, filePath, chatId)
                .toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSafeNext(Singleton r) {
                        super.onSafeNext(r);
                    }
                }));
    }

    /**
     * Does the same upload as the file-path overload, but sends the Bitmap itself through
     * uploadScreenshot, with a fixed 0 as the fourth argument.
     */
    public void uploadSnapshot(String streamId, Bitmap bitmap, String chatId) {
        addSubscribe(CallRepository.uploadScreenshot(streamId, bitmap, chatId, 0)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSafeNext(Singleton r) {
                        super.onSafeNext(r);
                    }
                }));
    }
}
