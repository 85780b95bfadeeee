package com.jalrerex.paoapp.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Spacing of the home grid's data items (headers and the load-more footer get none): either an
 * even spacing between and around the spanCount columns, or fixed left/top/right/bottom insets
 * on every item.
 */
public class HomeItemDecoration extends RecyclerView.ItemDecoration {

    public final BaseQuickAdapter adapter;
    public final int spanCount;
    public final int spacing;
    public final Rect insets;
    public int headerCount;

    public HomeItemDecoration(BaseQuickAdapter adapter, int spanCount, int spacing) {
        this.adapter = adapter;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.insets = null;
    }

    public HomeItemDecoration(BaseQuickAdapter adapter, int spanCount, int left, int top, int right, int bottom) {
        this.adapter = adapter;
        this.spanCount = spanCount;
        this.spacing = 0;
        this.insets = new Rect(left, top, right, bottom);
    }

    /** Header views above the data items, as the adapter holds them now. */
    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view) - headerCount;
        if (index < 0 || index >= adapter.getData().size()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (insets != null) {
            outRect.set(insets);
            return;
        }
        int column = index % spanCount;
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        outRect.top = index < spanCount ? spacing : 0;
        outRect.bottom = spacing;
    }
}
