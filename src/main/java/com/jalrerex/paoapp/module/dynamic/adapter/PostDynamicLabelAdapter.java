/*
 * Binds HistoryItem labels as radio buttons whose check state, left icon and text come from the
 * item's selected flag and name.
 */
package com.jalrerex.paoapp.module.dynamic.adapter;

import app.util.DensityUtils;

import android.graphics.drawable.Drawable;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import app.model.HistoryItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

public class PostDynamicLabelAdapter extends BaseQuickAdapter<HistoryItem, BaseViewHolder> {

    public PostDynamicLabelAdapter() {
        super(R.layout.item_post_label);
    }

    @Override
    public void convert(BaseViewHolder helper, HistoryItem item) {
        RadioButton radioButton = helper.getView(R.id.radio_button);
        // Both icons are loaded and sized on each bind; setCompoundDrawables uses the bounds as
        // given, so each is set to a 10dp square converted to pixels.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_post_label_selected);
        if (drawable != null) {
            drawable.setBounds(0, 0, DensityUtils.dp2px(mContext, 10), DensityUtils.dp2px(mContext, 10));
        }
        Drawable drawable1 = ContextCompat.getDrawable(mContext, R.drawable.icon_post_label_unselected);
        if (drawable1 != null) {
            drawable1.setBounds(0, 0, DensityUtils.dp2px(mContext, 10), DensityUtils.dp2px(mContext, 10));
        }
        // The icon is chosen from the same flag as the check state, so the two match after every
        // bind.
        radioButton.setChecked(item.selected);
        radioButton.setCompoundDrawables(item.selected ? drawable : drawable1, null, null, null);
        radioButton.setText(item.name);
    }
}
