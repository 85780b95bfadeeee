/*
 * Shows a horizontally paged gallery of media posts that arrive as a JSON string in the "dataList"
 * intent extra. initView decodes that string into MediaPost items and hands them to the adapter.
 * It then attaches a PagerSnapHelper so each swipe settles on a single item, and jumps to a start
 * index taken from the intent. A scroll listener keeps the position field and an "n/total" title
 * in step with the item that is fully on screen.
 */
package com.jalrerex.paoapp.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.dynamic.VerticalRecyclerView;
import com.jalrerex.paoapp.module.mine.adapter.PhotoViewAdapter;
import com.pingan.baselibs.base.BaseActivity;

import java.util.List;

import app.model.MediaPost;
import app.util.JsonUtils;
import app.util.StatusBarHelper;

public class PhotoViewActivity extends BaseActivity {

    /**
     * Raw JSON from the intent. When it is missing or empty, initView returns before the list gets
     * a layout manager or adapter, so nothing is shown.
     */
    public String dataList;

    @BindView(com.jpushlib.R.id.tv_title_back)
    public TextView tv_title_back;
    @BindView(R.id.tv_title_name)
    public TextView tv_title_name;
    @BindView(R.id.tv_report)
    public TextView tv_report;
    @BindView(R.id.recyclerView)
    public VerticalRecyclerView recyclerView;
    public PhotoViewAdapter adapter;

    /**
     * Zero-based index of the item last fully on screen. It starts as the "position" extra
     * (default 0) and is overwritten on each scroll callback.
     */
    public int position;

    @Override
    public int getContentViewId() {
        // Status bar setup runs as a side effect of supplying the layout: the bar is made
        // translucent and its text is not set to black.
        isStatusBarTextBlack = false;
        StatusBarHelper.setTranslucentStatus(this);
        return R.layout.activity_photo_view;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        adapter = new PhotoViewAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        dataList = getIntent().getStringExtra("dataList");
        if (TextUtils.isEmpty(dataList)) return;
        position = getIntent().getIntExtra("position", 0);
        boolean isMe = getIntent().getBooleanExtra("isMe", false);

        List<MediaPost> datas = JsonUtils.fromJsonList(dataList, MediaPost.class);

        recyclerView.setLayoutManager(layoutManager);
        adapter.setNewData(datas);
        recyclerView.setAdapter(adapter);

        // The snap helper makes a fling stop on exactly one item, so the horizontal list behaves
        // like a pager.
        PagerSnapHelper scrollHelper = new PagerSnapHelper();
        scrollHelper.attachToRecyclerView(recyclerView);

        // With isMe the incoming index is treated as one-based, so position 3 scrolls to item 2.
        // Otherwise it is used as given.
        if (isMe) {
            recyclerView.scrollToPosition(position - 1);
        } else {
            recyclerView.scrollToPosition(position);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public int itemCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This local shadows the field; the field is written explicitly through
                // PhotoViewActivity.this below.
                final int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Mid-swipe no item may be fully visible and the call returns -1; returning early
                // keeps the last title instead of showing "0/n".
                if (position < 0) return;
                PhotoViewActivity.this.position = position;
                itemCount = layoutManager.getItemCount();

                // The title shows a one-based counter, so index 0 of 5 items reads "1/5".
                tv_title_name.setText(String.format("%s/%s", PhotoViewActivity.this.position + 1, itemCount));
            }
        });
    }

    @Override
    public void initDo() {

    }

    @OnClick({com.jpushlib.R.id.tv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.jpushlib.R.id.tv_title_back:
                finish();
                break;
        }
    }
}
