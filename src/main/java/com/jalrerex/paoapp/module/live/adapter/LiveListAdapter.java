/*
 * Binds live rooms into a list of either one column or several. The constructor picks the layout
 * and computes a per-column width, and convert uses that width to size each cover and load the
 * images.
 */
package com.jalrerex.paoapp.module.live.adapter;

import app.util.ImageLoader;

import android.widget.ImageView;

import app.live.model.LiveRoom;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.util.ScreenUtils;

public class LiveListAdapter extends BaseQuickAdapter<LiveRoom, BaseViewHolder> {
    public int spanCount;
    public int itemWidth;

    public LiveListAdapter(int spanCount) {
        // One column uses item_live_list_one, and any larger count uses item_live_list_more.
        super(spanCount > 1?R.layout.item_live_list_more:R.layout.item_live_list_one);
        this.spanCount = spanCount;
        // Screen width minus 5dp gutters on both sides of every column, split evenly. For example,
        // 2 columns on a 1080px, 3x screen give (1080 - 15*3)/2 = 517px, since integer division
        // drops the .5.
        this.itemWidth = (ScreenUtils.screenWidth-ScreenUtils.dp2px(5.0F) * (spanCount + 1))/spanCount;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRoom item) {
        ImageView imageView = helper.getView(R.id.iv_desc);
        // Only the height is set, to the column width, so the cover's height tracks the column
        // width.
        imageView.getLayoutParams().height = itemWidth;
        helper.addOnClickListener(R.id.iv_head);
        helper.setText(R.id.tv_nick,item.nickname)
                .setText(R.id.tv_desc,item.roomName);
        // Multi-column cells show just a rounded cover, while the single-column layout also loads
        // the anchor avatar into iv_head.
        if (spanCount > 1){
            ImageLoader.loadRoundedImage(item.cover,imageView,5);
        }else {
            ImageLoader.loadDefault(item.avatar,helper.getView(R.id.iv_head));
            ImageLoader.loadDefault(item.cover,imageView);
        }
    }
}
