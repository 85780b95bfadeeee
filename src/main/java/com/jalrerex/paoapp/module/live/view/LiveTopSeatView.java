/*
 * Shows one ranked seat: avatar, nickname, rank badge, voice wave, link-state icon, an option
 * button and a dice animation. The parent sets the size, index and color once, then calls bindSeat
 * with each new seat state. bindSeat either resets the seat to its empty look or fills it from the
 * profile and works out the link state to show. Taps, dice results and the current user's own link
 * state go out through a single SeatActionCallback.
 */
package com.jalrerex.paoapp.module.live.view;

import app.model.UserInfo2;
import app.live.model.RoomUserState;
import app.live.model.UserBasic;

import app.util.ImageLoader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.agroom.view.DiceAnimView;
import com.jalrerex.paoapp.module.audio.WaveView;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.pingan.baselibs.base.BaseFrameView;

import account.RemoteApi;

import app.util.ClickUtils;
import app.util.ScreenUtils;
import app.util.ToastUtil;

public class LiveTopSeatView extends BaseFrameView implements DiceAnimView.DiceAnimCallback {
    @BindView(R.id.iv_seat)
    public ImageView ivSeat;
    @BindView(R.id.iv_seat_dice)
    public DiceAnimView diceView;
    @BindView(R.id.iv_seat_cover)
    public ImageView seatBg;
    @BindView(R.id.wave)
    public WaveView waveView;
    @BindView(R.id.tv_seat)
    public TextView tvSeat;

    @BindView(R.id.tv_seat_option)
    public TextView tvSeatOption;
    @BindView(R.id.rl_seat)
    public RelativeLayout rlSeat;
    @BindView(R.id.tv_nick)
    public TextView tvNick;
    @BindView(R.id.iv_link_state)
    public ImageView ivLinkState;

    /**
     * Zero-based rank position. When the seat is filled, only index 0 shows the cover image.
     */
    public int index;
    /**
     * Set by setRankColor. setWaveVolume parses it, so it must be set before any volume update.
     */
    public String rankColor;
    public RoomUserState seatInfo;
    /**
     * Read from the cache on the first bindSeat that finds it null, then kept.
     */
    public UserInfo2 currentUser;

    public LiveTopSeatView(@NonNull Context context) {
        super(context);
    }

