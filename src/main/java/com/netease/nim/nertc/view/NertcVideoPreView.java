/*
 * Shows the waiting screen before an audio or video call connects: the other user's avatar,
 * nickname, level badge, tag icons, income tips and a status line, with a refuse-or-cancel button
 * and an accept button. setData fills these views from an AvCallConfig after passing it to the
 * base class. It also starts the wave animation and, when tips exist, schedules a NotifyRunnable
 * that changes the status text every two seconds. onClick stops that rotation, then either refuses
 * or cancels through the inherited callback, or requests permissions and calls acceptInvite.
 * acceptInvite sets avCallConfig.callState to 1, so a later accept only shows a wait toast, and
 * destroyView stops both the rotation and the animation.
 */
package com.netease.nim.nertc.view;

import app.util.ImageLoader;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.R;
import com.netease.nim.demo.R2;
import com.netease.nim.demo.avchat.widgets.WaveLineHelper;
import com.netease.nim.demo.avchat.widgets.WaveLineView;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.callback.AvPreCallback;
import com.netease.nim.rabbit.view.BaseAvPreView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.utils.NetworkUtil;
import com.dalretec.modellib.data.model.IconInfo;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;

import app.util.ToastUtil;
import app.util.ClickUtils;
import app.util.PermissionHelper;

public class NertcVideoPreView extends BaseAvPreView {
    /**
     * NertcVideoPreView_ViewBinding sets these fields from the layout returned by getViewId and
     * clears them on unbind, which is why they are public.
     */
    @BindView(R2.id.avchat_video_head)
    public HeadImageView avchatVideoHead;
    @BindView(R2.id.avchat_video_nickname)
    public TextView avchatVideoNickname;
    @BindView(R2.id.tv_tuhao)
    public TextView tvTuhao;
    @BindView(R2.id.avchat_notify)
    public TextView avchatNotify;
    @BindView(R2.id.waveLine)
    public WaveLineView waveLine;
    @BindView(R2.id.tv_income_tips)
    public TextView tvIncomeTips;
    @BindView(R2.id.refuse)
    public TextView refuse;
    @BindView(R2.id.receive)
    public TextView receive;
    @BindView(R2.id.rl_receive)
    public RelativeLayout rlReceive;
    @BindView(R2.id.ll_bottom_option)
    public LinearLayout llBottomOption;
    @BindView(R2.id.flag_layout)
    public LinearLayout flagLayout;
    @BindView(R2.id.call_btns_ll)
    public LinearLayout call_btns_ll;
    @BindView(R2.id.video_control_tv)
    public TextView video_control_tv;
    @BindView(R2.id.mute_control_tv)
    public TextView mute_control_tv;

    /**
     * Created and started on each setData call that gets past its early return, and cancelled in
     * destroyView, so it stays null when setData never got that far.
     */
    private WaveLineHelper mWaveHelper;

    public NertcVideoPreView(@NonNull Context context) {
        super(context);
    }

