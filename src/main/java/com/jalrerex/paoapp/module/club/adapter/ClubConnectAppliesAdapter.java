/*
 * Binds a club's voice-connection requests, using one layout for everyone and changing the action
 * button by isAdmin. Admins get a pink "同意" (agree) button on every row. Members get a grey "取消"
 * (cancel) button only on their own request.
 */
package com.jalrerex.paoapp.module.club.adapter;

import app.util.ImageLoader;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.bean.club.ClubConnectApplyItem;

/**
 * 连麦申请适配器
 */
public class ClubConnectAppliesAdapter extends BaseQuickAdapter<ClubConnectApplyItem, BaseViewHolder> {

    public String currentUserId;
    public boolean isAdmin;

    //区分管理员和普通成员布局
    public ClubConnectAppliesAdapter(boolean isAdmin, String uid) {
        // uid must not be null, since convert calls equals on it for every row.
        super(R.layout.item_club_connect_applies);
        this.isAdmin = isAdmin;
        this.currentUserId = uid;
    }

    @Override
    public void convert(BaseViewHolder helper, ClubConnectApplyItem item) {
        // Rows of type "vip_audio" or with an empty seat number hide the seat text. Other rows
        // show "座位号：" followed by the number.
        boolean noSeatId = "vip_audio".equals(item.type) || TextUtils.isEmpty(item.seatNo);

        ImageLoader.loadDefault(item.avatar, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_nick, item.nick)
                .setText(R.id.tv_type, "vip_audio".equals(item.type) ? "贵宾席连麦" : "语音连麦")
                .setGone(R.id.btn_del, isAdmin || currentUserId.equals(item.userId))
                .setBackgroundRes(R.id.btn_del, isAdmin ? com.jpushlib.R.drawable.common_bg_pink_round10_sp :
                        R.drawable.bg_gray_round30)
                .setText(R.id.btn_del, isAdmin ? "同意" : "取消")
                .setText(R.id.tv_location, noSeatId ? "" : String.format("座位号：%s", item.seatNo))
                .setGone(R.id.tv_location, !noSeatId)
                .addOnClickListener(R.id.btn_del);
    }
}
