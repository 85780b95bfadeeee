/*
 * Delivers two MsgUserInfo lists through separate calls: ranked users and online users.
 */
package app.callback;

import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.List;

import app.base.BaseContractView;

public interface UserRankView extends BaseContractView {
    void showRankUsers(List<MsgUserInfo> rankList);

    void showOnlineUsers(List<MsgUserInfo> onlineList);
}
