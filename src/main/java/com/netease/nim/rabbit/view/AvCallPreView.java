package com.netease.nim.rabbit.view;

import com.netease.nim.nertc.view.NertcVideoPreView.NotifyRunnable;
import app.util.ImageLoader;

import android.content.Context;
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.utils.NetworkUtil;
import com.dalretec.modellib.data.model.IconInfo;

import java.util.List;

import app.AppContext;

import app.util.ClickUtils;
import app.util.ToastUtil;

public class AvCallPreView extends BaseAvPreView {
    @BindView(R2.id.avchat_video_head)
    public HeadImageView avchatVideoHead;
    @BindView(R2.id.avchat_video_nickname)
    public TextView avchatVideoNickname;

    @BindView(R2.id.avchat_notify)
    public TextView avchatNotify;
    @BindView(R2.id.waveLine)
    public com.netease.nim.demo.avchat.widgets.WaveLineView waveLine;
    private WaveLineHelper mWaveHelper;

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

    @BindView(R2.id.flag_layout)
    public LinearLayout flagLayout;

    @BindView(R2.id.tv_tuhao)
    public TextView tvTuhao;

    @BindView(R2.id.call_btns_ll)
    public LinearLayout call_btns_ll;
    @BindView(R2.id.video_control_tv)
    public TextView video_control_tv;
    @BindView(R2.id.mute_control_tv)
    public TextView mute_control_tv;

    private NotifyRunnable notifyRunnable;

    public AvCallPreView(@NonNull Context context) {
        super(context);
    }

