/*
 * Runs one page of a home feed: a RecyclerView with pull-to-refresh and load-more, filled through
 * a presenter that answers through the GiftPanelView callbacks. initView builds the list once.
 * onRealVisible starts the first load when the view is created. Later visibility, unhiding and
 * resume go through autoRefreshIfStale, which reloads when the list is empty or the last load is
 * over three minutes old. showGifts replaces the data and rebuilds banner headers, showGiftList
 * appends a page, and showBalance resets the spinner or the load-more footer after a failure.
 * loadedCount is the paging offset, and EventBus is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.jalrerex.paoapp.module.home;

import app.util.DensityUtils;

import account.RemoteApi;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.callback.GiftPanelView;
import app.config.RealmHelper;
import app.dialog.CommonDialog;
import app.dialog.GreetSentEvent;
import app.launcher.Navigator;
import app.model.FloatAd;
import app.model.Gallery;
import app.model.LiveUser;
import app.model.TextHolder;
import app.model.UserInfo2;
import app.model.UserUpdateEvent;
import app.tag.UriRouter;
import app.util.ClickUtils;
import app.util.PermissionHelper;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.home.adapter.HomListAdapter;
import com.jalrerex.paoapp.module.home.floatad.FloatAdView;
import com.jalrerex.paoapp.mvp.presenter.ChatPresenter2;
import com.jalrerex.paoapp.web.BrowserView;
import com.jalrerex.paoapp.widget.HomeItemDecoration;
import com.netease.nim.rabbit.mvideoplayer.HomeSingleRecyclerHelper;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.utils.PropertiesUtil;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import popup.BottomPopup;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import app.bean.ListItem;

import ad.FloatAdHelper;

/**
 * 首页推荐列表
 */
