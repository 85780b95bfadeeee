// Stand-in for the NetEase NIM AVChat SDK (com.netease.nimlib): the call engine's events to the app.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;

import java.util.Map;
import java.util.Set;

public interface AVChatStateObserver {
    void onTakeSnapshotResult(String account, boolean success, String file);

    void onAVRecordingCompletion(String account, String filePath);

    void onAVRecordingStart(String account, String filePath);

    void onAudioRecordingCompletion(String filePath);

    void onAudioRecordingStart(String filePath);

    void onLowStorageSpaceWarning(long availableSize);

    void onAudioMixingProgressUpdated(long progressMs, long durationMs);

    void onAudioMixingEvent(int event);

    void onAudioEffectPreload(int effectId, int result);

    void onAudioEffectPlayEvent(int effectId, int event);

    void onPublishVideoResult(int result);

    void onUnpublishVideoResult(int result);

    void onSubscribeVideoResult(String account, int videoType, int result);

    void onUnsubscribeVideoResult(String account, int videoType, int result);

    void onRemotePublishVideo(String account, int[] videoTypes);

    void onRemoteUnpublishVideo(String account);

    void onSubscribeAudioResult(int result);

    void onUnsubscribeAudioResult(int result);

    void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed);

    void onUserJoined(String account);

    void onUserLeave(String account, int event);

    void onLeaveChannel();

    void onProtocolIncompatible(int status);

    void onDisconnectServer(int code);

    void onNetworkQuality(String account, int quality, AVChatNetworkStats stats);

    void onCallEstablished();

    void onDeviceEvent(int code, String desc);

    void onConnectionTypeChanged(int netType);

    void onFirstVideoFrameAvailable(String account);

    void onFirstVideoFrameRendered(String account);

    void onVideoFrameResolutionChanged(String account, int width, int height, int rotate);

    void onVideoFpsReported(String account, int fps);

    boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput);

    boolean onVideoFrameFilter(VideoFrame input, VideoFrame[] outputFrames, VideoFilterParameter filterParameter);

    boolean onAudioFrameFilter(AVChatAudioFrame frame);

    void onAudioDeviceChanged(int device, Set<Integer> set, boolean shouldSelect);

    void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy);

    void onSessionStats(AVChatSessionStats sessionStats);

    void onLiveEvent(int event);
}
