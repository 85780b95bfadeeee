package com.jalrerex.paoapp.module.club.adapter;

import app.util.ImageLoader;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import app.club.model.ClubListItem;

/**
 * 俱乐部列表适配器
 */
public class ClubListAdapter extends BaseQuickAdapter<ClubListItem, BaseViewHolder> {

    public ClubListAdapter() {
        super(R.layout.item_club_list);
    }

    @Override
    public void convert(BaseViewHolder helper, ClubListItem item) {
        // Any non-zero count, negative ones too, shows the badge with that number.
        boolean isUnread = item.unreadCount != 0;

        ImageLoader.loadDefault(item.avatar, (ImageView) helper.getView(R.id.iv_head));
        // Falls back to defaultDesc when lastMessage is null or empty.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_desc, TextUtils.isEmpty(item.lastMessage) ? item.defaultDesc : item.lastMessage)
                .setGone(R.id.tv_dot, isUnread);
        if (isUnread) {
            helper.setText(R.id.tv_dot, String.valueOf(item.unreadCount));
        }
        TextView tvTime = helper.getView(R.id.tv_time);
        // A time of 0 means no message. The current time is written only if the view's text is
        // empty, so a recycled row keeps the text it already has.
        if (item.time == 0) {
            //如果没有消息记录
            if (TextUtils.isEmpty(tvTime.getText().toString())) {
                tvTime.setText(TimeUtil.getTimeShowString(System.currentTimeMillis(), true));
            }
        } else {
            tvTime.setText(TimeUtil.getTimeShowString(item.time, true));
        }
    }
}
