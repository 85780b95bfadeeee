/*
 * Adapter for a list of name/value rows: each item fills one row inflated from the label-info
 * layout, with its name in one text view and its value in the other.
 */
package com.jalrerex.paoapp.module.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.model.NameValueItem;

public class FriendInfoLabelAdapter extends BaseQuickAdapter<NameValueItem,BaseViewHolder> {


    public FriendInfoLabelAdapter() {
        super(R.layout.item_label_info_view);
    }

    @Override
    public void convert(BaseViewHolder helper, NameValueItem item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_value, item.getValue());
    }
}