    public AvCallPreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvCallPreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds the tag icon row from callTags, each icon 16 dp tall with its width scaled to the
     * icon's aspect ratio.
     */
    private void updateTags(List<IconInfo> callTags) {
        // Cleared first so repeated setData calls replace the icons instead of stacking them; a
        // null or empty list leaves the row empty.
        flagLayout.removeAllViews();
        if (callTags == null || callTags.isEmpty()) return;
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        for (int i = 0; i < callTags.size(); ++i) {
            IconInfo tag = callTags.get(i);
            // Zero sizes are skipped because height is the divisor below and a zero width would
            // give an invisible view.
            if (null == tag || tag.width == 0 || tag.height == 0) {
                continue;
            }
            ImageView imageView = new ImageView(getContext());
            // Width in dp is width * 16 / height, e.g. a 60x20 icon becomes 60 * 16 / 20 = 48 dp
            // wide by 16 dp high.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tag.width * 16 / tag.height, dm);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
            ImageLoader.loadImageWithScaleType(tag.url, imageView, ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            // 5 dp gap after every icon, including the last.
            params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            flagLayout.addView(imageView, params);
        }
    }

    @Override
    public void destroyView() {
        if (avchatNotify != null) {
            avchatNotify.removeCallbacks(notifyRunnable);
        }
        super.destroyView();
        // Stops the wave animation started in setData; the helper is null if setData returned
        // before creating it.
        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
    }

    @Override
    public int getViewId() {
        return R.layout.view_av_call_pre_call;
    }

    @OnClick({R2.id.refuse, R2.id.receive})
    public void onClick(View v) {
        int i = v.getId();
        // Taps are dropped when there is no callback or ClickUtils.isFastDoubleClick() reports a repeat.
        if (callback != null && !ClickUtils.isFastDoubleClick()) {
            if (avchatNotify != null) {
                // Stops the rotating tips so they cannot overwrite the text set below.
                avchatNotify.removeCallbacks(notifyRunnable);
            }
            if (i == R.id.refuse) {
                // The same button rejects an incoming call or cancels an outgoing one.
                if (isIncomingCall) {
                    callback.refuseInvite();
                } else {
                    callback.cancelCall();
                }
            } else if (i == R.id.receive) {
                // 判断当前网络类型
                if (!NetworkUtil.isNetworkConnected(getContext())) {
                    ToastUtil.showToast("当前网络异常，请检查网络");
                    if (callback != null) {
                        callback.refuseInvite();
                    }
                    return;
                }
                if (null == avCallConfig) {
                    return;
                }
                // A state of 1 means acceptInvite was already sent, so later taps only show the
                // waiting toast.
                if (avCallConfig.callState == 1) {
                    ToastUtil.showToast("正在为您接通,请耐心等待");
                    return;
                }
                avchatNotify.setText(getContext().getString(R.string.avchat_connecting));
                callback.acceptInvite();
                // Set after acceptInvite so every further receive tap hits the guard above.
                avCallConfig.callState = 1;
            }
        }
    }

    @Override
    public void setData(final AvCallConfig callConfig) {
        super.setData(callConfig);
        // super.setData has already run; without joinInfo the views keep their layout defaults.
        if (callConfig == null || callConfig.joinInfo == null) return;
        updateTags(callConfig.otherUserInfo.callTags);

        // Outgoing calls hide the receive button and label refuse as cancel.
        refuse.setText(isIncomingCall ? "挂断" : "取消");
        rlReceive.setVisibility(isIncomingCall ? View.VISIBLE : View.GONE);
        llBottomOption.setVisibility(View.VISIBLE);

        avchatVideoHead.loadAvatar(callConfig.otherUserInfo.avatar);
        avchatVideoNickname.setText(callConfig.otherUserInfo.nickname);
        if (callConfig.otherUserInfo.tuhao != null) {
            tvTuhao.setVisibility(View.VISIBLE);
            tvTuhao.setText(AppContext.getApplication().getString(R.string.format_level, callConfig.otherUserInfo.tuhao.level));
        }

        // The video/mute row is shown only for userType 1 on a VIDEO stream and is never hidden
        // again here.
        if (callConfig.mUserInfo.userType == 1 && callConfig.getStreamType().equals("VIDEO")) {
            call_btns_ll.setVisibility(View.VISIBLE);
        }
        // The selected state is copied into callConfig.isNotVideo so the choice outlives this
        // view.
        video_control_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != video_control_tv) {
                    video_control_tv.setSelected(!video_control_tv.isSelected());
                    callConfig.isNotVideo = video_control_tv.isSelected();
                }
            }
        });
        // Same pattern as the video toggle, stored in callConfig.isMute.
        mute_control_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mute_control_tv.setSelected(!mute_control_tv.isSelected());
                callConfig.isMute = mute_control_tv.isSelected();
            }
        });
        waveLine.setBorder(0, ContextCompat.getColor(getContext(), R.color.pink));
        waveLine.setShapeType(WaveLineView.ShapeType.SQUARE);
        waveLine.setWaveColor(
                ContextCompat.getColor(getContext(), R.color.pink),
                ContextCompat.getColor(getContext(), R.color.pink)
        );

        // A new helper is created on every setData; destroyView cancels only the one held here.
        mWaveHelper = new WaveLineHelper(waveLine, 0.2f);
        mWaveHelper.start();

        if (!TextUtils.isEmpty(callConfig.joinInfo.feeRateText)) {
            // API 24+ needs the explicit mode flag; the one-argument form used below behaves as
            // legacy mode on older releases.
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

        // Icon above the receive label follows the call type: video icon for video calls, audio
        // icon otherwise.
        receive.setCompoundDrawablesWithIntrinsicBounds(0,
                callConfig.callType == AVChatType.VIDEO.getValue() ? R.drawable.ic_av_video_receive : R.drawable.ic_av_audio_receive, 0,
                0);
        List<String> tips = callConfig.joinInfo.tips;
        if (tips != null && !tips.isEmpty()) {
            // This names the same list as joinInfo.tips, so the greeting is inserted into the
            // config's own list, one more entry per setData call.
            List<String> tipsCopy = callConfig.joinInfo.tips;
            if (callConfig.callType == AVChatType.VIDEO.getValue()) {
                tipsCopy.add(0, getContext().getString(R.string.avchat_wait_recieve_video));
            } else {
                tipsCopy.add(0, getContext().getString(R.string.avchat_wait_recieve));
            }
            avchatNotify.setText(tipsCopy.get(0));
            notifyRunnable = new NotifyRunnable();
            notifyRunnable.setTips(callConfig.joinInfo.tips);
            notifyRunnable.setTvNotify(avchatNotify);
            // The greeting shows immediately and NotifyRunnable takes over after 2 s with the same
            // list.
            avchatNotify.postDelayed(notifyRunnable, 2000);
        } else {
            // Without server tips a single static waiting text is shown and nothing is scheduled.
            if (callConfig.callType == AVChatType.VIDEO.getValue()) {
                avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve_video));
            } else {
                avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve));
            }
        }
    }
}
