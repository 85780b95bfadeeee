/*
 * Room control callbacks: init and reset, a LiveRecord to show, message history, and send
 * outcomes. The send callbacks have the same signatures as those in ChatMsgView.
 */
package app.callback;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import app.base.BaseContractView;
import app.club.HistoryMsgItem;
import app.club.LiveRecord;
import app.chat.MsgHint;

public interface LiveRoomControlView extends BaseContractView {
    void onControlInit();

    void showControl(LiveRecord liveRecord);

    void showMessageHistory(List<HistoryMsgItem> data);

    void onControlReset();

    void showAsLocalMsg(IMMessage textMessage);

    void sendMsgRequestSuccess(IMMessage textMessage);

    void sendMsgRequestFail();

    void sendDiceMsgSuccess();

    void sendDiceMsgFail();

    void sendFailWithBlackList(int code, IMMessage message);

    void sendMsgHint(MsgHint errorEntity);
}
