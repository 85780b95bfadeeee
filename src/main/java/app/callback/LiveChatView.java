/*
 * Broad view contract for a live room's chat layer. It receives room, user and share data, IM
 * message lists, and custom, text and notice messages. It is also told about mute state, tips,
 * hints, AV chat invites and state changes, seat access, audience size and speaker reports.
 * onInit, onLoadEnd, joinImRoomSuccess and onLiveEnd mark lifecycle points, and every member
 * returns void, so nothing flows back to the caller.
 */
package app.callback;

import com.jalrerex.paoapp.thirdparty.wx.ShareInfo;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import java.util.List;
import java.util.Map;

import app.base.BaseContractView;
import app.model.UserInfo2;

public interface LiveChatView extends BaseContractView {
    void onInit();

    void onLiveEnd();

    void showUserInfo(UserInfo2 userInfo);

    void showSystemMsg(int type, String pullUrl);

    void showRoomInfoChat(LiveRoomResult.LiveRoomInfo roomInfo);

    void showMessages(List<IMMessage> messages);

    void onLoadEnd();

    void showShareInfo(ShareInfo shareInfo);

    void showCustomMsg(BaseCustomMsg customMsg);

    void showTextMsg(LiveTextMsg liveTextMsg);

    void showNoticeMsg(LiveTextMsg liveTextMsg);

    void showNotice(String sender, String msg);

    void showLiveCommon(LiveCommonInfo publicData, ShareInfo data);

    void setMute(boolean isMute);

    void showTip(String tip);

    void showHint(String hint);

    void onAvChatInvite(AVChatData data);

    void onAvChatState(AVChatData data, int type, String account);

    void setSeatState(int seatNum, boolean access);

    void showChatHintDialog(SendMsgInfo dynamic);

    void joinImRoomSuccess();

    void onAudienceCount(int audience);

    /**
     * The map is keyed by String with Integer values and is passed together with a separate int
     * audio value.
     */
    void onReportSpeaker(Map<String, Integer> map, int audio);
}
