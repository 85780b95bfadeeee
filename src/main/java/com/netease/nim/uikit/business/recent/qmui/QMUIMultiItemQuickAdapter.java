package com.netease.nim.uikit.business.recent.qmui;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.util.List;

/**
 * A list of several row kinds: each kind has a layout and a RecyclerViewHolder class that fills
 * it; getViewType says an item's kind.
 */
public abstract class QMUIMultiItemQuickAdapter<T, VH extends QMUISwipeViewHolder> extends RecyclerView.Adapter<QMUISwipeViewHolder> {
    protected final Context mContext;
    private List<T> data;
    private final SparseArray<Integer> layouts = new SparseArray<>();
    private final SparseArray<Class<? extends RecyclerViewHolder>> fillers = new SparseArray<>();
    private final SparseArray<RecyclerViewHolder> fillerInstances = new SparseArray<>();

    public QMUIMultiItemQuickAdapter(RecyclerView recyclerView, List<T> data) {
        this.mContext = recyclerView.getContext();
        this.data = data;
    }

    /** The kind of item. */
    public abstract int getViewType(T item);

    /** A key that tells items apart. */
    public abstract String getItemKey(T item);

    protected void addItemType(int viewType, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        layouts.put(viewType, layoutResId);
        fillers.put(viewType, holderClass);
    }

    public List<T> getData() {
        return data;
    }

    /** The item at position, or null outside the list. */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setNewData(List<T> newData) {
        data = newData;
        notifyDataSetChanged();
    }

    /** The list has no header row. */
    public View getHeaderLayout() {
        return null;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(data.get(position));
    }

    @NonNull
    @Override
    public QMUISwipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        return new QMUISwipeViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull QMUISwipeViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        RecyclerViewHolder filler = fillerInstances.get(viewType);
        if (filler == null) {
            try {
                filler = fillers.get(viewType).getConstructor(QMUIMultiItemQuickAdapter.class).newInstance(this);
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + fillers.get(viewType), e);
            }
            fillerInstances.put(viewType, filler);
        }
        filler.convert(holder, data.get(position), position, false);
    }
}
