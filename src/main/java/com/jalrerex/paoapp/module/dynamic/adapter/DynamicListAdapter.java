/*
 * Binds DynamicModel cards in a list, where an item flagged as the add item shows only the add
 * panel and every other item shows its info, lock icon, avatar and first picture as cover.
 */
package com.jalrerex.paoapp.module.dynamic.adapter;

import app.util.ImageLoader;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

public class DynamicListAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {


    public DynamicListAdapter() {
        super(R.layout.item_dynamic_list);
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicModel item) {
        // The add item only toggles the two panels; nothing else is bound for it.
        if (item.isAddItem()) {
            helper.setVisible(R.id.rl_add, true)
                    .setVisible(R.id.rl_info, false);
        } else {
            // A non-empty video URL makes the card a video: the play label replaces the picture
            // count.
            Boolean isVideo = !TextUtils.isEmpty(item.getVideoUrl());
            helper.setVisible(R.id.tv_num, !isVideo)
                    .setVisible(R.id.rl_add, false)
                    .setVisible(R.id.rl_info, true)
                    .setVisible(R.id.tv_play, isVideo)
                    .setText(R.id.tv_num, item.getPicNum())
                    .setText(R.id.tv_praises, String.valueOf(item.getPraiseCount()))
                    .setText(R.id.tv_nick, item.getNickname())
                    .setText(R.id.tv_desc, item.getDescription())
                    .setText(R.id.tv_time, item.getTimeText())
            ;

            //锁定
            setLockState(helper.getView(R.id.iv_lock), item.getLockState());

            //加载头像
            ImageLoader.loadDefault(item.getAvatar(), helper.getView(R.id.iv_face));

            //加载动态
            if (item.getPictures() != null && !item.getPictures().isEmpty()) {
                // Only the first picture is shown as the cover.
                ImageLoader.loadDefault(item.getPictures().get(0), helper.getView(R.id.iv_picture));
            } else {
                // Clearing the drawable keeps a recycled holder from showing the previous item's
                // picture when this one has none.
                helper.setImageDrawable(R.id.iv_picture, null);
            }
        }
    }

    /**
     * State 1 shows the locked icon, 0 hides the view, and any other value shows a visible unlock
     * icon.
     */
    public final void setLockState(ImageView view, int state) {
        view.setImageResource(state == 1 ? R.mipmap.ic_locked : R.mipmap.ic_unlock);
        view.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
    }
}
