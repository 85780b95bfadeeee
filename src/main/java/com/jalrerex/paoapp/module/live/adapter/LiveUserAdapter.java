/*
 * Shows each ranked user's rounded avatar and, when present, a day-ranking label sized from the
 * icon's own width and height.
 */
package com.jalrerex.paoapp.module.live.adapter;

import app.util.ImageLoader;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.live.model.RankUser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.IconInfo;

import app.util.ScreenUtils;

public class LiveUserAdapter extends BaseQuickAdapter<RankUser, BaseViewHolder> {

    public LiveUserAdapter() {
        super(R.layout.item_live_user);
    }

    @Override
    public void convert(BaseViewHolder helper, RankUser item) {
        ImageLoader.loadRoundedImage(item.avatar,(ImageView) helper.getView(R.id.iv_head),10);
        IconInfo rankingDay = item.rankingDay;
        if (rankingDay != null && !TextUtils.isEmpty(rankingDay.getUrl())) {
            // The label is shown only when its URL is non-empty, and its size comes from the icon
            // info in dp. For example, 30x15 becomes dp2px(30) by dp2px(15). Otherwise the label
            // is hidden, so a recycled row doesn't keep the previous label.
            helper.setGone(R.id.iv_rank_label,true);
            ImageView imageView = helper.getView(R.id.iv_rank_label);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = ScreenUtils.dp2px(item.rankingDay.getWidth());
            layoutParams.height = ScreenUtils.dp2px(item.rankingDay.getHeight());
            ImageLoader.loadDefault(item.rankingDay.getUrl(), imageView);
        }else {
            helper.setGone(R.id.iv_rank_label,false);
        }
    }
}
