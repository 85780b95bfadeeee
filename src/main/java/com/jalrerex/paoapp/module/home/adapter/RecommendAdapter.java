/*
 * Binds recommended users as cards showing a rounded avatar, an "address | age" line and a tag
 * saying whether video calls or only text chat are available. Tapping a card opens that user's
 * details page.
 */
package com.jalrerex.paoapp.module.home.adapter;

import app.util.ImageLoader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;

import app.launcher.Navigator;

public class RecommendAdapter extends BaseQuickAdapter<LeaveRecommendInfo, BaseViewHolder> {
    public RecommendAdapter() {
        super(R.layout.item_leave_recommend);
    }

    @Override
    public void convert(BaseViewHolder helper, LeaveRecommendInfo item) {
        TextView tv_tag = helper.itemView.findViewById(R.id.tv_tag);
        TextView tv_info = helper.itemView.findViewById(R.id.tv_info);
        ImageView iv_avatar = helper.itemView.findViewById(R.id.iv_avatar);
        // String.format writes null fields as the text null.
        tv_info.setText(String.format("%s | %s", item.getAddress(), item.getAge()));
        ImageLoader.loadRoundedImage(item.getAvatar(), iv_avatar, 10);
        // Only the exact string "1" selects the video tag; anything else, null included, falls
        // back to the text-chat tag.
        if ("1".equals(item.getIsCallAccept())) {
            tv_tag.setBackground(mContext.getResources().getDrawable(R.drawable.ic_tag_recommend_video));
            tv_tag.setText("可视频");
        } else {
            tv_tag.setBackground(mContext.getResources().getDrawable(R.drawable.ic_tag_recommend_text));
            tv_tag.setText("可文聊");
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.startFriendDetails(mContext, item.getUserId());
            }
        });
    }
}
