/*
 * Shows FullLanguge entries in a RecyclerView inflated into this layout, with swipe-to-delete and
 * a callback that marks audio entries as read. The owner pushes data in through updateGift and
 * calls finish to stop playback. Deleting and read-marking both call RemoteApi first. Each changes
 * the adapter's data only when the call succeeds, at the position captured when the action
 * started.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.qmui.QMUIRVItemSwipeAction;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeAction;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeViewHolder;
import com.netease.nim.uikit.business.session.adapter.FullLangugeAdapter;
import com.dalretec.modellib.data.model.FullLanguge;

import net.melsatia.Singleton;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import account.RemoteApi;

import app.util.ToastUtil;

import io.reactivex.SingleObserver;

public class WordsView extends FrameLayout {
    private RecyclerView recyclerView;
    private FullLangugeAdapter mAdapter;
    private boolean is_hello;
    public WordsView(@NonNull Context context , boolean is_hello) {
        super(context);
        this.is_hello = is_hello;
        View view = LayoutInflater.from(context).inflate(R.layout.view_common_words, this);
        recyclerView = view.findViewById(R.id.pull_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Starts empty; rows arrive later through updateGift. The adapter also receives the
        // recycler view and is_hello.
        mAdapter = new FullLangugeAdapter(recyclerView, new ArrayList<>(), this.is_hello);
        recyclerView.setAdapter(mAdapter);
        // The adapter reports an audio entry being played through readAudio, and this view
        // forwards it to the server-side read mark.
        mAdapter.setWordListen(new FullLangugeAdapter.WordListen() {
            @Override
            public void readAudio(int position, String id) {
                readAudioWord(position, id);
            }
        });
        // getSwipeDirection returns 0 for rows without a swipe action, which blocks swiping them.
        // It casts each holder to QMUISwipeViewHolder, so the adapter must create holders of that
        // type.
        QMUIRVItemSwipeAction scrollAction = new QMUIRVItemSwipeAction(true, new QMUIRVItemSwipeAction.Callback() {
            @Override
            public int getSwipeDirection(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // 当前 item 没有操作时返回 0，不接受任何方向的滑动
                if (((QMUISwipeViewHolder) viewHolder).hasAction()) {
                    return 1;
                }
                return 0;
            }
            @Override
            public void onClickAction(QMUIRVItemSwipeAction swipeAction, RecyclerView.ViewHolder viewHolder, QMUISwipeAction action) {
                super.onClickAction(swipeAction, viewHolder, action);
                // Subtracts one when the adapter has a header, so the holder position maps to the
                // data index. For example, holder position 3 with a header gives item 2.
                int position = mAdapter.getHeaderLayout() == null ? viewHolder.getPosition() : viewHolder.getPosition() -1;
                FullLanguge fullLanguge = mAdapter.getItem(position);
                // Guards against a missing item before deleting.
                if(fullLanguge == null) {
                    return;
                }
                delfulllanguge(position, fullLanguge.id);
            }
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getPosition();
                FullLanguge fullLanguge = mAdapter.getItem(position);
                if(fullLanguge == null) {
                    return;
                }
                delfulllanguge(position, fullLanguge.id);
            }
        });
        scrollAction.attachToRecyclerView(recyclerView);
    }

    /**
     * Deletes the entry on the server, then on success removes it from the adapter's data at
     * position and animates the removal. On failure the row stays.
     */
    private void delfulllanguge(final int position , String id) {
        RemoteApi.deleteSayHello(id).subscribe(new SingleObserver<Singleton>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onSuccess(Singleton singleton) {
                ToastUtil.showToast("删除成功");
                mAdapter.getData().remove(position);
                mAdapter.notifyItemRemoved(position);
            }
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Marks the entry read on the server, then on success sets its status to "2" and redraws that
     * row. Failures change nothing.
     */
    private void readAudioWord(final int position , String id) {
        RemoteApi.markSayHelloRead(id).subscribe(new SingleObserver<Singleton>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onSuccess(Singleton singleton) {
                mAdapter.getData().get(position).status = "2";
                mAdapter.notifyItemChanged(position);
            }
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Replaces the whole list with the given data.
     */
    public void updateGift(final List<FullLanguge> list) {
        mAdapter.setNewData(list);
    }

    /**
     * Stops any audio the adapter is playing. The owning activity calls this when it finishes.
     */
    public void finish() {
        mAdapter.stopPlay();
    }

}
