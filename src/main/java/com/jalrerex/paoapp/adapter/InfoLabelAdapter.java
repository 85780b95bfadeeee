/*
 * Shows labels by name and can return the ids of every label it holds.
 */
package com.jalrerex.paoapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import java.util.ArrayList;

import app.model.IdNameItem;

public class InfoLabelAdapter extends BaseQuickAdapter<IdNameItem, BaseViewHolder> {

    public InfoLabelAdapter() {
        super(R.layout.item_info_label);
    }

    @Override
    public void convert(BaseViewHolder holder, IdNameItem item) {
        holder.setText(R.id.label_tv, item.getName());
    }

    /**
     * Walks the current data in order and collects each item's getId() value; an empty adapter
     * gives an empty list.
     */
    public ArrayList<String> getLabelNames() {
        ArrayList<String> list = new ArrayList<>();
        for (IdNameItem item : getData()) {
            list.add(item.getId());
        }
        return list;
    }

}
