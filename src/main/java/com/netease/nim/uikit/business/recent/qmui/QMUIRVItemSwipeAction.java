package com.netease.nim.uikit.business.recent.qmui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Swiping a row that has actions to the side runs its action (the callback's onSwiped). */
public class QMUIRVItemSwipeAction {
    public abstract static class Callback {
        /** 0 when the row may not be swiped. */
        public abstract int getSwipeDirection(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public void onClickAction(QMUIRVItemSwipeAction swipeAction, RecyclerView.ViewHolder viewHolder, QMUISwipeAction action) {
        }

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
    }

    private final Callback callback;

    public QMUIRVItemSwipeAction(boolean swipeDeleteIfOnlyOneAction, Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public int getSwipeDirs(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder) {
                return callback.getSwipeDirection(rv, holder) == 0 ? 0 : ItemTouchHelper.LEFT;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
                // The row comes back until the action removes its item.
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyItemChanged(holder.getAdapterPosition());
                }
                callback.onSwiped(holder, direction);
            }
        }).attachToRecyclerView(recyclerView);
    }
}
