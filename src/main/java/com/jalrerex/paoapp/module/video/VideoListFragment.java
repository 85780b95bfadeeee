/*
 * Shows one tab of videos as a paged two-column grid. The presenter is created the first time the
 * fragment becomes visible; that first visit also starts a refresh and attaches a scroll listener
 * that passes the fully visible data positions to HomeSingleRecyclerHelper for playback. Every
 * reply comes back through onVideoListLoaded, which replaces the list on a first load or appends
 * on load-more, advancing pageOffset by 10. isLoadingMore and refreshQueued keep a pull-to-refresh
 * from overlapping a pending load-more. Later visibility changes pause playback or restart it.
 */
package com.jalrerex.paoapp.module.video;

import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.netease.nim.rabbit.mvideoplayer.HomeSingleRecyclerHelper;
import com.quaroro.apppublicmodule.module.report.SpacingDecoration;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.dalretec.modellib.data.model.UserVideoEntity;

import java.util.List;

import videolist.VideoListPresenter;
import videolist.VideoListView;

public class VideoListFragment extends BasePagerFragment implements VideoListView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    public VideoListAdapter adapter;
    public HomeSingleRecyclerHelper videoHelper;
    public SpacingDecoration spacingDecoration;

    /**
     * While true, the next non-empty reply replaces the adapter's data instead of appending to it.
     */
    public boolean isFirstLoad = true;
    public VideoListPresenter presenter;
    /**
     * Offset sent with load-more requests. A refresh resets it to 0, and each non-empty result
     * raises it by 10.
     */
    public int pageOffset = 0;
    /**
     * Sent with every request; setSortType changes it without reloading.
     */
    public String tabType = "hot";
    public boolean isHidden = false;
    public boolean isVisibleToUser;
    /**
     * Set when a load-more request is sent and cleared by the next reply.
     */
    private boolean isLoadingMore = false;
    /**
     * Marks a refresh asked for during a pending load-more; onVideoListLoaded sends it when that
     * reply arrives.
     */
    private boolean refreshQueued = false;

    @Override
    public void initView() {
        FragmentActivity context = getActivity();
        if (context == null) {
            return;
        }

        int spacingDp = 7;
        // The same 7dp pixel value is used for both spacings of the decoration.
        int spacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp, getResources().getDisplayMetrics());
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        spacingDecoration = new SpacingDecoration(spacingPx, spacingPx, true);
        rvList.addItemDecoration(spacingDecoration);

        adapter = new VideoListAdapter();
        // Load-more requests from the adapter arrive in onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvList);
        rvList.setAdapter(adapter);

        refreshLayout.setFocusable(true);
        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.blue_57aef5));
        isFirstLoad = true;
        pageOffset = 0;
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        refreshLayout.setEnabled(true);
    }

    /**
     * Resets paging and asks for the first page of 10, or queues that request behind a pending
     * load-more.
     */
    public void refreshData() {
        isFirstLoad = true;
        pageOffset = 0;
        // While a load-more request is pending, the reload is sent once its reply arrives.
        if (isLoadingMore) {
            refreshQueued = true;
            return;
        }
        presenter.loadVideos("0", "10", tabType);
    }

    /**
     * Called only from onRealVisible when isFirstVisible is true; the helper is created once, but
     * each call would add another scroll listener.
     */
    public final void setupScrollListener() {    // 滑动监听播放
        if (videoHelper == null) {
            videoHelper = new HomeSingleRecyclerHelper(rvList, R.id.videoView);
        }

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The header count is read on the first scroll and reused afterwards.
            public boolean headerCountLoaded;
            public int headerCount;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                int firstCompletelyVisiblePosition = 0;
                int lastCompletelyVisiblePosition = 0;
                // Only for a two-span staggered grid: the smallest first and the largest last
                // fully visible position across both spans form the range. Spans reporting 4 and 5
                // first, 8 and 9 last give 4 to 9.
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    if (gridLayoutManager == null) {
                        return;
                    }

                    int[] firstPositionArr = new int[2];
                    int[] lastPositionArr = new int[2];
                    int[] firstCompletelyVisiblePositions = gridLayoutManager.findFirstCompletelyVisibleItemPositions(firstPositionArr);
                    int[] lastCompletelyVisiblePositions = gridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositionArr);

                    firstCompletelyVisiblePosition = Math.min(firstCompletelyVisiblePositions[0], firstCompletelyVisiblePositions[1]);
                    lastCompletelyVisiblePosition = Math.max(lastCompletelyVisiblePositions[0], lastCompletelyVisiblePositions[1]);
                }

                // GridLayoutManager, which initView installs, extends LinearLayoutManager, so this
                // branch is the one that runs for this list.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager == null) {
                        return;
                    }
                    firstCompletelyVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    lastCompletelyVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                }
                if (!headerCountLoaded) {
                    headerCount = adapter.getHeaderLayoutCount();
                    headerCountLoaded = true;
                }
                // Turns adapter positions into data positions and clamps at 0: with one header, 3
                // to 5 becomes 2 to 4, and a -1 from a list with no fully visible item becomes 0.
                firstCompletelyVisiblePosition = Math.max(firstCompletelyVisiblePosition - headerCount, 0);
                lastCompletelyVisiblePosition = Math.max(lastCompletelyVisiblePosition - headerCount, 0);
                videoHelper.onScroll(firstCompletelyVisiblePosition, lastCompletelyVisiblePosition);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                videoHelper.onScrollStateChanged(newState);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so no reply reaches this fragment, then releases the video
        // helper.
        if (presenter != null) {
            presenter.detachView();
        }

        if (videoHelper != null) {
            videoHelper.destroy();
        }
    }

    public void setSortType(String sortType) {
        this.tabType = sortType;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
    }

    @Override
    public void onRealVisible(boolean isFirstVisible, boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // refreshLayout is null until the view is bound, so visibility before that does nothing
        // here.
        if (isVisibleToUser && refreshLayout != null) {
            if (presenter == null) {
                presenter = new VideoListPresenter(this);
            }

            // The first visible pass shows the spinner, installs the scroll listener and requests
            // the first page; later passes only reset the helper's play listener.
            if (isFirstVisible) {
                refreshLayout.setRefreshing(true);
                setupScrollListener();
                if (presenter != null) {
                    presenter.loadVideos("0", "10", tabType);
                }
            } else {
                videoHelper.reSetPlayListener();
            }
        }

        if (videoHelper != null) {
            if (isVisibleToUser) {
                // State 0 is RecyclerView's idle state, handed to the helper when the tab becomes
                // visible; a hidden tab pauses it instead.
                videoHelper.onScrollStateChanged(0);
            } else {
                videoHelper.pause();
            }
        }
    }

    @Override
    public void initDo() {

    }

    @Override
    public void onVideoListLoaded(List<UserVideoEntity> list) {
        // Replies that arrive after the view or adapter is gone are ignored.
        if (null == refreshLayout || null == adapter) {
            return;
        }

        // Any reply while a load-more is pending counts as that load-more's reply and ends it.
        if (isLoadingMore) {
            isLoadingMore = false;
            if (refreshQueued) {
                // This reply is for a page of the list that is being reloaded, so it is dropped.
                refreshQueued = false;
                adapter.loadMoreComplete();
                // The adapter's load-more state is closed before the queued first-page request
                // goes out.
                presenter.loadVideos("0", "10", tabType);
                return;
            }
        }

        refreshLayout.setRefreshing(false);
        if (isFirstLoad) {
            // An empty first page leaves isFirstLoad true and pageOffset unchanged, so the next
            // reply is treated as a first load again.
            if (null == list || list.isEmpty()) {
                return;
            }
            adapter.setNewData(list);
            isFirstLoad = false;
        } else {
            if (null == list || list.isEmpty()) {
                // An empty page after the first ends load-more and leaves pageOffset where it was.
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(list);
            if (list.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
        // Every non-empty reply adds 10 whatever its size: after the first page the offset is 10,
        // after one load-more 20.
        pageOffset += 10;
    }

    @Override
    public void onLoadMoreRequested() {
        // While the refresh spinner shows, load-more requests are ignored so the two do not run
        // together.
        if (null != refreshLayout
                && !refreshLayout.isRefreshing()) {
            isLoadingMore = true;
            // Asks for 10 entries starting at pageOffset, sent as strings.
            presenter.loadVideos(String.valueOf(pageOffset), "10", tabType);
        }
    }

    /**
     * Static accessors returning the fragment's helper and adapter.
     */
    public static HomeSingleRecyclerHelper videoHelperOf(VideoListFragment fragment) {
        return fragment.videoHelper;
    }

    public static VideoListAdapter adapterOf(VideoListFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_video_chat;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
