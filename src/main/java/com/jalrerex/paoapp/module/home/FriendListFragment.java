/*
 * Pager fragment that shows a swipe-refreshable, paged list of users from ChatPresenter2, with
 * optional banner or webview headers, greeting actions and inline video playback. getContentView
 * builds the views once, and onRealVisible starts the first load the first time the page is shown.
 * The presenter calls back through showGifts, which replaces the list, and showGiftList, which
 * appends a page. loadedCount is the paging offset, while lastRefreshTime and skipRefresh decide
 * whether refreshIfStale reloads when the page becomes visible again. The fragment is registered
 * on EventBus in onCreate and unregistered in onDestroy, which also nulls the views.
 */
package com.jalrerex.paoapp.module.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.home.adapter.HomListAdapter;
import com.jalrerex.paoapp.mvp.presenter.ChatPresenter2;
import com.jalrerex.paoapp.web.BrowserView;
import com.netease.nim.rabbit.mvideoplayer.HomeSingleRecyclerHelper;
import com.quaroro.apppublicmodule.module.report.SpacingDecoration;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.utils.PropertiesUtil;
import org.greenrobot.eventbus.ThreadMode;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import account.RemoteApi;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.callback.GiftPanelView;
import app.config.RealmHelper;
import app.config.UserDataManager;
import app.dialog.CommonDialog;
import app.util.ImageLoader;
import io.realm.Realm;
import app.bean.ListItem;
import app.launcher.Navigator;
import app.model.FloatAd;
import app.model.Gallery;
import app.model.GalleryImage;
import app.model.LiveUser;
import app.model.TextHolder;
import app.model.UserInfo2;
import app.model.UserUpdateEvent;
import popup.BottomPopup;
import app.analytics.RequestHelper;
import app.tag.UriRouter;
import app.util.DensityUtils;
import app.util.PermissionHelper;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FriendListFragment extends BasePagerFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, GiftPanelView, FriendActionListener {

    /**
     * One of these always replaces spanCount in onCreate, so the value passed in the arguments is
     * read but then overwritten.
     */
    public static final int SPAN_COUNT_ONE = 1;
    public static final int SPAN_COUNT_TWO = 2;
    public static final String KEY_TAB_NAME = "tabName";
    public static final String KEY_TAB_STYLE = "tabStyle";

    public static final String KEY_SPAN_COUNT = "spanCount";
    public static final String KEY_POS = "pos";
    public int spanCount = -1;
    public int pos = 1;
    public String tabName;
    public String tabStyle;

    public RecyclerView recyclerView;
    public HomListAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SpacingDecoration spacingDecoration;
    /**
     * Offset passed to loadPage. It is reset to 0 by onRefresh and grows by a fixed 20 per
     * delivered page, whatever that page's real size: after a refresh and one extra page it is 40.
     */
    public int loadedCount;
    public boolean contentViewCreated;
    public UserInfo2 config;
    public HomeSingleRecyclerHelper videoHelper;
    public ChatPresenter2 presenter;
    public boolean isSingleColumn;
    public BottomPopup popupWindow;

    /**
     * Keys match the reads in onCreate, where pos defaults to 1 and spanCount to -1 when missing.
     */
    public static Bundle buildArguments(String tabName, int spanCount, int pos, String style) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_TAB_NAME, tabName);
        arguments.putString(KEY_TAB_STYLE, style);
        arguments.putInt(KEY_SPAN_COUNT, spanCount);
        arguments.putInt(KEY_POS, pos);
        return arguments;
    }

    @Override
    public void showGifts(List<ListItem> giftList,
                          List<Gallery> gallery,
                          List<LiveUser> greetUserList,
                          FloatAd floatAd) {
        // The views are null before getContentView runs and after onDestroy, so late presenter
        // callbacks are dropped.
        if (swipeRefreshLayout == null || adapter == null || recyclerView == null) {
            return;
        }
        // The spinner is stopped even when the list is null, so a failed refresh does not leave it
        // spinning.
        swipeRefreshLayout.setRefreshing(false);
        if (giftList == null) {
            return;
        }
        // The first page moves the offset from 0 to 20, so the next loadPage asks from 20.
        loadedCount += 20;
        if (gallery != null) {
            setBannerHeaders(gallery);
        }
        // setNewData replaces any appended pages, and the list jumps back to the top.
        adapter.setNewData(giftList);
        recyclerView.scrollToPosition(0);
    }

    @Override
    public int getContentViewId() {
        // Returns 0 because the layout is built in code by getContentView instead of from a
        // resource.
        return 0;
    }

    @Override
    public void onActionResult(int type, String content) {
        // The greeting is sent only after the media permissions are granted. On denial, the toast
        // names the denied permissions.
        PermissionHelper.requestPermissionsNoTag(getActivity(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                presenter.sendCustomTextMessage(type, content);
            }

            @Override
            public void onRequestFail(String deniedTip) {
                ToastUtil.showToast(String.format("请同意%s，才可以使用打招呼功能", deniedTip));
            }
        }, PermissionHelper.getMediaPermissions());
    }

    @Override
    public void setGiftEnabled(boolean enabled) {
    }

    @Override
    public void showBalance(String msg, boolean needRefresh) {
        // needRefresh tells a failed refresh from a failed page load. There is no null check here,
        // so this must only run while the views exist.
        ToastUtil.showToast(msg);
        if (needRefresh) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onTipMsg(int resId) {
    }

    @Override
    public void onTipMsg(String msg) {
    }

    @Override
    public void onRetry() {
    }

    public void sendVoiceMessage(String url, String time, String cid) {
        // Each voice message starts its own thread running AudioSendTask with this fragment.
        Thread thread = new Thread(new AudioSendTask(this, url, cid, time));
        thread.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdapterEvent(TextHolder event) {
        if (adapter == null || event == null) {
            return;
        }
        // Marks the matching user as greeted, using the text the event carries.
        adapter.markUserGreeted(event.text);
    }

    @Override
    public View getContentView() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }

        // The views are built only once. Later calls return the same SwipeRefreshLayout.
        if (!contentViewCreated) {
            if (this.presenter == null) {
                presenter = new ChatPresenter2(this);
            }

            config = RemoteApi.getCachedUserInfo();
            Resources resources = getResources();
            int space = resources.getDimensionPixelSize(R.dimen.space_friend_list_item);
            if (config != null) {
                config.getUserType();
                // isAnonymous is true for user type 2 when video verification is not 1. canGreet
                // is true for user type 1 or that case, and the presenter is switched to anonymous
                // only on the "list" tab style.
                boolean isAnonymous = config.getVideoVerified() != 1 && config.getUserType() == 2;
                boolean canGreet = config.getUserType() == 1 || isAnonymous;
                if (canGreet && "list".equals(tabStyle)) {
                    presenter.setAnonymous(true);
                }
            }

            spacingDecoration = new SpacingDecoration(space, space, true);
            recyclerView = new RecyclerView(activity);
            recyclerView.addItemDecoration(spacingDecoration);
            recyclerView.setClipToPadding(false);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            // This uses the same test as onCreate, so the layout manager matches spanCount: one
            // linear column, or a grid of spanCount (2) columns. The vivo channel always gets the
            // grid.
            if (isSingleColumn && !"vivo".equalsIgnoreCase(RequestHelper.getChannel())) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(layoutManager);
            } else {
                GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
                recyclerView.setLayoutManager(layoutManager);
            }

            adapter = new HomListAdapter(new ArrayList<>());
            adapter.setOnLoadMoreListener(this, recyclerView);
            recyclerView.setAdapter(adapter);
            adapter.setListener(this);

            swipeRefreshLayout = new SwipeRefreshLayout(activity);
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
            swipeRefreshLayout.setOnRefreshListener(this);

            // The RecyclerView is the refresh layout's child, and the refresh layout is the
            // fragment's root view.
            swipeRefreshLayout.addView(recyclerView);

            contentViewCreated = true;
        }
        return swipeRefreshLayout;
    }

    /**
     * Called once, on the first showing from onRealVisible; each call would add another scroll
     * listener. The video helper is created only if absent and gets the scroll state and the fully
     * visible data range.
     */
    public final void initScrollListener() {
        if (videoHelper == null) {
            videoHelper = new HomeSingleRecyclerHelper(recyclerView, R.id.videoView);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public boolean headerCountLoaded;
            public int headerLayoutCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                videoHelper.onScrollStateChanged(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This cast also holds in grid mode, because GridLayoutManager extends
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // The header count is read on the first scroll and kept for the life of the
                // listener.
                if (!headerCountLoaded) {
                    headerLayoutCount = adapter.getHeaderLayoutCount();
                    headerCountLoaded = true;
                }
                // Turns adapter positions into data positions, clamped at 0. With 2 headers,
                // position 5 becomes 3, while position 1 or -1 (no fully visible item) becomes 0.
                firstPosition = firstPosition - headerLayoutCount > 0 ? firstPosition - headerLayoutCount : 0;
                lastPosition = lastPosition - headerLayoutCount > 0 ? lastPosition - headerLayoutCount : 0;
                videoHelper.onScroll(firstPosition, lastPosition);
            }
        });
    }

    @Override
    public void showGiftList(List<ListItem> giftList) {
        // A null page is ignored. An empty page ends load-more, and any other page re-arms it; the
        // offset grows by 20 even for the empty page.
        if (giftList != null) {
            adapter.addData(giftList);
            if (giftList.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            loadedCount += 20;
        }
    }

    @Override
    public void showGiftError(String msg) {
        // The dialog is anchored to recyclerView, so nothing is shown once the view is gone. The
        // confirm listener does nothing itself.
        if (recyclerView == null) {
            return;
        }

        new CommonDialog(getContext())
                .setTitle("温馨提示").setContent(msg).setConfirm("我确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show(recyclerView);
    }

    /**
     * Reloads only when more than 180000 ms (three minutes) have passed since the last refresh or
     * page load. If skipRefresh is set, that one reload is skipped and the flag cleared: at 200000
     * ms with the flag set, nothing loads, and the next check reloads. If the data is not yet
     * stale, the flag stays set.
     */
    public final void refreshIfStale() {
        if (System.currentTimeMillis() - lastRefreshTime <= 180000L) {
            return;
        }
        if (skipRefresh) {
            skipRefresh = false;
            return;
        }

        onRefresh();
    }

    public void showTipPopup(String content, View view) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_reverify_face, null, false);
        TextView textview = popupView.findViewById(com.jpushlib.R.id.content_tv);
        // The popup is the screen width minus 30 dp, wraps its height and closes on an outside
        // touch.
        popupWindow = new BottomPopup.Builder(getContext()).setOutsideTouchable(true).setBackgroundAlpha(0.5f).setContentView(popupView).
                setSize(DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 30), ViewGroup.LayoutParams.WRAP_CONTENT).create();

        popupWindow.dimBackground();
        View finishTwoBtn = popupView.findViewById(R.id.finish_two_btn);
        finishTwoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        textview.setText(content);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public final void setBannerHeaders(List<Gallery> gallery) {
        // When the adapter reports at least two headers, the view at index 1 of the header layout
        // is removed before new ones are added. An empty gallery still gets this removal and then
        // adds nothing.
        if (adapter != null && adapter.getHeaderLayoutCount() >= 2) {
            adapter.getHeaderLayout().removeViewAt(1);
        }

        if (gallery.isEmpty()) {
            return;
        }

        for (Gallery header : gallery) {
            // An image banner is built only for the "image" label with a non-empty item list. A
            // "webview" label gives a web header, and any other entry adds nothing.
            boolean imgs = "image".equals(header.getLabel())
                    && header.getItems() != null
                    && !header.getItems().isEmpty();

            View view = null;
            if (imgs) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.header_friend_list_banner_image, recyclerView, false);
                Banner banner = (Banner) view;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) banner.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Fixed height of 80 dp, with the list item spacing as the top and side margins
                // and no bottom margin.
                layoutParams.height = DensityUtils.dp2px(getContext(), 80);
                int margin = getResources().getDimensionPixelSize(R.dimen.space_friend_list_item);
                layoutParams.setMargins(margin, margin, margin, 0);
                banner.setIndicator(new CircleIndicator(getContext()));
                banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                banner.setAdapter(new BannerImageAdapter<GalleryImage>(header.getItems()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, GalleryImage data, int position, int size) {
                        // The image path comes from getLastName(), drawn with rounded corners of
                        // radius 5.
                        ImageLoader.loadRoundedImage(data.getLastName(),
                                holder.imageView, 5);
                    }
                });
                banner.setOnBannerListener(new OnBannerListener<GalleryImage>() {
                    @Override
                    public void OnBannerClick(GalleryImage data, int position) {
                        // The flag is set before the null check, so even a null item suppresses
                        // the next stale reload when the user comes back.
                        skipRefresh = true;
                        if (data == null) {
                            return;
                        }
                        String uri = data.getFirstName();
                        UriRouter.handleUri(getActivity(), uri);
                    }
                });
                banner.start();
            } else if ("webview".equals(header.getLabel())) {
                // Inflated without a parent, and the page loaded is the URL held in
                // header.getKey().
                view = LayoutInflater.from(getContext()).inflate(R.layout.header_friend_list_banner_webview, null);
                BrowserView webView = view.findViewById(R.id.webView);
                webView.loadUrl(header.getKey());
            }

            if (view != null) {
                adapter.addHeaderView(view);
                // The adapter is notified after each header is added, not once at the end.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            tabName = arguments.getString(KEY_TAB_NAME);
            tabStyle = arguments.getString(KEY_TAB_STYLE);
            pos = arguments.getInt(KEY_POS, 1);
            spanCount = arguments.getInt(KEY_SPAN_COUNT, -1);
        }
        // Users with a valid session get one column unless the channel is vivo. Everyone else gets
        // two columns.
        isSingleColumn = UserDataManager.getInstance().hasValidUser();
        if (isSingleColumn && !"vivo".equalsIgnoreCase(RequestHelper.getChannel())) {
            spanCount = SPAN_COUNT_ONE;
        } else {
            spanCount = SPAN_COUNT_TWO;
        }

        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached before the views are nulled, and the null checks in the
        // callbacks rely on these nulls.
        if (presenter != null) {
            presenter.detachView();
        }
        recyclerView = null;
        adapter = null;
        swipeRefreshLayout = null;
        if (videoHelper != null) {
            videoHelper.destroy();
            videoHelper = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initDo() {

    }

    @Override
    public void initView() {

    }

    /**
     * hidden starts true, so onResume cannot reload until onHiddenChanged has reported the
     * fragment as shown.
     */
    public boolean hidden = true;
    public boolean visibleToUser;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            refreshIfStale();
        }
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onRefresh() {
        // A refresh resets the paging offset and the stale timer, then asks for the first page
        // with cache reading off.
        loadedCount = 0;
        lastRefreshTime = System.currentTimeMillis();
        presenter.loadFeed(tabName, false, config, 0, pos, false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Page loads are ignored while a refresh runs, so pages are not mixed. Each page load also
        // restarts the stale timer.
        if (!swipeRefreshLayout.isRefreshing()) {
            lastRefreshTime = System.currentTimeMillis();
            presenter.loadPage(tabName, loadedCount, config, 2);
        }
    }

    /**
     * Starts at 0, so any staleness check made before the first load would count as stale.
     */
    public long lastRefreshTime;
    public boolean skipRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only when the page is shown, visible and visible to the user.
        if (!hidden && isVisible() && visibleToUser) {
            refreshIfStale();
        }
    }

    @Override
    public void onRealVisible(boolean firstVisible, boolean isVisibleToUser) {
        visibleToUser = isVisibleToUser;
        // Requires the views to exist, since the loads below update the spinner and the list.
        if (isVisibleToUser && (swipeRefreshLayout != null)) {
            if (presenter == null) {
                presenter = new ChatPresenter2(this);
            }
            if (firstVisible) {
                // First showing: the scroll listener is attached and, with cached user info, the
                // spinner is shown and the initial load reads the cache setting (default true).
                lastRefreshTime = System.currentTimeMillis();
                initScrollListener();
                if (config != null) {
                    swipeRefreshLayout.setRefreshing(true);
                    boolean mCache = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, true);
                    presenter.loadFeed(tabName, mCache, config, 0, pos, false);
                }
            } else {
                refreshIfStale();
            }
        }
        // On showing, the helper gets state 0 (RecyclerView.SCROLL_STATE_IDLE) to resume playback.
        // When hidden, playback is paused.
        if (videoHelper != null) {
            if (isVisibleToUser) {
                videoHelper.onScrollStateChanged(0);
            } else {
                videoHelper.pause();
            }
        }
    }

    @Override
    public void showGiftOrder(String url, String time, String cid, int position) {
        if (adapter == null) {
            return;
        }
        // Marks the greeted user with status "1" and redraws the list. A voice message follows
        // only when a URL was returned.
        ListItem item = adapter.getItem(position);
        if (item != null) {
            item.user.setGreetStatus("1");
        }
        adapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(url)) {
            sendVoiceMessage(url, time, cid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(UserUpdateEvent userUpdateEvent) {
        if (adapter == null || recyclerView == null || swipeRefreshLayout == null) {
            return;
        }
        // The timeout dialog appears only while the list is empty. Its button shows the spinner
        // and runs a full refresh.
        if (adapter.getData().size() == 0) {
            new CommonDialog(getContext())
                    .setTitle("连接超时").setContent("当前连接已超时，请重新连接哦~").setConfirm("重新连接", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            }).show(recyclerView);
        }
    }

    public BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }

            ListItem item = FriendListFragment.this.adapter.getItem(position);
            // Items of type 0 or with no user are not clickable.
            if (item == null || item.user == null || item.type == 0) {
                return;
            }
            // Set before leaving the page, so returning from the detail screen does not trigger a
            // stale reload.
            skipRefresh = true;
            LiveUser user = item.user;
            // The user is written to Realm in a transaction before opening either the item's link
            // or the details screen.
            RealmHelper.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insert(user);
                }
            });
            if (TextUtils.isEmpty(user.getLinkUrl())) {
                Navigator.startFriendDetails(activity, user.getUserId());
            } else {
                UriRouter.handleUri(activity, user.getLinkUrl());
            }
        }
    };

    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Each tag icon opens a bottom popup with its own text, anchored to the list.
            switch (view.getId()) {
                case R.id.tag_img1:
                    showTipPopup(getString(R.string.face_self_content), recyclerView);
                    break;
                case R.id.tag_img2:
                    showTipPopup(getString(R.string.face_real_content), recyclerView);
                    break;
            }
        }
    };
}
