/*
 * Lays out a row of LiveTopSeatView seats and passes room events on to them. init sizes every seat
 * from the screen width and gives each one a rank color and an index. updateSeats binds seat
 * states to seats by position. The volume and dice methods find a seat by its user id and forward
 * the event to it. setPersonalCallback gives the same callback to every seat.
 */
package com.jalrerex.paoapp.module.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.live.model.RoomUserState;

import butterknife.BindViews;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.rabbit.custommsg.msg.AVolumeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.pingan.baselibs.base.BaseFrameView;

import volume.VolumeReport;

import app.util.ScreenUtils;

import java.util.List;

public class LiveTop4SeatView extends BaseFrameView {
    @BindViews({R.id.v_seat1, R.id.v_seat2, R.id.v_seat3, R.id.v_seat4})
    public List<LiveTopSeatView> seatViews;

    /**
     * Hex colors for seats 1 to 4 in order. Each seat uses its color for the badge and parses it
     * again for the wave.
     */
    public String[] rankColors;
    public int uid;

    public LiveTop4SeatView(@NonNull Context context) {
        super(context);
    }

    public LiveTop4SeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveTop4SeatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_live_top4_seat;
    }

    /**
     * Matches by numeric uid. 0 means an empty seat and never matches, and every seat with a
     * matching uid gets the volume.
     */
    public void updateSeatVolume(int userId, int volume) {
        if (seatViews == null || seatViews.isEmpty() || userId == 0) {
            return;
        }

        for (int i = 0; i < seatViews.size(); i++) {
            int id = seatViews.get(i).getUid();

            if (id != 0 && userId == id) {
                seatViews.get(i).setWaveVolume(volume);
            }
        }
    }

    @Override
    public void init() {
        // seatViews must already be bound here, because the width calculation below reads its
        // size.
        super.init();
        rankColors = new String[]{"#FF5E6C", "#FFAA32", "#678CF7", "#4BC6D1"};

        int seatOpenLen = ScreenUtils.dp2px(40);
        int margin = ScreenUtils.dp2px(20);
        // Reserves width for three 40dp gaps plus two 20dp margins. At 2 px per dp that is
        // 80*3+40*2 = 320px, so on a 1080px screen each of the 4 seats gets (1080-320)/4 = 190px.
        int openSeatTotalWidth = seatOpenLen * 3 + margin * 2;
        int seatWidth = (ScreenUtils.screenWidth - openSeatTotalWidth) / seatViews.size();
        // The wave area is a quarter of the screen width, wider than the seat: 270px on a 1080px
        // screen.
        int waveWidth = ScreenUtils.screenWidth / 4;

        for (int i = 0; i < seatViews.size(); i++) {
            // A seat past the fourth would get no color, which leaves its rankColor null.
            if (i < rankColors.length) {
                seatViews.get(i).setRankColor(rankColors[i]);
            }
            seatViews.get(i).setIndex(i);
            seatViews.get(i).layoutSeat(seatWidth, waveWidth);
        }
    }

    public void updateVolumeReport(AVolumeMsg msg) {
        if (seatViews == null || seatViews.isEmpty() || msg == null || msg.usersReport == null) {
            return;
        }

        // Compares the string userId of each occupied seat with every report. Seats with an empty
        // userId are skipped.
        for (int i = 0; i < seatViews.size(); i++) {
            String userId = seatViews.get(i).getUserId();
            if (TextUtils.isEmpty(userId)) {
                continue;
            }
            for (int j = 0; j < msg.usersReport.size(); j++) {
                VolumeReport report = msg.usersReport.get(j);
                if (report != null && userId.equals(report.userId)) {
                    seatViews.get(i).setWaveVolume(report.volume);
                }
            }
        }
    }

    /**
     * 设置个人小窗口点击回调
     *
     * @param callback
     */
    public void setPersonalCallback(LiveTopSeatView.SeatActionCallback callback) {
        for (int i = 0; i < seatViews.size(); i++) {
            seatViews.get(i).setTopSeatCallBack(callback);
        }
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void updateSeats(List<RoomUserState> seatInfoList, boolean isAnchor) {
        if (seatInfoList == null || seatViews == null) {
            return;
        }
        // Binds by position, so entry i goes to seat i. Extra entries are ignored, and extra seats
        // keep their previous state.
        int len = Math.min(seatInfoList.size(), seatViews.size());
        for (int i = 0; i < len; i++) {
            RoomUserState seat = seatInfoList.get(i);
            // Writes isAnchor onto the caller's own RoomUserState objects before binding them.
            seat.isAnchor = isAnchor;
            seatViews.get(i).bindSeat(seat);
        }
    }

    /**
     * 播放骰子动画
     *
     * @param msg
     */
    public void dispatchDice(LiveDiceMsg msg) {
        if (seatViews == null || seatViews.isEmpty() || msg == null) {
            return;
        }
        for (int i = 0; i < seatViews.size(); i++) {
            String userId = seatViews.get(i).getUserId();
            if (TextUtils.isEmpty(userId)) {
                continue;
            }
            // Only the first seat whose user is the sender gets the dice, because the method
            // returns there.
            if (userId.equals(msg.from)) {
                seatViews.get(i).showDice(msg);
                return;
            }
        }
    }

    public void onSeatOptionChanged(int seatIndex, boolean optionStatus) {

    }
}
