/*
 * Shows the screen before an audio or video call connects. setData fills in the peer's avatar,
 * nickname, level badge, fee text and status or rotating tips, then starts a muted, looping
 * preview video. The refuse and receive buttons report to the inherited callback: refusing
 * declines or cancels depending on call direction, while receiving first requests media
 * permissions and then runs acceptInvite, which checks the network and callState before accepting.
 * destroyView releases the player and cancels any pending tip rotation.
 */
package com.netease.nim.rabbit.view;

import com.netease.nim.nertc.view.NertcVideoPreView.NotifyRunnable;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ksyun.media.player.KSYTextureView;
import com.netease.nim.demo.R;
import com.netease.nim.demo.R2;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.utils.NetworkUtil;

import java.io.IOException;
import java.util.List;

import app.AppContext;

import app.util.PathResolver;
import app.util.PermissionHelper;
import app.util.ToastUtil;

public class AvCallVideoPreView extends BaseAvPreView {

    /**
     * View fields are filled by Butter Knife from the layout named by getViewId, so they stay null
     * until binding has run.
     */
    @BindView(R2.id.videoView)
    public KSYTextureView videoView;
    @BindView(R2.id.avchat_video_head)
    public HeadImageView avchatVideoHead;
    @BindView(R2.id.avchat_video_nickname)
    public TextView avchatVideoNickname;
    @BindView(R2.id.tv_tuhao)
    public TextView tvTuhao;
    @BindView(R2.id.avchat_notify)
    public TextView avchatNotify;

    @BindView(R2.id.refuse)
    public TextView refuse;
    @BindView(R2.id.receive)
    public TextView receive;
    @BindView(R2.id.ll_bottom_option)
    public LinearLayout llBottomOption;
    @BindView(R2.id.rl_receive)
    public RelativeLayout rlReceive;
    @BindView(R2.id.tv_income_tips)
    public TextView tvIncomeTips;

    /**
     * Null until setData finds non-empty tips. It is posted on avchatNotify and removed from it
     * when the user acts or the view is destroyed.
     */
    private NotifyRunnable notifyRunnable;

    public AvCallVideoPreView(@NonNull Context context) {
        super(context);
    }

    public AvCallVideoPreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvCallVideoPreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void destroyView() {
        // Null checks cover destroyView running before the views were bound.
        if (videoView != null) {
            videoView.release();
        }
        if (avchatNotify != null) {
            avchatNotify.removeCallbacks(notifyRunnable);
        }
        // Own cleanup runs before the base class teardown.
        super.destroyView();
    }

    @Override
    public int getViewId() {
        return R.layout.view_av_call_video_pre;
    }


