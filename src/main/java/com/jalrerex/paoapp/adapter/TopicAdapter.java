/*
 * Binds topics as hashtag tiles whose background depends on the item's index; tile taps go to the
 * adapter's child-click listener.
 */
package com.jalrerex.paoapp.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fuxing.jalrerex.R;

import app.model.HistoryItem;

public class TopicAdapter extends BaseQuickAdapter<HistoryItem, BaseViewHolder> {

    public TopicAdapter() {
        super(R.layout.item_topic);
    }

    @Override
    public void convert(BaseViewHolder holder, HistoryItem item) {

        RelativeLayout layout = holder.getView(R.id.rLayout);
        TextView mTextView=holder.getView(R.id.tv_text);
        mTextView.setText("#"+item.name);
         // White is set on every bind so that a recycled tile that last showed index 4 does not
         // keep the purple text.
         mTextView.setTextColor(mTextView.getResources().getColor(com.jpushlib.R.color.white_ffffff));
        // Only indices 1 to 4 pick a background; index 4 also turns the text purple, and any other
        // value sets neither.
        if (item.index==1){
            layout.setBackgroundResource(R.mipmap.ic_topic_bg1);
        }else  if (item.index==2){
            layout.setBackgroundResource(R.mipmap.ic_topic_bg2);
        }else  if (item.index==3){
            layout.setBackgroundResource(R.mipmap.ic_topic_bg3);
        }else if (item.index==4){
            layout.setBackgroundResource(R.mipmap.ic_topic_bg4);
            mTextView.setTextColor(Color.parseColor("#7B00FF"));
        }
        holder.addOnClickListener(R.id.rLayout);



    }
}
