/*
 * Shows an incoming fast-video invite as a top-anchored dialog with the caller's avatar, nickname
 * and tip, accept and refuse buttons, and a seconds countdown. The caller must set the invite
 * through setInviteMsg before the dialog initializes. init() then builds the presenter and a
 * Handler that uses this class as its callback and drives the countdown with one message per
 * second. Refuse, accept and the countdown running out each report a different code for the
 * channel to the presenter. The answered flag stops resetInvite from adding the timeout code after
 * a button has already reported, and the presenter's permission callbacks close the dialog or open
 * the invited screen.
 */
package com.jalrerex.paoapp.module.fastav;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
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
import com.pingan.baselibs.base.BaseDialogFragment;

import app.util.ImageLoader;

import app.base.ActivityStack;
import app.callback.PermissionView;
import app.launcher.Navigator;
import app.util.ClickUtils;
import app.util.ScreenUtils;
import app.util.ToastUtil;

import call.CallManager;

public class FastVideoFloatDialog extends BaseDialogFragment implements PermissionView, Handler.Callback {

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
     * True from init() until resetInvite(). Outside that window, showInvite and updateCountDown do
     * nothing.
     */
    public boolean counting;
    /**
     * Set by either button so that resetInvite() does not also send the unanswered code.
     */
    public boolean answered;

    // 超时处理，超时后默认为未接听
    public static final long TIMEOUT_MILLIS = 6000;
    /**
     * Delay between countdown messages in milliseconds. Each tick also subtracts 1000 from
     * countdownMillis.
     */
    public static final int COUNT_DOWN_STEP = 1000;
    /**
     * Remaining time. Only showInvite sets it, to TIMEOUT_MILLIS, and only for a valid invite. An
     * invalid invite leaves the current value, which is 0 on a fresh dialog, so the first tick
     * dismisses at once.
     */
    public long countdownMillis = 0;
    public FastVideoInviteMsg inviteMsg;

    public Handler mainHandler;

    public VideoInvitePresenter presenter;

    public FastVideoInviteMsg getInviteMsg() {
        return inviteMsg;
    }

    /**
     * Returns the dismissed flag the class inherits from its base dialog.
     */
    public boolean isDismissed() {
        return dismissed;
    }