    @OnClick({R2.id.refuse, R2.id.receive})
    public void onClick(View v) {
        int i = v.getId();
        // With no callback the click is ignored completely, and pending tip rotation keeps
        // running.
        if (callback == null) {
            return;
        }
        // Any button press stops the tip rotation so it cannot overwrite the status text set
        // later.
        if (avchatNotify != null) {
            avchatNotify.removeCallbacks(notifyRunnable);
        }
        if (i == R.id.refuse) {
            // The same button declines an incoming call but cancels an outgoing one.
            if (isIncomingCall) {
                callback.refuseInvite();
            } else {
                callback.cancelCall();
            }
        } else if (i == R.id.receive) {
            if (avCallConfig == null) {
                return;
            }
            // RECORD_AUDIO is always added; CAMERA is added only for video calls. For example, an
            // audio call asks for the base media list plus RECORD_AUDIO.
            List<String> mediaPermissions = PermissionHelper.getMediaPermissions();
            mediaPermissions.add(Manifest.permission.RECORD_AUDIO);
            if (avCallConfig.callType == AVChatType.VIDEO.getValue()) {
                mediaPermissions.add(Manifest.permission.CAMERA);
            }
            // The cast requires this view to be hosted in an Activity context; any other context
            // throws ClassCastException here.
            PermissionHelper.requestPermissionsNoTag((Activity) getContext(), new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestFail(String error) {
                    // The toast asks the user to grant the named permission so audio and video can
                    // be captured for the call.
                    ToastUtil.showToast(String.format("请同意%s，用于采集音视频数据进行视频通话", error));
                }

                @Override
                public void onRequestSuccess() {
                    acceptInvite();
                }
            }, mediaPermissions);
        }
    }


    private void acceptInvite() {
        // 判断当前网络类型
        if (!NetworkUtil.isNetworkConnected(getContext())) {
            ToastUtil.showToast("当前网络异常，请检查网络");
            if (callback != null) {
                callback.refuseInvite();
            }
            return;
        }
        // callState 1 means an accept is already in progress, so repeated taps only show a
        // please-wait toast.
        if (avCallConfig.callState == 1) {
            ToastUtil.showToast("正在为您接通,请耐心等待");
            return;
        }
        if (avchatNotify != null)
            avchatNotify.setText(getContext().getString(R.string.avchat_connecting));
        if (callback != null)
            callback.acceptInvite();
        // Set after the callback, so any tap that arrives after this returns at the check above.
        avCallConfig.callState = 1;
    }

    @Override
    public void setData(final AvCallConfig callConfig) {
        super.setData(callConfig);
        // Returns after the base class has stored the config, leaving all views in their previous
        // state when join or peer info is missing.
        if (callConfig == null || callConfig.joinInfo == null || callConfig.otherUserInfo == null) return;
        // The refuse button reads hang up for incoming calls and cancel for outgoing ones; the
        // receive row only shows for incoming calls.
        refuse.setText(isIncomingCall ? "挂断" : "取消");
        rlReceive.setVisibility(isIncomingCall ? View.VISIBLE : View.GONE);
        llBottomOption.setVisibility(View.VISIBLE);
        avchatVideoHead.loadAvatar(callConfig.otherUserInfo.avatar);
        avchatVideoNickname.setText(callConfig.otherUserInfo.nickname);
        // The level badge is only shown here, never hidden, so a badge from an earlier config
        // stays visible.
        if (callConfig.otherUserInfo.tuhao != null) {
            tvTuhao.setVisibility(View.VISIBLE);
            tvTuhao.setText(AppContext.getApplication().getString(R.string.format_level, callConfig.otherUserInfo.tuhao.level));
        }

        if (!TextUtils.isEmpty(callConfig.joinInfo.feeRateText)) {
            // API 24 and later take an explicit legacy parse mode; older releases use the
            // single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                tvIncomeTips.setText(Html.fromHtml(callConfig.joinInfo.feeRateText,
                        Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvIncomeTips.setText(Html.fromHtml(callConfig.joinInfo.feeRateText));
            }
            tvIncomeTips.setVisibility(View.VISIBLE);
        } else {
            tvIncomeTips.setVisibility(View.GONE);
        }

        // Sets the icon above the receive text: a video icon for video calls and an audio icon
        // otherwise.
        receive.setCompoundDrawablesWithIntrinsicBounds(0,
                callConfig.callType == AVChatType.VIDEO.getValue() ? R.drawable.ic_av_video_receive : R.drawable.ic_av_audio_receive, 0,
                0);

        List<String> tips = callConfig.joinInfo.tips;
        if (tips != null && !tips.isEmpty()) {
            // This is the same list object as joinInfo.tips, so the status line is inserted into
            // the config's own list. For example, tips [a, b] become [status, a, b].
            List<String> tipsCopy = callConfig.joinInfo.tips;
            if (callConfig.callType == AVChatType.VIDEO.getValue()) {
                if (callConfig.isIncomingCall) {
                    tipsCopy.add(0, getContext().getString(R.string.avchat_audio_to_video_invitation));
                } else {
                    tipsCopy.add(0, getContext().getString(R.string.avchat_wait_recieve_video));
                }
            } else {
                if (callConfig.isIncomingCall) {
                    tipsCopy.add(0, getContext().getString(R.string.avchat_audio_to_audio_invitation));
                } else {
                    tipsCopy.add(0, getContext().getString(R.string.avchat_wait_recieve));
                }
            }
            // The status line shows at once; the runnable, handed that same list and text view,
            // first runs 2000 ms later.
            avchatNotify.setText(tipsCopy.get(0));
            notifyRunnable = new NotifyRunnable();
            notifyRunnable.setTips(callConfig.joinInfo.tips);
            notifyRunnable.setTvNotify(avchatNotify);
            avchatNotify.postDelayed(notifyRunnable, 2000);
        } else {
            // With no tips, a fixed status line is chosen by call type and direction.
            if (callConfig.callType == AVChatType.VIDEO.getValue()) {
                if (callConfig.isIncomingCall) {
                    avchatNotify.setText(getContext().getString(R.string.avchat_audio_to_video_invitation));
                } else {
                    avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve_video));
                }
            } else {
                if (callConfig.isIncomingCall) {
                    avchatNotify.setText(getContext().getString(R.string.avchat_audio_to_audio_invitation));
                } else {
                    avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve));
                }
            }
        }

        try {
            // The preview is muted and loops; the player is prepared asynchronously, so this
            // method returns before playback starts.
            videoView.setVolume(0, 0);
            videoView.setLooping(true);
            videoView.setVideoScalingMode(2);
            // The avatar video address is passed through PathResolver's proxy URL before use as
            // the data source.
            videoView.setDataSource(PathResolver.getInstance().getProxyUrl(getContext(), callConfig.joinInfo.avatarVideo));
            videoView.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
