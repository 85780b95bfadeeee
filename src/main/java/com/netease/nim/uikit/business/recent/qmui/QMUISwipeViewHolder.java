package com.netease.nim.uikit.business.recent.qmui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A row that may offer swipe actions. */
public class QMUISwipeViewHolder extends RecyclerView.ViewHolder {
    public final List<QMUISwipeAction> mSwipeActions = new ArrayList<>();

    public QMUISwipeViewHolder(View itemView) {
        super(itemView);
    }

    public void addSwipeAction(QMUISwipeAction action) {
        mSwipeActions.add(action);
    }

    public boolean hasAction() {
        return !mSwipeActions.isEmpty();
    }

    public Context getContext() {
        return itemView.getContext();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) itemView.findViewById(id);
    }

    public QMUISwipeViewHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }
}
