/*
 * Shows an incoming fast-video invite in a floating window that uses TimedFloatWindow's tick and
 * timeout callbacks instead of a Handler. showInvite rings, resets the timer and shows the window
 * only for a valid invite type; bindInviteInfo then fills the views, but only if the window is
 * showing. Each tick rewrites the remaining seconds. Timeout, refuse and accept send different
 * codes for the channel to the presenter, and because dismiss() clears inviteMsg, a later timeout
 * cannot report again. The presenter's permission callbacks then close the window or open the
 * invited screen.
 */
package com.jalrerex.paoapp.module.fastav;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.mvp.presenter.VideoInvitePresenter;
import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;

import app.util.ImageLoader;

import app.base.ActivityStack;
import app.base.TimedFloatWindow;
import app.callback.PermissionView;
import app.launcher.Navigator;
import app.util.ClickUtils;
import app.util.ScreenUtils;
import app.util.ToastUtil;

import call.CallManager;

/**
 * 快聊请求悬浮窗
 */
public class FastVideoFloatWindow extends TimedFloatWindow implements PermissionView {
    /**
     * Created in the constructor, so it exists before any invite is shown.
     */
    public VideoInvitePresenter presenter;

    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.tv_nick)
    public TextView tv_nick;
    @BindView(R.id.btn_accept)
    public Button btn_accept;
    @BindView(R.id.btn_refuse)
    public Button btn_refuse;
    @BindView(R.id.tv_tips)
    public TextView tv_tips;
    @BindView(R.id.tv_count_down)
    public TextView tv_count_down;

    /**
     * Set by bindInviteInfo and cleared by dismiss(). onTimeout and the permission callbacks check
     * it before use.
     */
    public FastVideoInviteMsg inviteMsg;

    public FastVideoInviteMsg getInviteMsg() {
        return inviteMsg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_fast_video_float;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        super.onTick(millisUntilFinished);
        // Ticks that arrive while the window is hidden are ignored.
        if (!isShowing()) {
            return;
        }
        // Integer division turns 4300 ms left into 4.
        tv_count_down.setText(String.format("%ss后将自动拒绝", millisUntilFinished / 1000));
    }

    @Override
    public void onTimeout() {
        super.onTimeout();
        // Sends the unanswered code only while an invite is still bound. Once dismiss() has nulled
        // it, nothing is sent.
        if (presenter != null && inviteMsg != null) {
            presenter.loadVideoEdition(inviteMsg.channelid, "3");
        }
    }

    @OnClick({R.id.btn_refuse, R.id.btn_accept})
    public void click(View view) {
        // Clicks are ignored while the window is hidden, on quick repeats, or without a presenter.
        if (!isShowing() || ClickUtils.isFastDoubleClick() || presenter == null) {
            return;
        }
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        // When the fast-video screen is already in front, the window closes. Since dismiss() nulls
        // inviteMsg, no code is reported, not even by a later timeout.
        if (topActivity != null && topActivity instanceof FastVideoActivity) {
            dismiss();
            return;
        }

        if (view.getId() == R.id.btn_refuse) {
            presenter.loadVideoEdition(inviteMsg.channelid, "2");
            dismiss();
        } else if (view.getId() == R.id.btn_accept) {
            // Accept stops the timer so no timeout code follows, and leaves the window open until
            // a permission callback closes it.
            presenter.loadVideoEdition(inviteMsg.channelid, "1");
            cancelTimer();
        }
    }

    @Override
    public void dismiss() {
        inviteMsg = null;
        super.dismiss();
    }

    public FastVideoFloatWindow(Context context) {
        super(context);
        presenter = new VideoInvitePresenter(this);
    }

    @Override
    public void adjustLayoutSize(View view, WindowManager.LayoutParams layoutParams) {
        // The window is 165 dp tall and 30 dp narrower than the screen, and is offset by the
        // status bar height so it sits just below the bar.
        layoutParams.height = ScreenUtils.dp2px(context, 165);
        layoutParams.width = ScreenUtils.screenWidth - ScreenUtils.dp2px(context, 30);
        layoutParams.y = ScreenUtils.getStatusBarHeight(context);

        // 超时时间定为6s
        setTiming(1000, 6000);
    }

    @Override
    public void onPermissionGranted() {
        dismiss();
    }

    @Override
    public void showPermissionTip(String message) {
        // If the invite is gone or its channel is invalid, only a toast appears and the window
        // stays up. Otherwise the invited screen opens and the window closes.
        if (inviteMsg == null || CallManager.getInstance().isChannelInvalid(inviteMsg.channelid)) {
            ToastUtil.showToast("当前通话已失效");
        } else {
            if (context != null)
                Navigator.startFastVideoInvited(context, true, inviteMsg.room_name, inviteMsg, message);
            dismiss();
        }
    }

    /**
     * 绑定邀请信息
     */
    public final void bindInviteInfo(boolean valid, FastVideoInviteMsg inviteMsg) {
        // Does nothing when the window is not showing, so an invite arriving while it is hidden is
        // neither stored nor displayed. An invalid invite on a visible window replaces the stored
        // one and makes accept an unclickable expired button.
        if (!isShowing()) {
            return;
        }
        this.inviteMsg = inviteMsg;

        ImageLoader.loadDefault(inviteMsg.caller.avatar, iv_head);
        tv_nick.setText(inviteMsg.caller.nickname);
        tv_tips.setText(inviteMsg.msg);
        btn_accept.setText(valid ? "接受" : "已失效");
        btn_accept.setClickable(valid);
        btn_accept.setTextColor(ContextCompat.getColor(context, valid ? R.color.blue_6A66F8 : com.jpushlib.R.color.white));
        btn_accept.setBackgroundResource(valid ? com.jpushlib.R.drawable.common_bg_white_round30_sp : R.drawable.bg_tran30_white_r30);
    }

    /**
     * 展示邀请信息
     */
    public void showInvite(FastVideoInviteMsg inviteMsg) {
        // Only a valid type rings, resets the timer and shows the window. An invalid type just
        // updates a window already on screen through bindInviteInfo.
        boolean valid = "video_supei_valid".equals(inviteMsg.type);
        if (valid) {
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.NEW_MSG);
            setResetTimer(true);
            show();
        }
        bindInviteInfo(valid, inviteMsg);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return super.onTouch(view, motionEvent);
    }
}
