/*
 * Live room callbacks: room info with a reconnect int, refresh, entry and close, toasts, red
 * packets and their results, follow and mic status ints, a need_complete result, and hiding the
 * loading state.
 */
package app.callback;

import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.net.ApiError;

import app.base.BaseContractView;
import app.chat.model.ChatMessageResult;

public interface LiveRoomCallback extends BaseContractView {
    void showRoomInfo(LiveRoomResult.LiveRoomInfo roomInfo, int reconnect);

    void onRefresh();

    void onEnterRoom();

    void onRoomClosed();

    void showToast(String msg);

    void showRedpacket(UserUpdateResp.Redpacket redpacket);

    void showRedpacketResult(UserUpdateResp.Redpacket data, String message);

    void onFollowStatus(int status);

    /**
     * Success and failure both carry the LiveTextMsg, so the view can match the outcome to the
     * message it sent.
     */
    void onTextMsg(ChatMessageResult result, LiveTextMsg liveTextMsg);

    void onTextMsgFail(ApiError error, LiveTextMsg liveTextMsg);

    void onMicStatus(int status);

    void onResult(boolean need_complete, String info);

    void hideLoading();
}
