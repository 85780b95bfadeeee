package com.netease.nim.uikit.common.ui.recyclerview.holder;

import androidx.recyclerview.widget.RecyclerView;

/** Fills one kind of row of adapter T (holder VH) with an item D. */
public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, VH extends RecyclerView.ViewHolder, D> {
    private final T adapter;

    public RecyclerViewHolder(T adapter) {
        this.adapter = adapter;
    }

    public T getAdapter() {
        return adapter;
    }

    public abstract void convert(VH holder, D data, int position, boolean isScrolling);
}
