package com.netease.nim.rabbit.view;

import com.netease.nim.nertc.view.NertcVideoPreView.NotifyRunnable;
import app.util.ImageLoader;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.R;
import com.netease.nim.demo.R2;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.utils.NetworkUtil;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.JoinInfo;

import java.util.List;

import app.model.UserInfo2;

import app.util.ToastUtil;

/**
 * 进入页面等待接听的view（守护可见）
 */
public class AvCallGuardPreView extends BaseAvPreView {

    @BindView(R2.id.iv_top)
    public ImageView ivTop;

    @BindView(R2.id.iv_head)
    public HeadImageView ivHead;

    @BindView(R2.id.rl_head)
    public RelativeLayout rlHead;

    @BindView(R2.id.avchat_video_nickname)
    public TextView tvNick;

    @BindView(R2.id.flag_layout)
    public LinearLayout flagLayout;//标签

    @BindView(R2.id.tv_guard_label)
    public ImageView tvGuardLabel;

    @BindView(R2.id.iv_level)
    public ImageView ivLevel;

    @BindView(R2.id.tv_tuhao)
    public TextView tvTuhao;

    @BindView(R2.id.ll_level)
    public LinearLayout llLevel;

    @BindView(R2.id.ll_label)
    public LinearLayout llLabel;

    @BindView(R2.id.avchat_notify)
    public TextView avchatNotify;

    @BindView(R2.id.tv_income_tips)
    public TextView tvIncomeTips;

    @BindView(R2.id.tv_intimacy)
    public TextView tvIntimacy;

    @BindView(R2.id.rl_intimacy)
    public RelativeLayout rlIntimacy;

    @BindView(R2.id.receive)
    public TextView receive;

    @BindView(R2.id.refuse)
    public TextView refuse;

    @BindView(R2.id.ll_income_option)
    public LinearLayout llIncomeOption;

    @BindView(R2.id.btn_hangup)
    public ImageButton btnHangup;

    @BindView(R2.id.rl_bottom)
    public RelativeLayout rlBottom;

    /**
     * Kept so onClick can remove the posted runnable. It is set only when setData finds non-empty
     * tips.
     */
    private NotifyRunnable notifyRunnable;

    public AvCallGuardPreView(@NonNull Context context) {
        super(context);
    }

    public AvCallGuardPreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvCallGuardPreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Layout inflated for this preview.
     */
    @Override
    public int getViewId() {
        return R.layout.view_av_pre_guard;
    }

    @Override
    public void setData(AvCallConfig avCallConfig) {
        // The base class gets the config before the null checks, so it is stored even when the
        // rest of the setup is skipped.
        super.setData(avCallConfig);
        if (avCallConfig == null || avCallConfig.joinInfo == null || avCallConfig.otherUserInfo == null) {
            return;
        }

        JoinInfo joinInfo = avCallConfig.joinInfo;
        UserInfo2 userInfo = avCallConfig.otherUserInfo;

        ImageLoader.loadDefault(userInfo.avatar, ivHead);
        tvNick.setText(userInfo.nickname);
        updateTags(avCallConfig.otherUserInfo.callTags);

        // Assumes levelInfo is non-null. The level row is only ever made visible here, never
        // hidden.
        if (!TextUtils.isEmpty(userInfo.tuhao.icon)) {
            ImageLoader.loadDefault(userInfo.tuhao.icon, ivLevel);
            tvTuhao.setText(String.valueOf(userInfo.tuhao.level));
            llLevel.setVisibility(View.VISIBLE);
        }

        //接收 拨打view的显示处理
        llIncomeOption.setVisibility(avCallConfig.isIncomingCall ? View.VISIBLE : View.GONE);
        // Exactly one of the incoming answer/refuse options and the hang-up button is shown.
        btnHangup.setVisibility(avCallConfig.isIncomingCall ? View.GONE : View.VISIBLE);
        rlIntimacy.setBackgroundResource(avCallConfig.isIncomingCall ? R.drawable.bg_incoming_intimacy : R.drawable.bg_out_intimacy);

        tvIntimacy.setText(String.valueOf(joinInfo.guardian.intimacy));

        //收益提示
        if (!TextUtils.isEmpty(joinInfo.feeRateText)) {
            // The flags overload of Html.fromHtml exists from API 24; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvIncomeTips.setText(Html.fromHtml(joinInfo.feeRateText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvIncomeTips.setText(Html.fromHtml(joinInfo.feeRateText));
            }
            tvIncomeTips.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the tip keeps its space and the views around it do
            // not shift.
            tvIncomeTips.setVisibility(View.INVISIBLE);
        }

