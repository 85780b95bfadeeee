/*
 * Shows each LiveUser as an avatar with the nickname below it in a horizontal strip.
 */
package com.jalrerex.paoapp.module.blogs;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.util.ImageLoader;
import app.model.LiveUser;

public class BlogTopHotAdapter extends BaseQuickAdapter<LiveUser, BaseViewHolder> {
    public BlogTopHotAdapter() {
        super(R.layout.item_blog_top_hot);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveUser item) {
        // The avatar is loaded through ImageLoader's default settings into the item's image view.
        ImageLoader.loadDefault(item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getNickname());
    }
}
