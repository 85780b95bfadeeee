/*
 * Multi-select label picker: the adapter keeps a list of selected label ids, each tap toggles one
 * id, and every row is rebound to show the new selection.
 */
package com.jalrerex.paoapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import java.util.ArrayList;
import java.util.List;

import app.model.IdNameItem;

public class UserLabelAdapter extends BaseQuickAdapter<IdNameItem, BaseViewHolder> {

    /**
     * Holds ids, not names; getSelectedLabels returns this same list, so outside changes to it
     * show on the next rebind.
     */
    public List<String> selectedLabels = new ArrayList<>();

    public UserLabelAdapter() {
        super(R.layout.item_user_label);
    }

    @Override
    public void convert(BaseViewHolder holder, IdNameItem item) {
        holder.setText(R.id.label_tv, item.getName());
        if (selectedLabels.contains(item.getId())) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
        holder.itemView.setOnClickListener(v -> {
            // The contains check stops taps from adding the same id twice; remove takes out its
            // first match.
            if (selectedLabels.contains(item.getId())) {
                selectedLabels.remove(item.getId());
            } else {
                selectedLabels.add(item.getId());
            }
            UserLabelAdapter.this.notifyDataSetChanged();
        });
    }

    public List<String> getSelectedLabels() {
        return selectedLabels;
    }

    /**
     * Replaces the list reference without refreshing the rows, so call notifyDataSetChanged
     * afterwards to show the new selection.
     */
    public void setSelectedLabels(List<String> list) {
        selectedLabels = list;
    }

}
