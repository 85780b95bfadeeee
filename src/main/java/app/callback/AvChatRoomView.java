/*
 * Extends the call callbacks with room-level events: the call becoming ready or stopping, join
 * info and readiness, user cards and fee sheets, quick text, video invites, AV state built from
 * room rate info, and room entry with an AppConfig.
 */
package app.callback;

import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.JoinInfo;

import app.model.AppConfig;
import app.model.FeeResponse;
import app.model.RoomRateInfo;
import app.model.UserInfo2;

public interface AvChatRoomView extends AvChatCallback {
    void onAvReady();

    void onAvStop();

    /**
     * 显示用户卡片
     */
    void showUserCard(UserInfo2 userInfo);

    /**
     * 输出上限提示
     * @param content
     */
    void showVipTip(String content);

    void showJoinInfo(JoinInfo data);

    void onJoinReady();

    void showFastText(FastTextBean item);

    void showVideoInvite(FastVideoInviteMsg videoInviteMsg, String account);

    void showUserSheet(FeeResponse data);

    void setAvState(RoomRateInfo enterChatRoom, boolean is_answer);

    void onRoomEntered(AppConfig data);
}
