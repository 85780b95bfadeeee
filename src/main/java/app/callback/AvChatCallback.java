/*
 * Callback contract for an audio/video call view, built on BaseContractView. It covers call setup
 * and call data, peers joining and leaving, remote video turning on or off or being reset, network
 * quality, failures, server disconnects, custom notifications, mode changes and snapshot results.
 */
package app.callback;

import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import app.base.BaseContractView;

public interface AvChatCallback extends BaseContractView {

    void onCallEstablished();

    void onAvCallData(AVChatData data);

    /**
     * This is the only member here with a return value, so the implementer gives an answer for
     * each video frame handed to it.
     */
    boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput);

    void peerVideoOn();

    void peerVideoOff();

    void onVideoStateReset();

    void onNetworkQuality(int quality);


    void onUserLeave(String account, int event);

    void onUserJoined(String account);

    void onAvFailed(int type);

    void onDisconnectServer(int netState);

    void onNewNotification(BaseCustomMsg customMsg);

    void onAvChange(int type);

    void onTakeSnapshotResult(String account, boolean success, String file);

    /**
     * 通知外部采集配置发生改变，本地预览输出分辨率和通话的视频大分辨率不一致，当前本地预览不一致，当前本地预览输出分辨率应该是和通话分辨率一致
     */
    void notifyCapturerConfigChange();
}