    public NertcVideoPreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NertcVideoPreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        // The binding class looks up ids in this layout, so every bound id must exist in it.
        return R.layout.view_av_call_pre_call;
    }

    @OnClick({R2.id.refuse, R2.id.receive})
    public void onClick(View view) {
        int id = view.getId();

        // A missing callback or a click that follows another too quickly makes the tap do nothing.
        if (callback == null || ClickUtils.isFastDoubleClick()) {
            return;
        }

        // Stops the tip rotation first, so a later tick cannot overwrite the text set by
        // acceptInvite or the result of refusing.
        if (avchatNotify != null) {
            avchatNotify.removeCallbacks(notifyRunnable);
        }

        // The same button ends the call from either side: it refuses an incoming invite and
        // cancels an outgoing call.
        if (id == R.id.refuse) {
            if (isIncomingCall) {
                callback.refuseInvite();
            } else {
                callback.cancelCall();
            }
        } else if (id == R.id.receive) {
            if (avCallConfig == null) {
                return;
            }
            List<String> permissions = PermissionHelper.getMediaPermissions();
            // The microphone is always requested, and the camera only for video calls, so a voice
            // call never asks for the camera.
            permissions.add(Manifest.permission.RECORD_AUDIO);
            int callType = avCallConfig.callType;
            if (callType== AVChatType.VIDEO.getValue()) {
                permissions.add(Manifest.permission.CAMERA);
            }
            // The cast requires the view's context to be an Activity, or a ClassCastException is
            // thrown.
            PermissionHelper.requestPermissionsNoTag((Activity) getContext(), new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestSuccess() {
                    acceptInvite();
                }

                @Override
                public void onRequestFail(String denyPermissions) {
                    // The denied permission names are inserted into a prompt asking the user to
                    // allow them for capturing call audio and video.
                    ToastUtil.showToast(String.format("请同意%s，用于采集音视频数据进行视频通话", denyPermissions));
                }
            }, permissions);
        }
    }

    /**
     * Runs only after the permissions are granted; with no network the invite is refused rather
     * than left pending.
     */
    private void acceptInvite() {
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            ToastUtil.showToast("当前网络异常，请检查网络");
            if (callback != null) {
                callback.refuseInvite();
            }
            return;
        }
        // A callState of 1 marks an accept already sent, so repeat taps only show a please-wait
        // toast and do not call acceptInvite again.
        if (avCallConfig.callState==1) {
            ToastUtil.showToast("正在为您接通,请耐心等待");
            return;
        }
        if (avchatNotify != null) {
            avchatNotify.setText(getContext().getString(R.string.avchat_connecting));
        }
        if (callback != null) {
            callback.acceptInvite();
        }
        // Set after the callback fires; this is the flag the check above reads.
        avCallConfig.callState = 1;
    }

    /**
     * 绑定数据
     *
     * @param callConfig 呼叫配置数据
     */
    @Override
    public void setData(final AvCallConfig callConfig) {
        super.setData(callConfig);
        // Without joinInfo no view is filled, no animation starts and no tip rotation is
        // scheduled.
        if (callConfig == null || callConfig.joinInfo == null) {
            return;
        }
        if (callConfig.joinInfo != null) {
            updateTags(callConfig.otherUserInfo.tags);
        }

        // An incoming call shows a hang-up label and the accept area, while an outgoing call shows
        // a cancel label and hides the accept area.
        refuse.setText(isIncomingCall ? "挂断" : "取消");
        rlReceive.setVisibility(isIncomingCall ? View.VISIBLE:View.GONE);
        llBottomOption.setVisibility(View.VISIBLE);

        avchatVideoHead.loadAvatar(callConfig.otherUserInfo.avatar);
        avchatVideoNickname.setText(callConfig.otherUserInfo.nickname);

        if (callConfig.otherUserInfo.tuhao != null) {
            tvTuhao.setVisibility(View.VISIBLE);
            tvTuhao.setText(AppContext.getApplication().getString(R.string.format_level, callConfig.otherUserInfo.tuhao.level));
        }

        // The video and mute toggles appear only when the local user's userType is 1 and the
        // stream type is "VIDEO".
        if(callConfig.mUserInfo.userType == 1 && callConfig.getStreamType().equals("VIDEO")){
            call_btns_ll.setVisibility(View.VISIBLE);
        }

        // Each toggle flips its selected state and writes it into the config object given to
        // setData, as isNotVideo or isMute.
        video_control_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (video_control_tv!=null){
                    video_control_tv.setSelected(!video_control_tv.isSelected());
                    callConfig.isNotVideo = video_control_tv.isSelected();
                }
            }
        });

        mute_control_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mute_control_tv.setSelected(!mute_control_tv.isSelected());
                callConfig.isMute = mute_control_tv.isSelected();
            }
        });


        waveLine.setBorder(0, ContextCompat.getColor(getContext(), R.color.pink));
        waveLine.setShapeType(WaveLineView.ShapeType.SQUARE);
        waveLine.setWaveColor(ContextCompat.getColor(getContext(), R.color.pink), ContextCompat.getColor(getContext(), R.color.pink));
        // A new helper is created on every setData call and drives the pink square wave at the
        // 0.2f setting.
        mWaveHelper = new WaveLineHelper(waveLine, 0.2f);
        mWaveHelper.start();

        // incomeTips is HTML; API 24 and up use the flag overload of fromHtml, older devices the
        // one-argument form.
        if (!TextUtils.isEmpty(callConfig.joinInfo.incomeTips)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvIncomeTips.setText(Html.fromHtml(callConfig.joinInfo.incomeTips, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvIncomeTips.setText(Html.fromHtml(callConfig.joinInfo.incomeTips));
            }
            tvIncomeTips.setVisibility(View.VISIBLE);
        } else {
            tvIncomeTips.setVisibility(View.GONE);
        }

        // Puts the video or audio accept icon above the button text, chosen by call type.
        receive.setCompoundDrawablesWithIntrinsicBounds(0, callConfig.callType==AVChatType.VIDEO.getValue() ? R.drawable.ic_av_video_receive:R.drawable.ic_av_audio_receive, 0, 0);


        // The waiting message is inserted at index 0 of joinInfo.tips itself, and that same list
        // goes to NotifyRunnable; for example [A, B] becomes [wait, A, B], showing wait now, A
        // after 2 s, B after 4 s and wait again after 6 s.
        List<String> scLingList = callConfig.joinInfo.tips;
        if (scLingList != null && !scLingList.isEmpty()) {
            List<String> tips = callConfig.joinInfo.tips;
            if (callConfig.callType == AVChatType.VIDEO.getValue()) {
                tips.add(0, getContext().getString(R.string.avchat_wait_recieve_video));
            } else {
                tips.add(0, getContext().getString(R.string.avchat_wait_recieve));
            }

            avchatNotify.setText(tips.get(0));
            notifyRunnable = new NotifyRunnable();
            notifyRunnable.setTips(callConfig.joinInfo.tips);
            notifyRunnable.setTvNotify(avchatNotify);
            avchatNotify.postDelayed(notifyRunnable, 2000);
        } else {
            // With no tips the waiting message stays fixed and nothing is scheduled.
            if (callConfig.callType == AVChatType.VIDEO.getValue()) {
                avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve_video));
            } else {
                avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve));
            }
        }

    }

    private void updateTags(List<IconInfo> tagList) {
        // Clears the row first, so repeated calls replace the tags instead of adding to them.
        flagLayout.removeAllViews();
        if (tagList != null && !tagList.isEmpty()) {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            for (int i = 0; i < tagList.size(); i++) {
                IconInfo info = tagList.get(i);
                // Null entries and entries with zero width or height are skipped, which also keeps
                // the ratio below from dividing by zero.
                if (info == null || info.width == 0 || info.height == 0)
                    continue;
                ImageView iv = new ImageView(getContext());
                // Height is fixed at 16dp and width keeps the icon's ratio; for example width 30
                // and height 20 give 16*30/20 = 24dp.
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16 * info.width / info.height, metrics);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
                ImageLoader.loadImageWithScaleType(info.url, iv, ImageView.ScaleType.FIT_CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics);
                flagLayout.addView(iv, params);
            }
        }
    }

    @Override
    public void destroyView() {
        // Removes the pending tip callback so the runnable stops reposting itself once the view is
        // torn down.
        if (avchatNotify != null) {
            avchatNotify.removeCallbacks(notifyRunnable);
        }
        super.destroyView();

        if (mWaveHelper != null) mWaveHelper.cancel();
    }

    /**
     * Null until setData finds tips; onClick and destroyView pass it to removeCallbacks.
     */
    private NotifyRunnable notifyRunnable;

    /**
     * Reposts itself on tvNotify every 2000 ms and advances through tips in a cycle, until its
     * callbacks are removed.
     */
    public static class NotifyRunnable implements Runnable {
        private TextView tvNotify;
        public int tipIndex = 0;
        public List<String> tips = new ArrayList<>();

        @Override
        public void run() {
            if (tvNotify == null) return;

            // setData already shows index 0, so the index is advanced before display; with 3 tips
            // the runs show 1, 2, 0, 1 and so on.
            this.tipIndex++;
            this.tipIndex = tipIndex % tips.size();
            tvNotify.setText(tips.get(this.tipIndex));
            tvNotify.postDelayed(this, 2000);
        }

        public void setTvNotify(TextView tvNotify) {
            this.tvNotify = tvNotify;
        }

        public void setTips(List<String> tips) {
            this.tips = tips;
        }
    }
}
