/*
 * Shows a horizontal strip of recommended users with a button that pages to the next group of
 * five. showRecommendList sets the first page and resets the offset. The next button calls
 * UserListPresenter.loadUserPage with the current offset, and lists delivered to showGiftRank
 * replace the strip and advance the offset. Tapping a user stores that LiveUser in Realm, notifies
 * an optional FriendActionListener and then opens the user's link or details screen. The view
 * hides itself whenever a delivered list is null or empty.
 */
package com.jalrerex.paoapp.module.home;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.home.adapter.HomeTopAdapter;
import com.jalrerex.paoapp.mvp.presenter.UserListPresenter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.pingan.baselibs.base.BaseFrameView;

import app.analytics.Analytics;
import app.callback.GiftRankView;
import app.config.RealmHelper;
import app.launcher.Navigator;
import app.model.LiveUser;
import app.tag.UriRouter;
import app.util.ClickUtils;
import app.util.ScreenUtils;

import io.realm.Realm;

import java.util.List;

public class HomeRecommendHeadView extends BaseFrameView implements GiftRankView, BaseQuickAdapter.OnItemClickListener {
    /**
     * Offset of the next page to request, counted in users, which grows by 5 per non-null list.
     * For example, showRecommendList leaves it at 5, a tap on next requests (5, 5), and a list
     * then passed to showGiftRank moves it to 10.
     */
    public int pageOffset;
    public HomeTopAdapter adapter;
    @BindView(R.id.rv_recommend)
    public RecyclerView rv_recommend;
    /**
     * Created in init with this view as its callback.
     */
    public UserListPresenter presenter;
    public FriendActionListener itemClickCallback;

    public HomeRecommendHeadView(@NonNull Context context) {
        super(context);
    }

    public HomeRecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onTipMsg(int resId) {
    }

    @Override
    public void onTipMsg(String message) {
    }

    @Override
    public void showGiftRank(List<LiveUser> list) {
        if (list != null) {
            // The offset advances even for an empty list, which also hides the whole header.
            pageOffset += 5;
            if (list.isEmpty()) {
                setVisibility(View.GONE);
            } else {
                adapter.setNewData(list);
                setVisibility(View.VISIBLE);
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    public void showRecommendList(List<LiveUser> userList) {
        // Reset first so that a fresh list restarts paging at offset 5 instead of continuing from
        // an older page.
        pageOffset = 0;
        if (userList != null) {
            pageOffset += 5;
            if (userList.isEmpty()) {
                setVisibility(View.GONE);
            } else {
                adapter.setNewData(userList);
                setVisibility(View.VISIBLE);
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    public int getViewId() {
        return R.layout.view_home_recommend_head;
    }

    @Override
    public void init() {
        super.init();
        // Focus is disabled here and on the list, so touches on the strip do not give either of
        // them focus.
        this.setFocusableInTouchMode(false);
        rv_recommend.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_recommend.setFocusable(false);
        rv_recommend.setFocusableInTouchMode(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rv_recommend.setLayoutManager(layoutManager);
        // Spacing is laid out for 5 spans with an 8dp gap including the edges, the same count as
        // the page size passed to loadUserPage.
        rv_recommend.addItemDecoration(new GridSpacingItemDecoration(5, ScreenUtils.dp2px(8.0F), true));
        adapter = new HomeTopAdapter();
        // Item taps come back to onItemClick in this class.
        adapter.setOnItemClickListener(this);
        rv_recommend.setAdapter(adapter);
        presenter = new UserListPresenter(this);

    }

    @OnClick(R.id.tv_next)
    public void onClick(View view) {
        // Rapid repeat taps are ignored before any request is sent.
        if (ClickUtils.isFastDoubleClick()) return;

        presenter.loadUserPage(pageOffset, 5);

        Analytics.trackEvent(getContext(), "RecommendList_ChangeIt_Click");

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getContext() must be an Activity or the cast throws ClassCastException, and the null
        // check only covers a null context.
        Activity activity = (Activity) getContext();
        if (activity == null) return;

        // getItem returns null for an out-of-range position, which skips the rest of the handling.
        LiveUser friend = this.adapter.getItem(position);
        Analytics.trackEvent(getContext(), "RecommendList_Head_Click");
        if (friend != null) {
            // The listener is told before navigation, if one was set through
            // setItemClickStateCallback.
            if (itemClickCallback != null) {
                itemClickCallback.onRetry();
            }
            final LiveUser user = friend;
            Realm realm = RealmHelper.getRealm();
            // The user is written to Realm in a transaction that finishes before navigation
            // starts.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insert(user);
                }
            });
            // A non-empty link URL takes priority, and otherwise the user id opens the details
            // screen.
            if (!TextUtils.isEmpty(friend.getLinkUrl())) {
                UriRouter.handleUri(activity, friend.getLinkUrl());
            } else {
                Navigator.startFriendDetails(activity, friend.getUserId());
            }
        }
    }


    public void setItemClickStateCallback(FriendActionListener listener) {
        itemClickCallback = listener;
    }
}
