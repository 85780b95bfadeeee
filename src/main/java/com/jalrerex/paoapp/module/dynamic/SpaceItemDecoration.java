package com.jalrerex.paoapp.module.dynamic;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid: hSpace between neighbouring columns and vSpace between rows, half of each
 * on either side of every item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int hSpace;
    public final int vSpace;

    public SpaceItemDecoration(int hSpace, int vSpace) {
        this.hSpace = hSpace;
        this.vSpace = vSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(hSpace / 2, vSpace / 2, hSpace - hSpace / 2, vSpace - vSpace / 2);
    }
}
