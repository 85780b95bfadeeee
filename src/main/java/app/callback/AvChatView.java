/*
 * Callbacks for an AV channel's lifecycle: joining with a result code and channel info,
 * connecting, status changes, call data, errors, the call ending, and joining the IM room.
 */
package app.callback;

import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import app.base.BaseContractView;

public interface AvChatView extends BaseContractView {
    void onChannelJoin(int code, AVChatChannelInfo data);

    void onAvConnected(int recId);

    void onAvStatus(int status);

    void onAvData(AVChatData data);

    void onAvError(int type);

    void onAvEnd();

    void joinImRoomSuccess();
}