public class NewFriendListFragment extends BasePagerFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener
        , GiftPanelView, FriendActionListener {
    /**
     * Bundle keys written by newArguments and read back in onCreate.
     */
    public static final String KEY_TAB_NAME = "tabName";
    public static final String KEY_SPAN_COUNT = "spanCount";
    public static final String KEY_POS = "pos";
    /**
     * Used by onCreate only when the spanCount argument is 0.
     */
    public static final int GRID_SPAN_COUNT = 2;
    public static final int DEFAULT_SPAN_COUNT = 1;
    /**
     * Default feed position passed to presenter.loadFeed when no argument is given.
     */
    public static final int DEFAULT_POSITION = 1;

    public HomListAdapter adapter;
    public HomeItemDecoration itemDecoration;
    public ChatPresenter2 presenter;
    public HomeSingleRecyclerHelper videoHelper;

    public String tabName;
    /**
     * Offset passed to loadPage. onRefresh sets it to 0, and each shown page adds 20, so after a
     * refresh and two more pages loadPage has received 20 and then 40, and the value is 60.
     */
    public int loadedCount;
    public int spanCount = DEFAULT_SPAN_COUNT;
    public int position = DEFAULT_POSITION;
    public BottomPopup popupWindow;
    /**
     * Cached user read in initView; while it is null, initView stops early and onRealVisible skips
     * loadFeed.
     */
    public UserInfo2 currentUser;

    /**
     * Holds the most recently inflated banner header; bannerHeaders keeps all of them.
     */
    public View headerView;

    /**
     * Banner headers added by the last showGifts call, so the next call can remove exactly those.
     */
    private final List<View> bannerHeaders = new ArrayList<>();

    public HomeRecommendHeadView recommendHeadView;

    public static Bundle newArguments(String tabName, int spanCount, int position) {
        Bundle arguments = new Bundle();

        arguments.putString(KEY_TAB_NAME, tabName);
        arguments.putInt(KEY_SPAN_COUNT, spanCount);
        arguments.putInt(KEY_POS, position);
        return arguments;
    }

    /**
     * These three fields are filled by the generated binding with optional lookups, so they may be
     * null, which is why most methods check them first.
     */
    @BindView(R.id.rv_list)
    public RecyclerView mFriendRecycleView;

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.fl_ad)
    public FloatAdView floatAdView;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_list;
    }

    /**
     * The page keeps its view when the pager detaches it, since initView builds the list once.
     */
    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void initDo() {

    }

    /**
     * Set only at the end of a complete initView; an early return for a missing activity or user
     * leaves it false, so the next call builds the list.
     */
    public boolean viewInitialized;

    @Override
    public void initView() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (viewInitialized) {
            return;
        }
        // onRealVisible also creates the presenter lazily, so whichever runs first makes it.
        if (presenter == null) {
            presenter = new ChatPresenter2(this);
        }
        currentUser = RemoteApi.getCachedUserInfo();
        if (currentUser == null) {
            return;
        }
        // Example: gender 2 with a display mode of 0 gives bar style; display mode 1 gives the
        // single-column card branch below.
        boolean isBarStyle = currentUser.getDisplayMode() != 1 && currentUser.getGender() == 2;
        int genderType = currentUser.getGender();

        // Overwrites the spanCount read in onCreate, so the grid always starts with one column
        // here.
        spanCount = DEFAULT_SPAN_COUNT;
        mFriendRecycleView.setBackgroundColor(Color.WHITE);

        int margin = getResources().getDimensionPixelSize(R.dimen.space_friend_list_item);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanCount);
        mFriendRecycleView.setLayoutManager(gridLayoutManager);
        adapter = new HomListAdapter(new ArrayList<>());
        adapter.setListener(this);
        // Gender 1 and bar style use the three-argument decoration; any other user gets the
        // six-argument one, with margin passed as the first and third extra values.
        if (currentUser.getGender() == 1) {
            itemDecoration = new HomeItemDecoration(adapter, spanCount, margin);
        } else if (isBarStyle) {
            itemDecoration = new HomeItemDecoration(adapter, spanCount, margin);
        } else {
            //大卡片模式，只有一列，需要设置左右边距
            itemDecoration = new HomeItemDecoration(adapter, spanCount, margin, 0, margin, 0);
        }
        mFriendRecycleView.addItemDecoration(itemDecoration);
        // The load-more listener is bound to this RecyclerView before the adapter is attached.
        adapter.setOnLoadMoreListener(this, mFriendRecycleView);
        mFriendRecycleView.setAdapter(adapter);
        //具体如何展现grid条目
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Items of type 0 fill a whole row (spanCount cells), and others take one cell. A
                // position with no item also gets 1. With spanCount 1 both cases give 1.
                ListItem item = adapter.getItem(position);
                if (item == null) {
                    return 1;
                }
                if (item.getItemType() == 0) {
                    return spanCount;
                } else {
                    return 1;
                }
            }
        });
        //SwifFresh刷新
        mRefreshLayout.setFocusable(true);
        mRefreshLayout.setFocusableInTouchMode(true);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
        mRefreshLayout.setOnRefreshListener(this);

        // Marks the list as built so later initView calls return at the check above.
        viewInitialized = true;
    }

    /**
     * Does nothing when the ad view is absent from the layout.
     */
    public void setFloatAdData(FloatAd data) {
        if (floatAdView == null) {
            return;
        }
        floatAdView.setData(data);
    }

    /**
     * Shows a fresh first page. It first drops the tracked banner headers, then adds the new
     * headers, then tells the decoration the header count before setNewData, so item offsets match
     * the headers now present.
     */
    @Override
    public void showGifts(List<ListItem> data, List<Gallery> banners, List<LiveUser> floats, FloatAd ads) {
        // Returns before touching anything when initView has not built the list yet.
        if (mRefreshLayout == null || adapter == null
                || mFriendRecycleView == null || itemDecoration == null) {
            return;
        }
        // Stops the spinner started by onRealVisible or a pull-to-refresh.
        mRefreshLayout.setRefreshing(false);
        // bannerHeaders holds every banner header added, and each is removed only while it is
        // still attached.
        for (View banner : bannerHeaders) {
            if (banner.getParent() != null) {
                adapter.removeHeaderView(banner);
            }
        }
        bannerHeaders.clear();
        // Only refills the recommend view's contents; it joins the headers through setGiftEnabled.
        showRecommendHead(floats);
        addBannerHeader(banners);
        itemDecoration.setHeaderCount(adapter.getHeaderLayoutCount());
        adapter.setNewData(data);
        mFriendRecycleView.scrollToPosition(0);
        // onRefresh set the offset to 0, so after the first page it is 20, whatever the size of
        // data.
        loadedCount += 20;
    }

    /**
     * Adds one header per banner whose label is exactly "webview" and skips all others. Each
     * header gets its own inflated layout that loads the banner's key as a URL. A null list adds
     * nothing.
     */
    public final void addBannerHeader(List<Gallery> banners) {
        if (banners == null) {
            return;
        }
        for (Gallery banner : banners) {
            if (!"webview".equals(banner.getLabel())) {
                continue;
            }
            headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_friend_list_banner_webview, null);
            BrowserView webView = headerView.findViewById(R.id.webView);
            webView.loadUrl(banner.getKey());
            webView.setFocusableInTouchMode(false);
            // Added after any recommend header, which setGiftEnabled puts at index 0.
            adapter.addHeaderView(headerView);
            bannerHeaders.add(headerView);
        }
    }

    public long lastRefreshTime;
    public boolean hiddenFlag;
    public boolean visibleToUser;

    /**
     * Example: an empty list shows the spinner and refreshes at once, whatever the time. With
     * items loaded 2 minutes ago, nothing happens. With items loaded 4 minutes ago and
     * skipAutoRefresh set, the flag is cleared and nothing loads, so the next stale call
     * refreshes. A null adapter takes the time-based branch.
     */
    public final void autoRefreshIfStale() {
        // 3 * 60 * 1000 = 180000 ms, counted from the last refresh, load-more or first load.
        boolean stale = System.currentTimeMillis() - lastRefreshTime > 3 * 60 * 1000;
        if (adapter != null && adapter.getData().size() <= 0) {
            //防止列表为空  自动刷新
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(true);
            }
            onRefresh();
        } else {
            if (!stale) {
                return;
            }
            if (skipAutoRefresh) {
                skipAutoRefresh = false;
                return;
            }
            onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Saved so onResume can skip the auto refresh while the page is hidden.
        hiddenFlag = hidden;
        if (!hidden) {
            autoRefreshIfStale();
        }
    }

    public FloatAdHelper floatAdHelper;

    /**
     * Creates the video and float-ad helpers once, then adds a listener that forwards scroll state
     * to both and visible positions to the video helper. onRealVisible calls this each time it
     * gets viewCreated true.
     */
    public final void initScrollListener() {
        if (videoHelper == null) {
            videoHelper = new HomeSingleRecyclerHelper(mFriendRecycleView, R.id.videoView);
        }
        if (floatAdHelper == null) {
            floatAdHelper = new FloatAdHelper(floatAdView);
            // Gives the new helper an idle state before any scroll happens.
            floatAdHelper.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        }
        mFriendRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The header count is read on every scroll, so headers added or removed later change
            // this offset.
            int headerCount;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                videoHelper.onScrollStateChanged(newState);
                floatAdHelper.onScrollStateChanged(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The layout manager set in initView is a GridLayoutManager, which extends
                // LinearLayoutManager, so this cast holds.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                int last = layoutManager.findLastCompletelyVisibleItemPosition();
                headerCount = adapter.getHeaderLayoutCount();
                // Turns adapter positions into data positions by subtracting headers and clamping
                // at 0. With one header, first 0 and last 3 become 0 and 2, and first 1 also
                // becomes 0.
                first = first - headerCount > 0 ? first - headerCount : 0;
                last = last - headerCount > 0 ? last - headerCount : 0;
                videoHelper.onScroll(first, last);
            }
        });
    }

    /**
     * Runs when the page's real visibility changes. A freshly created view gets the first feed
     * load, reading the READ_CACHE preference, while a page that becomes visible again goes
     * through the stale check. The video helper resumes through an idle state when visible and
     * pauses when not.
     */
    @Override
    public void onRealVisible(boolean viewCreated, boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
        if (visibleToUser && mRefreshLayout != null) {
            if (presenter == null) {
                presenter = new ChatPresenter2(this);
            }
            if (viewCreated) {
                // Set before the load so autoRefreshIfStale measures the three minutes from this
                // first load.
                lastRefreshTime = System.currentTimeMillis();
                mRefreshLayout.setRefreshing(true);
                initScrollListener();
                boolean cache = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false);
                if (currentUser != null) {
                    presenter.loadFeed(tabName, cache, currentUser, spanCount, position, true);
                }
            } else {
                autoRefreshIfStale();
                videoHelper.reSetPlayListener();
            }
            presenter.checkVerifiedStatus();
        }

        if (videoHelper == null) {
            return;
        }
        if (visibleToUser) {
            videoHelper.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        } else {
            videoHelper.pause();
        }
    }

    /**
     * The first onResume only clears this flag. Later resumes refresh only when the page is not
     * hidden, is visible and is marked visible to the user.
     */
    public boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            if (!hiddenFlag && isVisible()) {
                if (visibleToUser) {
                    autoRefreshIfStale();
                }
            }
        }
        if (presenter != null) {
            presenter.checkVerifiedStatus();
        }
    }

    @Override
    public void onTipMsg(int code) {
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showGiftError(String msg) {
        if (mFriendRecycleView == null) {
            return;
        }
        new CommonDialog(getContext()).setTitle("温馨提示").setContent(msg).setConfirm("我确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show(mFriendRecycleView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            tabName = args.getString(KEY_TAB_NAME);
            // Missing arguments leave spanCount at 1 and position at 1; tabName stays null.
            spanCount = args.getInt(KEY_SPAN_COUNT, DEFAULT_SPAN_COUNT);
            position = args.getInt(KEY_POS, DEFAULT_POSITION);
        }
        // A spanCount argument of 0 becomes 2.
        if (spanCount == 0) {
            spanCount = GRID_SPAN_COUNT;
        }
        // The check keeps a second onCreate on the same instance from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recommendHeadView != null) {
            recommendHeadView.setItemClickStateCallback(null);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (videoHelper != null) {
            videoHelper.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts paging, so the next load-more asks for offset 20 once showGifts has
        // run.
        loadedCount = 0;
        lastRefreshTime = System.currentTimeMillis();
        if (presenter != null) {
            // Passes false for the cache flag, unlike the first load in onRealVisible.
            presenter.loadFeed(tabName, false, currentUser, spanCount, position, true);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Skips load-more while a refresh is running, so a page request never overlaps a full
        // reload.
        if (mRefreshLayout == null || mRefreshLayout.isRefreshing()) {
            return;
        }
        lastRefreshTime = System.currentTimeMillis();
        presenter.loadPage(tabName, loadedCount, currentUser, spanCount);
    }

    public boolean skipAutoRefresh = false;

    @Override
    public void onRetry() {
        // Consumed by the next stale check in autoRefreshIfStale, which then skips one refresh.
        skipAutoRefresh = true;
    }

    @Override
    public void onActionResult(int actionCode, String nimAccount) {
        // Asks for the media permissions first; the message is sent only when they are granted,
        // otherwise a toast names the refused permission.
        PermissionHelper.requestPermissionsNoTag(getActivity(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestFail(String permission) {
                ToastUtil.showToast(String.format("请同意%s，才可以使用打招呼功能", permission));
            }

            @Override
            public void onRequestSuccess() {
                presenter.sendCustomTextMessage(actionCode, nimAccount);
            }
        }, PermissionHelper.getMediaPermissions());
    }

    /**
     * Creates the recommend header lazily. Enabling adds it at header index 0 only when it has no
     * parent, and disabling removes it only when attached, so repeated calls neither duplicate nor
     * fail. The adapter must already exist.
     */
    @Override
    public void setGiftEnabled(boolean enabled) {
        if (recommendHeadView == null) {
            recommendHeadView = new HomeRecommendHeadView(getActivity());
            recommendHeadView.setItemClickStateCallback(this);
        }
        if (enabled && recommendHeadView.getParent() == null) {
            adapter.addHeaderView(recommendHeadView, 0);
        }
        if (!enabled && recommendHeadView.getParent() != null) {
            adapter.removeHeaderView(recommendHeadView);
        }
    }

    @Override
    public void showGiftList(List<ListItem> giftList) {
        // A null list changes nothing, not even the offset.
        if (giftList == null) {
            return;
        }
        if (adapter != null) {
            adapter.addData(giftList);
            // An empty page ends load-more; any other page lets the footer request the next one.
            if (giftList.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
        // Adds 20 even when the page held fewer items.
        loadedCount += 20;
    }

    @Override
    public void showBalance(String msg, boolean refresh) {
        ToastUtil.showToast(msg);
        // The refresh flag picks which indicator to reset: the pull spinner for a full load, or
        // the load-more footer for a page.
        if (refresh) {
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(false);
            }
        } else {
            if (adapter != null) {
                adapter.loadMoreFail();
            }
        }
    }

    /**
     * Fills the recommend view with the given users, creating it when needed, but does not attach
     * it to the adapter. A null or empty list, or a missing activity, leaves it untouched.
     */
    public final void showRecommendHead(List<LiveUser> floats) {
        if (getActivity() == null) {
            return;
        }
        if (floats == null || floats.isEmpty()) {
            return;
        }
        if (recommendHeadView == null) {
            recommendHeadView = new HomeRecommendHeadView(getActivity());
            recommendHeadView.setItemClickStateCallback(this);
        }
        recommendHeadView.showRecommendList(floats);
    }

    @Override
    public void showGiftOrder(String url, String time, String owner, int position) {
        if (adapter == null) {
            return;
        }
        // Marks the item at this adapter position as greeted with status "1", then redraws the
        // whole list.
        ListItem listItem = adapter.getItem(position);
        if (listItem != null) {
            listItem.user.setGreetStatus("1");
        }
        adapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(url) == false) {
            sendAudioAsync(url, time, owner);
        }
    }

    public void sendAudioAsync(String url, String duration, String accountId) {
        // Each call starts a new thread running AudioSendTask with the given URL, account and
        // duration.
        new Thread(new AudioSendTask(this, url, accountId, duration)).start();
    }

    //列表没有数据时弹窗提示重新连接
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(UserUpdateEvent event) {
        // Shows the dialog only when the list holds no items; confirming shows the spinner and
        // reloads.
        if (adapter != null && mFriendRecycleView != null && adapter.getData().size() == 0) {
            new CommonDialog(getContext()).setTitle("连接超时").setContent("当前连接已超时，请重新连接哦~").setConfirm("重新连接", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            }).show(mFriendRecycleView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(TextHolder holder) {
        if (adapter != null && holder != null) {
            // Marks the user named by holder.text as greeted in the adapter.
            adapter.markUserGreeted(holder.text);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGreetSent(GreetSentEvent event) {
        // A sent greeting removes the recommend header from the list.
        setGiftEnabled(false);
    }

    @Override
    public void onDismiss() {
        // Resumes video handling by reporting an idle scroll state once the popup closes.
        if (videoHelper != null) {
            videoHelper.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    public final void handleItemClick(BaseQuickAdapter adapter, int position) {
        FragmentActivity activity = getActivity();
        // Ignores the tap when the activity is gone or the click follows another too quickly.
        if (activity == null || ClickUtils.isFastDoubleClick()) {
            return;
        }
        ListItem item = (ListItem) adapter.getItem(position);
        // Items of type 0 and items without a user do not open anything.
        if (item == null || item.user == null || item.type == 0) {
            return;
        }
        // Sets the skip flag, so the next stale auto refresh after opening an item is skipped
        // once.
        onRetry();
        final LiveUser user = item.user;
        //保存点击的用户到本地数据库
        RealmHelper.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(user);
            }
        });
        // A non-empty target URI is routed; otherwise the user's detail page opens by id.
        if (!TextUtils.isEmpty(user.getTargetUri())) {
            UriRouter.handleUri(activity, user.getTargetUri());
        } else {
            Navigator.startFriendDetails(activity, user.getUserId());
        }
    }

    public BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            handleItemClick(adapter, position);
        }
    };


    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only the two photo tags react; each shows a different tip text.
            switch (view.getId()) {
                //点击照片标签弹出提示框
                case R.id.tag_img1:
                    showFaceTip(getString(R.string.face_self_content), mFriendRecycleView);
                    break;
                case R.id.tag_img2:
                    showFaceTip(getString(R.string.face_real_content), mFriendRecycleView);
                    break;
            }
        }
    };

    /**
     * 弹出头像认证提示弹窗
     */
    public void showFaceTip(String tip, View parent) {
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.pop_reverify_face, null, false);

        TextView content = (TextView) contentView.findViewById(com.jpushlib.R.id.content_tv);

        popupWindow = new BottomPopup.Builder(getContext())
                .setFocusable(true)
                .setBackgroundAlpha(0.5f)
                .setContentView(contentView)
                .setSize(DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 30), WindowManager.LayoutParams.WRAP_CONTENT)
                .create();
        popupWindow.dimBackground();
        contentView.findViewById(R.id.finish_two_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        content.setText(tip);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

}
