/*
 * Lists the users in a red packet's detail with nickname, time, coin amount and avatar, and marks
 * the entry whose isOptimal is 1 with the max label.
 */
package com.jalrerex.paoapp.adapter;

import app.util.ImageLoader;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.model.UserSummary;

public class RedPacketDetailAdapter extends BaseQuickAdapter<UserSummary, BaseViewHolder> {

    public RedPacketDetailAdapter() {
        super(R.layout.item_packet_detail_list);
    }

    @Override
    public void convert(BaseViewHolder holder, UserSummary item) {

        // setGone shows tv_max_label only when isOptimal equals 1 and hides it otherwise, so
        // recycled rows are reset on each bind.
        holder.setText(R.id.tv_nick, item.nickname)
                .setGone(R.id.tv_max_label, item.isOptimal == 1)
                .setText(R.id.tv_time, item.updateTime)
                .setText(R.id.tv_coin_num, item.goldNum);

        Log.e("covert", "pos = " + holder.getAdapterPosition());
        ImageView headView = holder.getView(R.id.iv_head);
        ImageLoader.loadDefault(item.avatar, headView);
    }

}
