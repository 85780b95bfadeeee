/*
 * Callbacks for login and status checks in a live context: prepare and hide-loading, then check,
 * status and login results that each carry a need_complete flag with info text. It also covers
 * login red packets and their results, toasts, user data and logout. Text messages report either a
 * ChatMessageResult or an ApiError, each paired with the LiveTextMsg involved.
 */
package app.callback;

import com.netease.nim.uikit.rabbit.custommsg.msg.LiveTextMsg;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.ApiError;

import app.base.BaseContractView;
import app.chat.model.ChatMessageResult;

public interface LiveLoginView extends BaseContractView {
    void onPrepare();

    void onStatusResult(boolean need_complete, String info);

    void showLoginRedpacket(UserUpdateResp.Redpacket redpacket);

    void showLoginRedpacketResult(UserUpdateResp.Redpacket data, String message);

    void showLoginToast(String msg);

    void showUser(ChatMessageResult result);

    void onLoginTextMsg(ChatMessageResult result, LiveTextMsg liveTextMsg);

    void onLoginTextMsgFail(ApiError error, LiveTextMsg liveTextMsg);

    void hideLoginLoading();

    void onCheck(boolean need_complete, String info);

    void onLogout();

    void onLoginResult(boolean need_complete, String info);

    void onReportSuccess();
}
