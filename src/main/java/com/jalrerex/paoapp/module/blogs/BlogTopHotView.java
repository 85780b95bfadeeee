/*
 * Horizontal strip of popular users above the blog list. init sets up a horizontal RecyclerView
 * with spacing and a BlogTopHotAdapter. A tap on a user opens that user's friend-details screen.
 * Callers push the users in through setBlogHotData.
 */
package com.jalrerex.paoapp.module.blogs;

import app.util.DensityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.quaroro.apppublicmodule.module.report.SpacingDecoration;
import com.pingan.baselibs.base.BaseFrameView;

import java.util.List;

import app.launcher.Navigator;
import app.model.LiveUser;

public class BlogTopHotView extends BaseFrameView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public BlogTopHotAdapter adapter;

    public BlogTopHotView(@NonNull Context context) {
        super(context);
    }

    public BlogTopHotView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlogTopHotView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_blog_top_hot;
    }

    @Override
    public void init() {
        // super.init() runs first, and recyclerView, a @BindView field, must already be bound when
        // it is used below.
        super.init();
        adapter = new BlogTopHotAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        // The spacing values are converted from dp so the gaps look the same across screen
        // densities.
        recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(getContext(),20),DensityUtils.dp2px(getContext(),12),true));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for an out-of-range position, so a tap on a stale row does
                // nothing.
                if(adapter.getItem(position) != null){
                    LiveUser user = (LiveUser) adapter.getItem(position);
                    if(user != null){
                        Navigator.startFriendDetails(getContext(),user.getUserId());
                    }
                }
            }
        });
    }

    public void setBlogHotData(List<LiveUser> blogHotData) {
        // Data passed before init has created the adapter is dropped, not queued.
        if(adapter != null){
            adapter.setNewData(blogHotData);
        }
    }
}
