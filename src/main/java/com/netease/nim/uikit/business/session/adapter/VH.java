package com.netease.nim.uikit.business.session.adapter;

import android.view.View;

import com.dalretec.modellib.data.model.FullLanguge;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.qmui.QMUIMultiItemQuickAdapter;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeAction;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

/** A text phrase row: tapping it sends the phrase; deletable phrases can be swiped away. */
public class VH extends RecyclerViewHolder<QMUIMultiItemQuickAdapter, QMUISwipeViewHolder, FullLanguge> {

    public VH(QMUIMultiItemQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(QMUISwipeViewHolder holder, final FullLanguge data, int position, boolean isScrolling) {
        holder.mSwipeActions.clear();
        if (data == null) {
            return;
        }
        holder.setText(R.id.tv_content, data.content);
        if ("1".equals(data.deleteFlag)) {
            QMUISwipeAction action = new QMUISwipeAction.ActionBuilder().text("删除").build();
            action.type = 4;
            holder.addSwipeAction(action);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FullLangugeAdapter) getAdapter()).sendWordsMsg(data.content);
            }
        });
    }
}
