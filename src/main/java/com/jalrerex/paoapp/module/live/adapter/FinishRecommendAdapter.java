/*
 * Fills each recommended-room cell with a rounded avatar, the nickname and an "N人在看" viewer count,
 * and sizes the avatar as a square.
 */
package com.jalrerex.paoapp.module.live.adapter;

import app.util.ImageLoader;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.live.model.RecommendedRoom;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.util.ScreenUtils;

public class FinishRecommendAdapter extends BaseQuickAdapter<RecommendedRoom, BaseViewHolder> {

    public FinishRecommendAdapter() {
        super(R.layout.item_live_finish_def_anchor);
    }
    @Override
    public void convert(BaseViewHolder helper, RecommendedRoom item) {

        ImageView imageView = helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The side is a third of the screen width left after four 15dp gaps. For example, a 1080px
        // screen at 3x density gives (1080 - 45*4)/3 = 300px.
        params.width = params.height = (ScreenUtils.screenWidth - ScreenUtils.dp2px(15.0F)*4)/3;
        ImageLoader.loadRoundedImage(item.avatar,imageView,5);
        helper.setText(R.id.tv_nick,item.nickname)
                .setText(R.id.tv_num,String.format("%s人在看",item.userNumber));

    }

}
