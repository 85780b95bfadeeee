/*
 * Lists interaction messages in pages of 20 with pull-to-refresh and load-more. onRefresh and
 * onLoadMoreRequested both ask the presenter for data at the current offset. Results come back
 * through showRanks or showRankError, which use offset to tell a first page from a later one.
 * Tapping a row asks the presenter for the post, and onRankUpdate then opens its detail screen.
 */
package com.jalrerex.paoapp.module.blogs;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.mvp.presenter.UserProfilePresenter;
import com.pingan.baselibs.base.BaseActivity;

import java.util.List;

import app.callback.RankView;
import app.launcher.Navigator;
import app.util.ClickUtils;
import app.util.JsonUtils;
import app.util.ToastUtil;

import app.blog.model.BlogDetail;
import app.blog.model.BlogInfo;

public class BlogNewsActivity extends BaseActivity implements
        RankView,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    public BlogNewsAdapter adapter;
    /**
     * Paging cursor. It is reset to 0 on refresh and moved forward by 20 for each page received,
     * so 0 means a first page is awaited.
     */
    public int offset;

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout refreshLayout;

    public UserProfilePresenter presenter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_news;
    }

    @Override
    public void initDo() {
        presenter = new UserProfilePresenter(this);
        adapter = new BlogNewsAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, rv_list);
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        View view = getLayoutInflater().inflate(R.layout.view_empty_hint, null);
        TextView textView = view.findViewById(R.id.tv_empty);
        textView.setText("您还没有新的消息哦");
        // The adapter shows this hint view while its data is empty.
        adapter.setEmptyView(view);
        // The first page loads as soon as the screen is set up.
        onRefresh();
    }

    @Override
    public void initView() {
        setBack();
        setTitle("互动提醒");
    }

    @Override
    public void onLoadMoreRequested() {
        // The request reuses offset, which showRanks has already moved past the pages received.
        presenter.loadFollowList(offset);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // getItem returns null for a position outside the data, so the null check covers stale
        // clicks.
        final BlogInfo info = (BlogInfo) adapter.getItem(position);
        if (info == null) return;
        switch (view.getId()) {
            case R.id.iv_head:
                Navigator.startFriendDetails(this, info.userId);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        final BlogInfo info = (BlogInfo) adapter.getItem(position);
        if (info == null) return;
        // The detail screen is opened later in onRankUpdate, which receives the same position.
        presenter.loadUserInfo(info.blogId,position);
    }

    @Override
    public void onRefresh() {
        offset = 0;
        refreshLayout.setRefreshing(true);
        presenter.loadFollowList(offset);
    }

    /**
     * The offset == 0 branch replaces the data and stops the spinner; later pages append. An empty
     * later page ends load-more and a null one marks it failed. For example, after a refresh
     * offset is 0, the first page sets it to 20, and the next load-more asks for 20.
     */
    @Override
    public void showRanks(List<BlogInfo> list) {
        rv_list.setVisibility(View.VISIBLE);
        if (offset == 0) {
            refreshLayout.setRefreshing(false);
            adapter.setNewData(list);
        } else {
            if (list != null) {
                if (list.size() == 0) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                adapter.addData(list);
            } else {
                adapter.loadMoreFail();
            }
        }
        // Only a non-null result moves the cursor, so a failed page is asked for again at the same
        // offset.
        if (list != null) {
            offset += 20;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaching from the presenter keeps late results from reaching a destroyed activity.
            presenter.detachView();
        }
    }

    @Override
    public void showRankError(String msg) {
        // A result arriving while the activity is finishing is ignored so its views are not
        // touched.
        if (isFinishing()) return;
        rv_list.setVisibility(View.VISIBLE);
        ToastUtil.showToast(msg);
        // On failure offset stays the same, so a retry asks for the same page.
        if (offset == 0) {
            refreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onRankUpdate(BlogDetail blogDetail, int position) {
        // The post goes to the detail screen as JSON, as the other callers pass it.
        Navigator.startBlogDetailForResult(this, JsonUtils.toJson(blogDetail.blog), position);
    }
}
