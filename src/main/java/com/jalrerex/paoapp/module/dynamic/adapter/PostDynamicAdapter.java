/*
 * Binds picked media for a post, where an item whose compress path equals ADD_PIC_TAG is the add
 * button and every other item shows its compressed image with picture and delete click targets.
 */
package com.jalrerex.paoapp.module.dynamic.adapter;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.luck.picture.lib.entity.LocalMedia;

import logging.AppLog;

public class PostDynamicAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * Sentinel compared against getCompressPath in isAddItem to mark the add slot.
     */
    public final static String ADD_PIC_TAG = "ADD_NEW_PIC";

    public PostDynamicAdapter() {
        super(R.layout.item_post_pic);
    }


    @Override
    public void convert(BaseViewHolder helper, LocalMedia item) {
        //新增/已添加逻辑
        boolean isAddPanel = isAddItem(item);
        helper.setVisible(R.id.iv_add, isAddPanel)
                .setVisible(R.id.iv_delete, !isAddPanel)
                .setVisible(R.id.iv_picture, !isAddPanel);

        if (isAddPanel) {
            helper.addOnClickListener(R.id.iv_add);
        } else {
            // Thumbnails come from the compressed path only, not the original or cut path.
            ImageLoader.loadDefault(item.getCompressPath(), helper.getView(R.id.iv_picture));
            helper.addOnClickListener(R.id.iv_picture)
                    .addOnClickListener(R.id.iv_delete);
        }

        AppLog.info(String.valueOf(isAddPanel));
    }

    public final boolean isAddItem(LocalMedia item) {
        // Calling equals on the constant means a null compress path returns false instead of
        // throwing.
        return ADD_PIC_TAG.equals(item.getCompressPath());
    }
}
