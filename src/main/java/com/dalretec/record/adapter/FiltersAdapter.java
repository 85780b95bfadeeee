package com.dalretec.record.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.record.gpufilter.helper.MagicFilterType;
import com.fuxing.jalrerex.R;

import java.util.ArrayList;
import java.util.List;

import model.FilterItem;

/**
 * The recorder's filter list, one row per MagicFilterType; the selected one is drawn highlighted.
 */
public class FiltersAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {

    public int selectedPosition;

    public FiltersAdapter() {
        super(R.layout.item_record_filter, allFilters());
    }

    public static List<FilterItem> allFilters() {
        List<FilterItem> items = new ArrayList<>();
        for (MagicFilterType type : MagicFilterType.values()) {
            FilterItem item = new FilterItem();
            item.filterType = type.ordinal();
            items.add(item);
        }
        return items;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterItem item) {
        helper.setText(R.id.tv_filter_name, MagicFilterType.values()[item.filterType].label);
        helper.setTextColor(R.id.tv_filter_name,
                helper.getAdapterPosition() == selectedPosition ? Color.parseColor("#FF4081") : Color.WHITE);
    }
}
