/*
 * Drives a NIM audio/video session for an AvChatView. It joins or creates an RTC room, joins and
 * mutes the matching IM team, configures live-mode parameters, starts the local camera preview,
 * and leaves the room. Each SDK call is asynchronous and reports back only through mView
 * callbacks, so the view learns outcomes from onAvData, onChannelJoin, joinImRoomSuccess, onAvEnd
 * and the error hooks rather than from return values. startLocalPreview applies its parameters
 * before it enables video, while leaveRoom tears down the preview and video before it disables
 * RTC.
 */
package com.jalrerex.paoapp.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatLiveCompositingLayout;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nrtc.video.render.IVideoRender;

import app.base.BasePresenter;
import app.callback.AvChatView;

public class AVChatPresenter<T extends AvChatView> extends BasePresenter<T> {
    /**
     * Joins an existing channel as a video or audio call, chosen by videoCall. A null channelName
     * returns before any SDK call, so the view gets neither a success nor an error signal.
     */
    public void joinRoom(String channelName, final boolean videoCall) {
        if (channelName == null) {
            return;
        }
        // On success the AVChatData goes to onAvData. A failure code goes unchanged to onAvStatus,
        // and an exception surfaces only its message as a tip.
        AVChatManager.getInstance().joinRoom2(channelName,
                videoCall ? AVChatType.VIDEO : AVChatType.AUDIO,
                new AVChatCallback<AVChatData>() {

                    @Override
                    public void onSuccess(AVChatData avChatData) {
                        mView.onAvData(avChatData);
                    }

                    @Override
                    public void onFailed(int i) {
                        mView.onAvStatus(i);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mView.onTipMsg(throwable.getMessage());

                    }
                });
    }

    /**
     * Turns on RTC and video first, then applies one parameter bundle: live mode, user role 0,
     * software encoding, automatic decoding and speaker reporting. Unlike startLocalPreview, it
     * sets no quality, frame rate or orientation and starts no preview.
     */
    public void setupLiveParameters() {
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().enableVideo();
        AVChatParameters parameters = new AVChatParameters();
        parameters.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, true);
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
        parameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");
        parameters.setString(AVChatParameters.KEY_VIDEO_DECODER_MODE, "media_codec_auto");
        parameters.setBoolean(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, true);
        AVChatManager.getInstance().setParameters(parameters);
    }

    /**
     * Creates the channel with no extension data, and success reports status 0 with the channel
     * info. Failure code 417 is reported through onChannelJoin with null info rather than as an
     * error, so the view must accept a null channel info there. Exceptions are dropped with no
     * callback.
     */
    public void createRoom(String channelName) {

        AVChatManager.getInstance().createRoom(channelName, null, new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo avChatChannelInfo) {
                mView.onChannelJoin(0, avChatChannelInfo);
            }

            @Override
            public void onFailed(int e) {
                if (e == 417) {
                    mView.onChannelJoin(e, null);
                } else {
                    mView.onAvError(e);
                }
            }

            @Override
            public void onException(Throwable throwable) {
            }
        });
    }

    /**
     * Applies to join the IM team with no postscript. On success the team is muted first and then
     * success is reported. Failure code 809 is also reported as success, but without muting, and
     * any other code goes to onAvConnected.
     */
    public void joinImTeam(final String teamId) {
        NIMClient.getService(TeamService.class).applyJoinTeam(teamId, null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                muteTeam(teamId);
                mView.joinImRoomSuccess();
            }

            @Override
            public void onFailed(int i) {
                if (i == 809) {
                    mView.joinImRoomSuccess();
                } else {
                    mView.onAvConnected(i);
                }
            }

            @Override
            public void onException(Throwable throwable) {
                mView.onTipMsg(throwable.getMessage());
            }
        });
    }

    /**
     * Starts quitting the team and sends the quit message back to back without observing the quit
     * result. The message goes out whatever the quit outcome is.
     */
    public void quitTeamAndNotify(String room, final String tag) {
        NIMClient.getService(TeamService.class).quitTeam(room);
        NimCustomMsgManager.sendQuitMsg(room, tag);
    }

    /**
     * Only the status "video" tears down local rendering, preview and video. RTC is disabled for
     * every status, even when channelName is empty and the room itself is then not left.
     */
    public void leaveRoom(String status, String channelName) {
        if ("video".equals(status)) {
            // 如果是视频通话，需要去掉本地预览，然后关闭视频
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
        }
        AVChatManager.getInstance().disableRtc();
        if (TextUtils.isEmpty(channelName)){
            return;
        }
        // Only success reaches the view, via onAvEnd. Failure codes and exceptions are just
        // logged, so a view waiting on onAvEnd hears nothing in those cases.
        AVChatManager.getInstance().leaveRoom2(channelName, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                mView.onAvEnd();
            }

            @Override
            public void onFailed(int code) {
                Log.e("leaveRoom2", String.valueOf(code));
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("leaveRoom2", String.valueOf(exception.getMessage()));
            }
        });
    }

    /**
     * Sets the team's notify type to Mute. Every callback is empty, so the outcome is never
     * reported and a failed mute goes unnoticed.
     */
    public final void muteTeam(String tid) {
        NIMClient.getService(TeamService.class).muteTeam(tid, TeamMessageNotifyTypeEnum.Mute).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Returns the requested state when the SDK call does not throw, and false when it throws. So
     * false comes back both for a successful unmute and for any failure.
     */
    public boolean muteLocalAudio(boolean muted) {
        try {
            AVChatManager.getInstance().muteLocalAudio(muted);
            return muted;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reuses the given capturer, or on null creates one and registers it with the SDK. The
     * capturer is returned so the caller can keep it and pass it back later, which avoids creating
     * and registering another.
     */
    public AVChatCameraCapturer startLocalPreview(AVChatCameraCapturer videoCapturer, IVideoRender mSmallSizePreviewRender, int videoOrientation, boolean is_ve) {
        AVChatManager.getInstance().enableRtc();
        if (videoCapturer == null) {
            videoCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
            AVChatManager.getInstance().setupVideoCapturer(videoCapturer);
        }
        // The bundle holds live mode, role 0, software encoding, quality 4, 15 fps, layout 0,
        // fixed crop ratio 1, in-render rotation and the caller's capture orientation.
        AVChatParameters parameters = new AVChatParameters();
        parameters.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, true);
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
        parameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");
        parameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 4);
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_RATE, 15);

        // 设置单路流旁路录制合图模式
        parameters.set(AVChatParameters.KEY_SESSION_LIVE_COMPOSITING_LAYOUT, new AVChatLiveCompositingLayout(0));
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FIXED_CROP_RATIO, 1);

        //旋转配置
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, true);
        // true：开启内部旋转
        parameters.setInteger(AVChatParameters.KEY_VIDEO_CAPTURE_ORIENTATION, videoOrientation);

        // Speaker reporting is set directly on the manager at once, apart from the bundle applied
        // below.
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, Boolean.TRUE);

        //设置filter notify
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        // Parameters are applied before enableVideo, and the local render is attached before
        // startVideoPreview. This way the preview starts with the configured capture settings and
        // already has a surface to draw on.
        AVChatManager.getInstance().setParameters(parameters);
        AVChatManager.getInstance().enableVideo();
        // 设置本地预览画布，本地预览时，摄像头采集到的数据将渲染到此画布上。
        AVChatManager.getInstance().setupLocalVideoRender(mSmallSizePreviewRender, false, 2);
        // 启动本地预览
        AVChatManager.getInstance().startVideoPreview();
        return videoCapturer;
    }

}
