package com.jalrerex.paoapp.module.mine.adapter;

import app.util.ImageLoader;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.model.MediaPost;

public class PhotoViewAdapter extends BaseQuickAdapter<MediaPost, BaseViewHolder> {
    public PhotoViewAdapter() {
        super(R.layout.list_phone_view);
    }

    @Override
    public void convert(BaseViewHolder helper, MediaPost item) {
        // A null item leaves the recycled row exactly as it was last bound.
        if (item == null) {
            return;
        }
        ImageView ivHead = helper.getView(R.id.iv_view_pic);
        ImageView ivTagHead = helper.getView(R.id.tag_iv);
        // CENTER_INSIDE keeps the whole image visible, scaling it down but never cropping it.
        ImageLoader.loadImageWithScaleType(item.realmGet$src(), ivHead, ImageView.ScaleType.CENTER_INSIDE);
        // The tag image is loaded only when realmGet$isSelf() is non-empty. It is hidden otherwise so a
        // recycled row does not keep an old tag.
        if (!TextUtils.isEmpty(item.realmGet$isSelf())) {
            ivTagHead.setVisibility(View.VISIBLE);
            ImageLoader.loadDefault(item.realmGet$isSelf(), ivTagHead);
        } else {
            ivTagHead.setVisibility(View.GONE);
        }
    }
}
