/*
 * Shows gifts in the list_item_giftshop layout: the price followed by "金币", the gift image, and an
 * optional tag icon. The tag icon is looked up by the item's tag in ClubLevelIcons. A missing or
 * unknown tag hides the icon.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.gift.Gift;

import app.analytics.ClubLevelIcons;


import app.util.ImageLoader;
import app.util.ScreenUtils;

public class WishgiftAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {
    /**
     * Display mode, where 1 switches the row background. setList_item rebinds every visible row so
     * the change shows at once.
     */
    private int list_item;

    public WishgiftAdapter() {
        super(R.layout.list_item_giftshop);
    }

    public void setList_item(int list_item) {
        this.list_item = list_item;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, Gift item) {
        helper.setText(R.id.tv_price, String.valueOf(item.price + "金币"));
        LinearLayout ll_layout = helper.getView(R.id.ll_layout);
        if (list_item == 1) {
            ll_layout.setBackgroundResource(R.drawable.ic_wishgift_round5_sp);
        }

        ImageView iv_gift = helper.getView(R.id.iv_gift);
        ImageLoader.loadDefault(item.image, iv_gift);


        ImageView tagIv = helper.getView(R.id.iv_tag);
        if (!TextUtils.isEmpty(item.tag)) {
            // The icon is sized from the IconInfo width and height, which are converted from dp to
            // pixels.
            IconInfo giftTag = ClubLevelIcons.getInstance().getIcon(item.tag);
            // An unknown tag hides iv_tag and returns early.
            if (giftTag == null) {
                tagIv.setVisibility(View.GONE);
                return;
            }
            ImageLoader.loadSized(giftTag.url, tagIv, ScreenUtils.dp2px(giftTag.width), ScreenUtils.dp2px(giftTag.height));
            tagIv.setVisibility(View.VISIBLE);
        } else {
            tagIv.setVisibility(View.GONE);
        }
    }
}