        //等待接听提示
        List<String> tips = avCallConfig.joinInfo.tips;
        if (tips != null && !tips.isEmpty()) {
            // temp is the same list as joinInfo.tips, so the wait prompt inserted at index 0 is
            // also the first entry the runnable gets. The list must accept add().
            List<String> temp = avCallConfig.joinInfo.tips;
            if (avCallConfig.callType == AVChatType.VIDEO.getValue()) {
                temp.add(0, getContext().getString(R.string.avchat_wait_recieve_video));
            } else {
                temp.add(0, getContext().getString(R.string.avchat_wait_recieve));
            }
            avchatNotify.setText(temp.get(0));
            notifyRunnable = new NotifyRunnable();
            notifyRunnable.setTips(avCallConfig.joinInfo.tips);
            notifyRunnable.setTvNotify(avchatNotify);
            // The prompt is shown at once; the runnable first fires 2 seconds later.
            avchatNotify.postDelayed(notifyRunnable, 2000L);
        } else {
            if (avCallConfig.callType == AVChatType.VIDEO.getValue()) {
                avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve_video));
            } else {
                avchatNotify.setText(getContext().getString(R.string.avchat_wait_recieve));
            }
        }
    }

    /**
     * Rebuilds the tag row from scratch on every call. Null entries and entries with zero width or
     * height are skipped, which also keeps the division below from dividing by zero.
     */
    private void updateTags(List<IconInfo> tags) {
        flagLayout.removeAllViews();
        if (tags == null || tags.isEmpty()) return;

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        for (int i = 0; i < tags.size(); i++) {
            IconInfo iconInfo = tags.get(i);
            if (iconInfo == null || iconInfo.width == 0 || iconInfo.height == 0) continue;
            ImageView iv = new ImageView(getContext());
            // Height is fixed at 16dp and width keeps the icon's ratio: a 48x24 icon gives
            // 16*48/24 = 32dp wide.
            int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16 * iconInfo.width / iconInfo.height, dm);
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
            ImageLoader.loadImageWithScaleType(iconInfo.url, iv, ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
            params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            flagLayout.addView(iv, params);
        }
    }

    @Override
    public void destroyView() {
        if (avchatNotify != null) avchatNotify.removeCallbacks(notifyRunnable);
        super.destroyView();
    }

    @OnClick({R2.id.refuse, R2.id.receive, R2.id.btn_hangup})
    public void onClick(View v) {
        int vId = v.getId();
        // With no callback the click does nothing at all, and the tip rotation keeps running.
        if (callback == null) return;

        // Any of the three buttons stops the tip rotation, so it cannot overwrite the text set
        // below.
        if (avchatNotify != null) avchatNotify.removeCallbacks(notifyRunnable);

        if (vId == R.id.refuse) { // 拒绝音视频
            callback.refuseInvite();
        } else if (vId == R.id.btn_hangup) { // 挂断音视频
            callback.cancelCall();
        } else if (vId == R.id.receive) {    // 接听音视频
            // Answering while offline is turned into a refusal, so the caller is not left waiting.
            if (!NetworkUtil.isConnected(getContext())) {
                ToastUtil.showToast("当前网络异常，请检查网络");
                callback.refuseInvite();
                return;
            }
            if (avCallConfig == null) return;
            // callState becomes 1 right after acceptInvite. A repeated tap only shows the toast
            // and never accepts twice.
            if (avCallConfig.callState == 1) {
                ToastUtil.showToast("正在为您接通,请耐心等待");
                return;
            }
            avchatNotify.setText(getContext().getString(R.string.avchat_connecting));
            callback.acceptInvite();
            avCallConfig.callState = 1;
        }
    }
}
