/*
 * Binds one audio phrase row. It shows the clip length in seconds, an unread dot and an optional
 * swipe action, and it sends taps to the owning FullLangugeAdapter for playback or sending. Both
 * playback and sending expect the clip to be stored already in the app's external music directory,
 * under the last segment of its URL. getPath returns null when that file is absent, and the
 * adapter then reports the clip as still downloading.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.qmui.QMUIMultiItemQuickAdapter;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeAction;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.dalretec.modellib.data.model.FullLanguge;

import java.io.File;

import app.util.ScreenUtils;

public class AudioVH  extends RecyclerViewHolder<QMUIMultiItemQuickAdapter, QMUISwipeViewHolder, FullLanguge> {
    /**
     * This is the adapter passed to the constructor, cast once so convert can read its is_hello
     * flag. The cast throws if the adapter is not a FullLangugeAdapter.
     */
    private FullLangugeAdapter mAdapter;

    public AudioVH(QMUIMultiItemQuickAdapter adapter) {
        super(adapter);
        mAdapter= (FullLangugeAdapter) adapter;
    }


    /**
     * The file name is everything after the last '/', so "a/b/clip.aac" gives "clip.aac". With no
     * '/' the index is -1, and the whole string is used.
     */
    public String getPath(String url, QMUISwipeViewHolder holder) {
        int index = url.lastIndexOf("/");
        String name = url.substring(index + 1);
        File file = new File(holder.getContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC), name);
        if (!file.exists()) {
            return null;
        } else {
            return file.getAbsolutePath();
        }
    }

    @Override
    public void convert(QMUISwipeViewHolder holder, FullLanguge data, int position, boolean isScrolling) {

        QMUISwipeAction.ActionBuilder actionBuilder = new QMUISwipeAction.ActionBuilder()
                .textSize(ScreenUtils.dp2px(holder.getContext(), 14))
                .textColor(Color.WHITE)
                .paddingStartEnd(ScreenUtils.dp2px(holder.getContext(), 14));

        // Holders are reused across rows, so actions from an earlier bind are cleared before this
        // row decides whether to add one.
        holder.mSwipeActions.clear();
        if (data!=null) {
            // Milliseconds shown as whole seconds plus one, never below 1
            int length = 1;
            // content must be a decimal string of milliseconds, or parseLong throws. For example,
            // "2500" gives 2, so length is 3, while "800" gives 0, so length stays 1.
            if (((int)(Long.parseLong(data.content)/1000))!=0){
                length = 1 + (int) (Long.parseLong(data.content) / 1000);
            }

            holder.setText(R.id.length_tv,  length + "S");

            // A status of "1" shows the dot, and the same status makes playAudio notify the
            // WordListen.
            if (data.status.equals("1")) {
                holder.getView(R.id.dot_iv).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.dot_iv).setVisibility(View.GONE);
            }
            // The position is read from the holder at click time, not fixed at bind. A null path
            // from getPath makes playAudio show a toast and return without playing.
            holder.getView(R.id.audio_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((FullLangugeAdapter) getAdapter()).playAudio(holder.getPosition(), data.id, getPath(data.url, holder));
                }
            });


            QMUISwipeAction action = actionBuilder.text("删除").backgroundColor(Color.parseColor("#f15353")).build();
            action.type = 4;
            // The swipe action is attached only when deleteFlag is "1".
            if (data.deleteFlag.equals("1")){
                holder.addSwipeAction(action);
            }

            holder.getView(R.id.greet_ll).setOnClickListener(view -> ((FullLangugeAdapter)getAdapter()).sendVideoMsg(data.url,data.content));

            // When the adapter was built with is_hello true, the send control greet_ll is hidden.
            if (mAdapter.isIs_hello()){
                holder.getView(R.id.greet_ll).setVisibility(View.GONE);
            }
        }

    }
}
