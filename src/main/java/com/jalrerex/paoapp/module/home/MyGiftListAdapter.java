/*
 * Renders gift items as square cells, each holding an image and a "name X count" label with the
 * count part in red. Two flags control sizing and length: fixedSize picks a screen-based cell size
 * instead of 54dp, and collapsed limits the shown items to three.
 */
package com.jalrerex.paoapp.module.home;

import app.util.DensityUtils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.model.GiftItem2;

import app.util.ImageLoader;
import app.util.ScreenUtils;

import app.AppContext;

public class MyGiftListAdapter extends BaseQuickAdapter<GiftItem2, BaseViewHolder> {

    public boolean collapsed;

    public boolean fixedSize;

    /**
     * Width of one of three columns with four gaps, computed once when the adapter is built. For
     * example, a 1080px screen with 30px gaps gives (1080 - 120) / 3 = 320px.
     */
    public int itemSize = (ScreenUtils.screenWidth - AppContext.getApplication().getResources().getDimensionPixelSize(R.dimen.space_friend_list_item) * 4) / 3;

    public MyGiftListAdapter() {
        super(R.layout.list_item_mygift);
        collapsed = true;
    }

    @Override
    public void convert(BaseViewHolder helper, GiftItem2 item) {
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();

        // Width and height are set equal, so every cell is square.
        int defaultSize = fixedSize ? itemSize : DensityUtils.dp2px(mContext, 54);
        params.width = defaultSize;
        params.height = defaultSize;
        helper.itemView.setLayoutParams(params);

        ImageView ivGift = helper.getView(R.id.iv_gift);
        ImageLoader.loadDefault(item.image, ivGift);
        String nameSum = String.format("%s X %s", item.name, item.num);
        SpannableString spanText = new SpannableString(nameSum);
        ForegroundColorSpan spanCount = new ForegroundColorSpan(Color.RED);
        // The red span runs from the end of the name to the end of the text, so "Rose X 3" colours
        // " X 3".
        spanText.setSpan(spanCount, item.name.length(), nameSum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_name_sum, spanText);
        // The label's visibility follows fixedSize through setGone.
        helper.setGone(R.id.tv_name_sum, fixedSize);
    }

    public MyGiftListAdapter(boolean fixedSize, boolean collapsed) {
        super(R.layout.list_item_mygift);
        this.fixedSize = fixedSize;
        this.collapsed = collapsed;
    }

    @Override
    public int getItemCount() {
        if (collapsed) {
            // With ten gifts a collapsed adapter reports 3, so only the first three are bound.
            return Math.min(super.getItemCount(), 3);
        } else {
            return super.getItemCount();
        }
    }
}
