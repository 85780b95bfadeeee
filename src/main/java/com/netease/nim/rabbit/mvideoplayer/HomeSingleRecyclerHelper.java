package com.netease.nim.rabbit.mvideoplayer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plays the avatar video of one visible row of a list (the first visible row that has one) when
 * scrolling stops, and only that one.
 */
public class HomeSingleRecyclerHelper {
    private final RecyclerView recyclerView;
    private final int videoViewId;
    private int firstVisible = RecyclerView.NO_POSITION;
    private int lastVisible = RecyclerView.NO_POSITION;

    public HomeSingleRecyclerHelper(RecyclerView recyclerView, int videoViewId) {
        this.recyclerView = recyclerView;
        this.videoViewId = videoViewId;
    }

    /** The rows first..last are visible. */
    public void onScroll(int first, int last) {
        firstVisible = first;
        lastVisible = last;
    }

    public void onScrollStateChanged(int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playFirstVisible();
        }
    }

    private void playFirstVisible() {
        if (firstVisible == RecyclerView.NO_POSITION) {
            return;
        }
        for (int position = firstVisible; position <= lastVisible; position++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            View view = holder != null ? holder.itemView.findViewById(videoViewId) : null;
            if (view instanceof SingleVideoView && view.getTag() instanceof String) {
                playVideoCallEnd((SingleVideoView) view, (String) view.getTag());
                return;
            }
        }
    }

    /** Plays url in view (and stops the video playing before). */
    public void playVideoCallEnd(SingleVideoView view, String url) {
        SingleVideoManager.getInstance().setCurrent(view);
        view.play(url);
    }

    /** Plays again what was playing before pause. */
    public void reSetPlayListener() {
        SingleVideoView current = SingleVideoManager.getInstance().getCurrent();
        if (current != null) {
            current.start();
        }
    }

    public void pause() {
        SingleVideoView current = SingleVideoManager.getInstance().getCurrent();
        if (current != null) {
            current.pause();
        }
    }

    public void destroy() {
        SingleVideoManager.getInstance().onDestroy();
    }
}
