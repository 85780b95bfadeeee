/*
 * Message list callbacks: full IMMessage lists, single custom items, scroll end, and success
 * joining the IM room.
 */
package app.callback;

import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import app.base.BaseContractView;

public interface MsgListView extends BaseContractView {
    void onScrollEnd();

    void showMsgItem(BaseCustomMsg customMsg);

    void joinImRoomSuccess();

    void showMsgList(List<IMMessage> messages);
}
