/*
 * One page of the gift grid: a four-column RecyclerView of gifts plus a hint line. setGifts hands
 * the page's gifts, the selected id and the update listener to GiftListAdapter. A tap selects a
 * gift by backpack id when its type is "backpack" and by gift id otherwise, shows its hint,
 * notifies the GiftItemSelectListener, and marks the gift in the adapter. Tapping the
 * already-selected gift does nothing.
 */
package com.jalrerex.paoapp.dialog.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.model.gift.Gift;

import java.util.List;

public class GiftPagerItemRecyclerView extends BaseFrameView implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_gift_hint)
    public TextView tv_gift_hint;
    public GiftListAdapter listAdapter;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    public GiftItemSelectListener selectListener;
    /**
     * "-1" serves as the no-selection id here and in clearSelection; after a tap, this field holds
     * the adapter's selection from before that tap.
     */
    public String selectedId = "-1";

    public GiftPagerItemRecyclerView(@NonNull Context context) {
        super(context);
    }

    public GiftPagerItemRecyclerView(@NonNull Context context, @Nullable AttributeSet set) {
        super(context, set);
    }

    public GiftPagerItemRecyclerView(@NonNull Context context, @Nullable AttributeSet set, int i) {
        super(context, set, i);
    }

    @Override
    public int getViewId() {
        return R.layout.view_gift_pager_item_list;
    }

    public void clearSelection() {
        // Compares the adapter's current selection with the one saved before the last tap. When
        // they differ, the hint is blanked and the adapter reset to "-1"; when equal, nothing
        // changes.
        if (!selectedId.equals(listAdapter.getSelectedId())) {
            tv_gift_hint.setText("");
            listAdapter.setSelectedId("-1");
        }
    }

    public GiftListAdapter getListAdapter() {
        return listAdapter;
    }

    @Override
    public void init() {
        super.init();
        listAdapter = new GiftListAdapter();
        rv_list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_list.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this);
    }

    public void setGifts(List<Gift> gifts, String selectedId, GiftPageItemView.GiftListUpdateListener itemListener) {
        // Before init has built the adapter, the call is ignored.
        if (listAdapter != null)
            listAdapter.setBagData(gifts, selectedId, itemListener);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GiftListAdapter listAdapter = (GiftListAdapter) adapter;
        Gift gift = listAdapter.getItem(position);
        if (gift == null)
            return;
        // The id compared depends on the type, so a backpack entry and a shop gift never clash
        // through the same id field.
        if ("backpack".equals(gift.getType())) {
            if (listAdapter.getSelectedId().equals(gift.getBackpackId()))
                return;
        } else if (listAdapter.getSelectedId().equals(gift.getGiftId()))
            return;
        // The previous selection is saved before the adapter moves on, because clearSelection
        // compares against it later.
        selectedId = listAdapter.getSelectedId();
        if (listAdapter.getItem(position) != null)
            tv_gift_hint.setText(gift.getHintText());
        // The listener runs before the adapter's selection changes, so getSelectedId still returns
        // the old id during the callback.
        if (selectListener != null)
            selectListener.onItemSelected(listAdapter.getItem(position));
        if ("backpack".equals(gift.getType())) {
            listAdapter.setSelectedId(gift.getBackpackId());
        } else
            listAdapter.setSelectedId(gift.getGiftId());
    }

    public void setItemSelectListener(GiftItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface GiftItemSelectListener {
        void onItemSelected(Gift gift);
    }
}
