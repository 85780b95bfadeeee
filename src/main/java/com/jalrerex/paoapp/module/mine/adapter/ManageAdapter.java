/*
 * Binds album photos into square cells of a three-column grid. Each image view is sized from the
 * screen width, and the image is registered as a child click target so the hosting screen receives
 * the tap.
 */
package com.jalrerex.paoapp.module.mine.adapter;

import app.util.ImageLoader;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.model.MediaPost;
import app.util.ScreenUtils;

public class ManageAdapter extends BaseQuickAdapter<MediaPost, BaseViewHolder> {

    /**
     * Computed once in the constructor, so ScreenUtils.screenWidth must already be set when the
     * adapter is created. Example: a width of 1080 px and dp2px(48) = 144 give (1080 - 144) / 3 =
     * 312 px.
     */
    public int itemSize;

    public ManageAdapter() {
        super(R.layout.list_manage_photo);
        // Side length of one cell in a three-column grid
        itemSize = (ScreenUtils.screenWidth - ScreenUtils.dp2px(48.0F))/3;
    }

    @Override
    public void convert(BaseViewHolder helper, MediaPost item) {
        ImageView ivManagePhoto = helper.getView(R.id.iv_manage_photo);
        helper.addOnClickListener(R.id.iv_manage_photo);

        ViewGroup.LayoutParams layoutParams = ivManagePhoto.getLayoutParams();
        // The view's existing layout params are changed in place on every bind, so recycled views
        // are resized too.
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        ImageLoader.loadDefault(item.realmGet$src(), ivManagePhoto);
    }
}
