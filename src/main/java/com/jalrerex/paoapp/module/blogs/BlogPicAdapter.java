/*
 * Grid adapter for a post's picture URLs. It sizes every cell from the picture count given at
 * construction and marks cells with a play icon when the post has a video URL. setMedia replaces
 * both the shown data and the separate picList field.
 */
package com.jalrerex.paoapp.module.blogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import io.realm.RealmList;

import java.util.List;

import app.util.ImageLoader;
import app.util.ScreenUtils;
import app.AppContext;

public class BlogPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Cell size in pixels, computed once by calculateItemSize and applied to every bound cell.
     */
    public int itemWidth;
    public int itemHeight;
    public String videoUrl;
    public List<String> picList;
    public int mediaType;

    public BlogPicAdapter(String videoUrl, int imgSize, RealmList<String> picList) {
        super(R.layout.item_community_pic, picList);
        this.videoUrl = videoUrl;
        calculateItemSize(imgSize);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        // New layout params are set on each bind, so a recycled cell takes this adapter's size.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        imageView.setLayoutParams(params);


        ImageLoader.loadRoundedImage(item, imageView,5);

        // The play icon shows only when videoUrl is non-empty, and then on every cell alike.
        helper.setGone(R.id.iv_play,!TextUtils.isEmpty(videoUrl));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public BlogPicAdapter(int sizeQ) {
        super(R.layout.item_community_pic);
        calculateItemSize(sizeQ);
    }

    // Several pictures share the row as squares; a single picture is half the screen wide
    public final void calculateItemSize(int sizeQ) {
        if (sizeQ > 1) {
            itemWidth = itemHeight = (int) ((ScreenUtils.screenWidth - ScreenUtils.dp2px(AppContext.getApplication(), 72.0F) - ScreenUtils.dp2px(AppContext.getApplication(), 5.0F) * (sizeQ - 1)) / sizeQ);
        } else {
            itemWidth = (int) (ScreenUtils.screenWidth * 0.5f);
            itemHeight = (int) (itemWidth * 1.4f);
        }
    }


    /**
     * Returns the field set through setPicList or setMedia, not the adapter's data list.
     */
    public List<String> getPicList() {
        return picList;
    }

    public String getVideoUrl() {
        return videoUrl;
    }


    /**
     * setNewData replaces the shown pictures, and the new videoUrl takes effect as cells are bound
     * again.
     */
    public void updateData(String videoUrl, List<String> picList) {
        this.videoUrl = videoUrl;
        this.setNewData(picList);
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    /**
     * Binds a post's media: the adapter data and the picList that item clicks read.
     */
    public void setMedia(String videoUrl, List<String> picList) {
        updateData(videoUrl, picList);
        setPicList(picList);
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