    /**
     * For a valid invite type this rings, restarts the countdown at 6000 ms and clears answered.
     * Any other type only fills the views and turns accept into an unclickable button with the
     * expired label and colours. It needs a non-null inviteMsg and bound views.
     */
    public void showInvite() {
        if (counting) {
            boolean valid = "video_supei_valid".equals(inviteMsg.type);
            if (valid) {
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.NEW_MSG);
                this.countdownMillis = TIMEOUT_MILLIS;
                answered = false;
            }

            ImageLoader.loadDefault(inviteMsg.caller.avatar, iv_head);
            tv_nick.setText(inviteMsg.caller.nickname);
            tv_tips.setText(inviteMsg.msg);
            btn_accept.setText(valid ? "接受" : "已失效");
            btn_accept.setClickable(valid);
            btn_accept.setTextColor(ContextCompat.getColor(getContext(),
                    valid ? R.color.blue_6A66F8 : com.jpushlib.R.color.white));
            btn_accept.setBackgroundResource(valid ? com.jpushlib.R.drawable.common_bg_white_round30_sp
                    : R.drawable.bg_tran30_white_r30);
        }
    }

    /**
     * Shows whole seconds by integer division, so 6000 shows 6 and 999 would show 0. Calls are
     * ignored once the dialog is dismissed or after resetInvite().
     */
    public final void updateCountDown(long countdownMillis) {
        if (dismissed || !counting) {
            return;
        }
        if (tv_count_down != null) {
            tv_count_down.setText(String.format("%ss后将自动拒绝", countdownMillis / 1000));
        }
    }

    /**
     * Removes pending countdown messages first, so no later tick can call dismiss() again. Both
     * dismiss() and onDismiss() call this, but the first call nulls inviteMsg, so the unanswered
     * code is sent at most once per invite.
     */
    public final void resetInvite() {
        if (mainHandler != null) {
            mainHandler.removeMessages(0);
        }

        // 超时后默认为未接听
        if (presenter != null && inviteMsg != null) {
            // Reached on timeout or on any close without a button press, such as the early dismiss
            // in click() when the fast-video screen is on top.
            if (!answered)
                presenter.loadVideoEdition(inviteMsg.channelid, "3");
        }

        counting = false;
        inviteMsg = null;
    }

    @OnClick({R.id.btn_refuse, R.id.btn_accept})
    public void click(View view) {
        // Needs a live presenter and invite. Quick repeat taps are also dropped by ClickUtils, on
        // top of the binding's debouncing.
        if (ClickUtils.isFastDoubleClick() || presenter == null || inviteMsg == null) {
            return;
        }
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        // When the fast-video screen is already in front, the invite is just closed. answered
        // stays false, so resetInvite() reports it with the unanswered code.
        if (topActivity != null && topActivity instanceof FastVideoActivity) {
            dismiss();
            return;
        }

        if (view.getId() == R.id.btn_refuse) {
            answered = true;
            presenter.loadVideoEdition(inviteMsg.channelid, "2");
            dismiss();
        } else if (view.getId() == R.id.btn_accept) {
            // Accept reports and stops the countdown but keeps the dialog open. It closes later
            // through onPermissionGranted or showPermissionTip, and because answered is set, no
            // unanswered code follows.
            answered = true;
            presenter.loadVideoEdition(inviteMsg.channelid, "1");
            mainHandler.removeMessages(0);
        }
    }

    public FastVideoFloatDialog setInviteMsg(FastVideoInviteMsg inviteMsg) {
        this.inviteMsg = inviteMsg;
        return this;
    }

    @Override
    public void dismiss() {
        resetInvite();
        super.dismiss();
    }

    @Override
    public int getLayoutID() {
        return R.layout.view_fast_video_float;
    }

    @Override
    public int getDialogStyle() {
        return com.jpushlib.R.style.top_float_dialog;
    }

    @Override
    public int getDiaLogHeight() {
        // The dialog is a fixed 165 dp tall and 30 dp narrower than the screen, anchored to the
        // top centre.
        return ScreenUtils.dp2px(getContext(), 165);
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(getContext(), 30);
    }

    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each message shows the current value, schedules the next message one step later, then
        // subtracts a second. Starting from 6000 it shows 6, 5, 4, 3, 2, 1 a second apart, and the
        // seventh message finds 0 and dismisses.
        if (countdownMillis > 0) {
            updateCountDown(countdownMillis);

            mainHandler.sendEmptyMessageDelayed(0, COUNT_DOWN_STEP);
            countdownMillis = countdownMillis - 1000;
        } else {
            dismiss();
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    @Override
    public void init() {
        // The presenter and Handler are created even with no invite, but then the countdown never
        // starts and the dialog stays open until closed some other way.
        counting = true;
        presenter = new VideoInvitePresenter(this);

        mainHandler = new Handler(this);
        if (inviteMsg == null)
            return;

        showInvite();
        // Sets the first label before any message arrives. sendEmptyMessage then queues the first
        // tick on the Handler's looper.
        tv_count_down.setText(String.format("%ss后将自动拒绝", countdownMillis / 1000));
        mainHandler.sendEmptyMessage(0);
    }

    @Override
    public void onPermissionGranted() {
        dismiss();
    }

    @Override
    public void showPermissionTip(String message) {
        // If the invite is gone or its channel is no longer valid, only a toast appears and the
        // dialog stays open. Otherwise the invited screen opens with the message and the dialog
        // closes.
        if (inviteMsg == null || CallManager.getInstance().isChannelInvalid(inviteMsg.channelid)) {
            ToastUtil.showToast("当前通话已失效");
            return;
        }
        if (getContext() != null)
            Navigator.startFastVideoInvited(getContext(), true, inviteMsg.room_name, inviteMsg, message);
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Covers closes that do not pass through dismiss(). Calling resetInvite again is harmless
        // because inviteMsg is already null.
        resetInvite();
        super.onDismiss(dialog);
    }
}
