/*
 * Shows one tab's blog posts in a two-column grid with pull-to-refresh and load-more, and opens a
 * post's detail screen on tap. The constructor inflates and binds the layout, then initView builds
 * the grid and starts the first load. Every load goes through loadList, which calls requestList
 * with the current page offset. Whether a load replaces or appends the list depends only on page
 * being 0, and page grows by the number of items each load receives. onRefresh resets page to 0
 * while onLoadMoreRequested keeps it, so both share this state and the same request path.
 */
package com.jalrerex.paoapp.module.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.google.gson.Gson;
import com.jalrerex.paoapp.base.BaseMainFragment;
import com.jalrerex.paoapp.module.dynamic.adapter.DynamicListAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.net.ApiErrorParser;

import io.reactivex.functions.Function;

import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

import account.ServerApi;

import app.util.ScreenUtils;
import app.util.ToastUtil;

import app.blog.model.BlogDetail;
import app.blog.model.BlogList;

import io.reactivex.Flowable;

public class DynamicListView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    public static final String TAB_NAME_KEY = "tabName";
    public static final String SPAN_COUNT_KEY = "spanCount";
    public static final int DEFAULT_COLUMN_COUNT = 2;

    public int columnCount = DEFAULT_COLUMN_COUNT;
    public GridSpacingItemDecoration spacingDecoration;
    public Activity activity;
    public BaseMainFragment fragment;
    /**
     * Item offset sent as the page argument, not a page index: it starts at 0, grows by each
     * response's item count and is reset to 0 by onRefresh. A value of 0 makes loadList treat the
     * load as a refresh.
     */
    public int page;
    public String tabName;

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mFriendRecycleView;

    /**
     * Mirror of the posts shown; refresh sets it to the list handed to the adapter, and removeItem
     * makes it the adapter's own list.
     */
    public List<DynamicModel> dataList;
    public DynamicListAdapter adapter;
    public boolean hasMore;
    /**
     * Time in ms of the last refresh or load-more request; it starts at 0, so the first
     * refreshIfStale call always refreshes.
     */
    public long lastRefreshTime;

    public DynamicListView(@NonNull BaseMainFragment fragment, String title) {
        super(fragment.getActivity());
        activity = fragment.getActivity();
        this.fragment = fragment;
        tabName = title;
        // Inflating with this view as root attaches the layout and returns this view, so rootView
        // and this are the same object in the bind call below; binding must finish before initView
        // touches the bound views.
        View rootView = LayoutInflater.from(activity).inflate(
                R.layout.view_dynamic_list, this);
        ButterKnife.bind(rootView, this);
        initView();
    }

    /**
     * Requests 20 items starting at the page offset. On the first page a failure becomes a toast
     * and an empty stream, so the subscriber completes with no items and only the spinner stops;
     * later pages pass the error on to the subscriber.
     */
    public final Flowable<BlogList> requestList(final boolean isRefresh, boolean isFirstPage) {
        return ServerApi.loadBlogTab(tabName, page, 20, isRefresh)
                .onErrorResumeNext(new Function<Throwable, Publisher<BlogList>>() {
                    @Override
                    public Publisher<BlogList> apply(Throwable throwable) throws Exception {
                        if (!isFirstPage) {
                            // The subscriber's onError shows the message and marks load-more as
                            // failed, so the user can retry.
                            return Flowable.error(throwable);
                        }
                        ToastUtil.showToast(ApiErrorParser.parse(throwable));
                        // An empty stream completes at once, so newItemCount stays 0 and page
                        // stays 0.
                        return Flowable.empty();
                    }
                });
    }

    public final void initView() {
        mFriendRecycleView.setBackgroundColor(Color.WHITE);
        mFriendRecycleView.setClipToPadding(false);
        mFriendRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Two columns are fixed here; the decoration below adds 2dp of spacing each way.
        mFriendRecycleView.setLayoutManager(new GridLayoutManager(activity, 2,
                OrientationHelper.VERTICAL, false));
        mFriendRecycleView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(2.0F),
                ScreenUtils.dp2px(2.0F)));
        adapter = new DynamicListAdapter();
        // The adapter calls onLoadMoreRequested when the list scrolls to its end.
        adapter.setOnLoadMoreListener(this,
                mFriendRecycleView);
        // Change animations are turned off right after the adapter is set, so the
        // notifyItemChanged in openDetail updates the cell without a cross-fade.
        mFriendRecycleView.setAdapter(adapter);
        ((SimpleItemAnimator) mFriendRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener(this);

        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
        mRefreshLayout.setOnRefreshListener(this);
        dataList = new ArrayList<>();

        // First load: page is 0 here, so it runs as a refresh with the spinner showing.
        loadList(false);
    }


    /**
     * Chooses refresh or append from page alone; isRefresh is only forwarded to the request.
     * Example: after a first response of 20 items page is 20, so the next call appends and asks
     * for offset 20, and an append that returns 0 items ends load-more.
     */
    public final void loadList(boolean isRefresh) {
        final boolean refreshing = page == 0;
        if (refreshing) {
            mRefreshLayout.setRefreshing(true);
        }
        requestList(isRefresh, refreshing)
                .subscribeWith(new SafeSubscriber<Object>() {
                    // Item count of the latest response; onComplete uses it for the end-of-list
                    // check and to advance page.
                    private int newItemCount;

                    @Override
                    public void onSafeNext(Object o) {
                        if (o == null) {
                            return;
                        }
                        BlogList responseList = (BlogList) o;
                        newItemCount = responseList.getList().size();
                        if (refreshing) {
                            dataList = responseList.getList();
                            adapter.setNewData(responseList.getList());
                        } else {
                            // When dataList is the adapter's own list, addData below already
                            // appends to it, and adding here as well would put each item in twice.
                            if (dataList != adapter.getData()) {
                                dataList.addAll(responseList.getList());
                            }
                            adapter.addData(responseList.getList());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                        if (refreshing) {
                            mRefreshLayout.setRefreshing(false);
                        } else {
                            // Marks load-more as failed so the footer lets the user retry; page is
                            // not advanced.
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (refreshing) {
                            mRefreshLayout.setRefreshing(false);
                        } else {
                            // A response with no items shows the end state in the footer and stops
                            // further load-more requests.
                            if (newItemCount == 0) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }

                        // page advances by the number of items received
                        page += newItemCount;
                    }
                });
    }


    /**
     * Refreshes only if more than 60 seconds have passed since the last refresh or load-more.
     */
    public void refreshIfStale() {
        if (System.currentTimeMillis() - lastRefreshTime > 60 * 1000) {
            onRefresh();
        }
    }

    /**
     * Fetches the full post before opening it, writes it over the list item at position and
     * redraws that cell, then starts the detail screen with the whole list as JSON plus the
     * position. Starting through the fragment with request code 101 sends the result to the
     * fragment's onActivityResult. If the response or its data is null nothing opens.
     */
    public final void openDetail(final DynamicModel model,final int position) {
        ServerApi.getBlogDetail(model.getBlogId())
                .subscribe(new ResultObserver<BlogDetail>() {
                    @Override
                    public void onSuccess(BlogDetail blogDetail) {
                        super.onSuccess(blogDetail);
                        if (blogDetail == null
                                || blogDetail.data == null
                                || adapter == null) {
                            return;
                        }
                        DynamicModel model = blogDetail.data;
                        adapter.getData().set(position,model);
                        adapter.notifyItemChanged(position);
                        Intent intent = new Intent(activity, DynamicDetailActivity.class);
                        intent.putExtra("data", new Gson().toJson(adapter.getData()));
                        intent.putExtra("position", position);
                        fragment.startActivityForResult(intent,101);
                    }

                    @Override
                    public void onError(String msg) {
                        // Falls back to a fixed message when the server gives none.
                        ToastUtil.showToast(TextUtils.isEmpty(msg) ? "查看该详情失败，请刷新列表" : msg);
                    }
                });
    }


    /**
     * A null list or a missing adapter leaves everything unchanged.
     */
    public void setDataList(List<DynamicModel> list) {
        if (adapter != null && list != null) {
            adapter.setNewData(list);
            dataList = list;
            adapter.notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        // Assigning dataList inside the check keeps it pointing at the adapter's list, so one
        // remove updates both; positions outside 0 to size-1 are ignored.
        if (adapter != null && position >= 0 && position < (dataList = adapter.getData()).size()) {
            dataList.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicModel model = (DynamicModel) adapter.getItem(position);
        if (model != null) {
            openDetail(model,position);
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Skipped while a refresh runs: page is still 0 then, so an append started now would be
        // handled as a refresh.
        if (!mRefreshLayout.isRefreshing()) {
            lastRefreshTime = System.currentTimeMillis();
            loadList(false);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page to 0 is what makes loadList replace the list rather than append.
        page = 0;
        lastRefreshTime = System.currentTimeMillis();
        loadList(false);
    }
}