    public LiveTopSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveTopSeatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.item_live_top_seat;
    }

    /**
     * 设置座位大小
     *
     * @param seatWidth
     * @param waveWidth
     */
    public void layoutSeat(int seatWidth, int waveWidth) {
        // Integer math gives four fifths of the seat width, so 190 becomes 152.
        diceView.setSize(seatWidth * 4 / 5);

        ViewGroup.LayoutParams layoutParams = ivSeat.getLayoutParams();
        layoutParams.width = seatWidth;
        layoutParams.height = seatWidth;
        ivSeat.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams layoutParams1 = waveView.getLayoutParams();
        layoutParams1.width = waveWidth;
        layoutParams1.height = waveWidth;

        ViewGroup.LayoutParams layoutParams2 = seatBg.getLayoutParams();
        layoutParams2.width = seatWidth;
        // The cover is taller than wide by a factor of 1+0.2/0.9, about 1.222. A 190px width gives
        // (int)232.2 = 232px.
        layoutParams2.height = (int) (layoutParams2.width * (1 + 0.2 / 0.9));

        waveView.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams diceParams = diceView.getLayoutParams();
        diceParams.width = (int) (seatWidth * 0.8);
        diceParams.height = (int) (seatWidth * 0.8);
    }

    /**
     * 播放骰子动画
     *
     * @param msg
     */
    public void showDice(LiveDiceMsg msg) {
        // Dice show only on an occupied seat that has a profile.
        if (seatInfo == null || seatInfo.profile == null) {
            return;
        }
        if (diceView != null && msg != null) {
            diceView.setVisibility(View.VISIBLE);
            diceView.enqueueDice(msg);
        }
    }

    @Override
    public void onDiceRolled(LiveDiceMsg msg) {
        if (callback != null) {
            callback.onSeatDice(msg);
        }
    }

    public void setWaveVolume(int volume) {
        if (waveView != null && seatInfo != null) {
            // rankColor must already hold a valid color string, because Color.parseColor runs on
            // every update.
            waveView.setVolume(volume, Color.parseColor(rankColor));
        }
    }

    /**
     * Returns 0 when there is no seat state, and LiveTop4SeatView treats 0 as no user.
     */
    public int getUid() {
        int uid = 0;
        if (seatInfo != null) {
            uid = seatInfo.uid;
        }
        return uid;
    }

    /**
     * Returns an empty string when there is no seat or no profile, and LiveTop4SeatView skips such
     * seats.
     */
    public String getUserId() {
        String userId = "";
        if (seatInfo != null && seatInfo.profile != null) {
            userId = seatInfo.profile.userId;
        }
        return userId;
    }

    @Override
    public void init() {
        super.init();
        ivSeat.setImageResource(R.drawable.ic_live_seat_def);
        // Registers this view so finished rolls reach onDiceRolled.
        diceView.setDiceAnimCallBack(this);
    }

    public final GradientDrawable createRankBackground(String color) {
        GradientDrawable background = new GradientDrawable();
        // Builds a badge with a 10dp corner radius, filled with the given color.
        int r = ScreenUtils.dp2px(10);
        background.setColor(Color.parseColor(color));
        background.setCornerRadius(r);
        return background;
    }

    @OnClick({R.id.tv_seat_option, R.id.rl_seat})
    public void onClick(View v) {
        // Drops fast repeat taps, on top of the debouncing in the generated binding.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_seat_option:
                if (seatInfo == null || seatInfo.profile == null) {
                    return;
                }
                if (callback != null) {
                    callback.onSeatOptionClick(seatInfo);
                }
                break;
            case R.id.rl_seat:
                // An occupied seat with a callback reports the click and returns. An empty seat
                // shows a hint toast instead, and an occupied seat with no callback does nothing.
                if (seatInfo != null && seatInfo.profile != null) {
                    if (callback != null) {
                        callback.onSeatClick(seatInfo);
                        return;
                    }
                }
                if (seatInfo == null || seatInfo.profile == null) {
                    ToastUtil.showToast("送礼进入前四名，即可入座哟~");
                }
                break;
        }
    }

    /**
     * 设置四个排位的位置
     */
    public void setIndex(int index) {
        this.index = index;
        // The number shown is one-based: index 0 shows NO.1.
        tvSeat.setText(String.format("NO.%s", index + 1));
    }

    public void setRankColor(String color) {
        rankColor = color;
        GradientDrawable background = createRankBackground(color);
        tvSeat.setBackground(background);
    }

    public interface SeatActionCallback {

        /**
         * 座位选项按钮点击
         *
         * @param seatInfo
         */
        void onSeatOptionClick(RoomUserState seatInfo);

        /**
         * 骰子出现
         */
        void onSeatDice(LiveDiceMsg msg);

        /**
         * 本人连麦状态
         *
         * @param state
         */
        void onLinkStateChanged(int state);

        /**
         * 座位点击
         *
         * @param seatInfo
         */
        void onSeatClick(RoomUserState seatInfo);
    }

    public SeatActionCallback callback;

    public void setTopSeatCallBack(SeatActionCallback callback) {
        this.callback = callback;
    }

    /**
     * 座位信息绑定
     *
     * @param seatInfo
     */
    public void bindSeat(RoomUserState seatInfo) {
        // The state is stored before any checks, so getUid and getUserId reflect it even when the
        // seat is reset below.
        this.seatInfo = seatInfo;
        if (currentUser == null) {
            currentUser = RemoteApi.getCachedUserInfo();
        }

        if (seatInfo == null) {
            resetSeat();
        } else {
            UserBasic profile = seatInfo.profile;
            boolean whetherShow = false;
            // Without a profile or a known current-user id, the seat is shown as empty.
            if (profile == null || currentUser == null || TextUtils.isEmpty(currentUser.getUserId())) {
                resetSeat();
            } else {
                ImageLoader.loadDefault(profile.avatar, ivSeat);
                seatBg.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
                tvNick.setText(profile.nickname);
                ivLinkState.setVisibility(View.VISIBLE);
                waveView.setVisibility(View.VISIBLE);

                int state = seatInfo.state;

                // Reports state 1 with banSpeak 1 as state 3, so a banned seat in state 1 gets the
                // state-3 icon.
                if (state == 1 && seatInfo.banSpeak == 1) {
                    state = 3;
                }

                UserInfo2 cachedUserInfo = currentUser;
                // Only the seat holding the current user reports its state through
                // onLinkStateChanged.
                if (cachedUserInfo != null && cachedUserInfo.getUserId().equals(profile.userId)) {
                    if (callback != null) {
                        callback.onLinkStateChanged(state);
                    }
                }

                // cachedUserInfo cannot be null here because of the check above. The option button
                // may show on the current user's own seat, or on any seat when isAnchor is set.
                if ((cachedUserInfo.getUserId().equals(profile.userId)) || seatInfo.isAnchor) {
                    whetherShow = true;
                }
                updateLinkState(state, whetherShow);
            }
        }

    }

    /**
     * 更新座位的连麦状态
     *
     * @param state
     */
    public void updateLinkState(int state, boolean whetherShow) {
        // State 1 and state 3 each have their own icon, and any other value gets the none icon.
        // The option button shows only for state 2, and only when whetherShow is true.
        int seatStatusIconId = R.drawable.ic_link_state_none;
        if (state == 1) {
            seatStatusIconId = R.drawable.ic_link_state_p;
        } else if (state == 3) {
            seatStatusIconId = R.drawable.ic_link_state_n;
        }

        ivLinkState.setImageResource(seatStatusIconId);
        tvSeatOption.setVisibility((state == 2 && whetherShow) ? View.VISIBLE : View.GONE);
    }

    /**
     * Restores the empty-seat look. The cover and wave use INVISIBLE, so they keep their space in
     * the layout, while the other parts use GONE and collapse.
     */
    public final void resetSeat() {
        ImageLoader.loadResourceDefault(R.drawable.ic_live_seat_def, ivSeat);
        seatBg.setVisibility(View.INVISIBLE);
        ivLinkState.setVisibility(View.GONE);
        tvSeatOption.setVisibility(View.GONE);
        waveView.setVisibility(View.INVISIBLE);
        diceView.setVisibility(View.GONE);
        tvNick.setText("");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so touches reach the child views and their click handlers.
        return false;
    }
}
