/*
 * Shows badge icons from a list, limited to the first three badges.
 */
package com.jalrerex.paoapp.module.home.adapter;

import app.util.ImageLoader;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.model.Badge;

public class MedalAdapter extends BaseQuickAdapter<Badge, BaseViewHolder> {
    public MedalAdapter() {
        super(R.layout.item_medal_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, Badge item) {
        ImageView iv_medal = helper.getView(R.id.iv_medal);
        ImageLoader.loadDefault(item.getIcon(),iv_medal);
    }

    @Override
    public int getItemCount() {
        // Reports at most three rows, so badges beyond the third are never bound.
        return Math.min(super.getItemCount(), 3);
    }
}
