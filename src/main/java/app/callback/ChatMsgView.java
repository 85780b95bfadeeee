/*
 * Contract between a chat presenter and its view for club and team messaging. The view is given
 * members, filter info, team data, message history and custom items, and is told about recalls,
 * closing and input state. Send outcomes come back through separate callbacks: success or failure
 * for plain and dice messages, and blacklist failures that carry a code.
 */
package app.callback;

import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

import app.base.BaseContractView;
import app.bean.club.ClubInfo2;
import app.model.NoticeInfo;
import app.bean.club.ClubConnectApplyItem;
import app.session.ClubSessionData;
import app.model.AppConfig;
import app.chat.MsgHint;

public interface ChatMsgView extends BaseContractView {
    void showMembers(List<ClubConnectApplyItem> members);

    void showFilter(ClubInfo2 data);

    void showTeam(Team data);

    void onMsgSent(NoticeInfo data);

    /**
     * This is the only query in the contract: the implementer supplies the current room id instead
     * of receiving it.
     */
    String getRoomId();

    void onChatRoomChanged(AppConfig data);

    void showInputHint(String hint);

    void showHistory(List<IMMessage> msgList);

    void onClose();

    void setInputEnabled(boolean setEdit);

    void showCustomMsgItem(BaseCustomMsg customMsg);

    void onRecall(ClubSessionData recallItem);

    void showSendCustom(BaseCustomMsg textMsg);

    void showSendTip(String desc);

    void takeSnapshot();

    void sendMsgRequestSuccess(IMMessage textMessage);

    void sendMsgRequestFail();

    void showAsLocalMsg(IMMessage textMessage);

    void sendDiceMsgSuccess();

    void sendDiceMsgFail();

    /**
     * The failed message is passed with the code so the view knows which send the code belongs to.
     */
    void sendFailWithBlackList(int code, IMMessage message);

    void sendMsgHint(MsgHint errorEntity);
}
