package com.jalrerex.paoapp.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenUtils;

/**
 * A 10dp gap between the cells of a grid: 5dp on every side of each cell.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    public final int halfGap = ScreenUtils.dp2px(5);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfGap, halfGap, halfGap, halfGap);
    }
}
