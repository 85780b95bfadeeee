/*
 * Shows a paged grid of blog entries for one tab name inside a pull-to-refresh layout built in
 * code. onCreate reads the tab name and column count that buildArguments packed. getContentView
 * builds the views once, and initDo shows the spinner and loads the first page. loadData requests
 * 20 entries at the current offset. Offset 0 replaces the grid, any other offset appends to it,
 * and every completed request moves offset forward by 20. Pull-to-refresh resets offset to 0, and
 * load-more is skipped while a refresh runs. onDestroy nulls the views, so the request callbacks
 * check the adapter first.
 */
package com.jalrerex.paoapp.module.dynamic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrerex.paoapp.module.dynamic.adapter.DynamicListAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.pingan.baselibs.base.BaseFragment;

import account.RemoteApi;
import account.ServerApi;

import app.util.ToastUtil;

import net.melsatia.SafeSubscriber;

import app.blog.model.BlogList;

import io.reactivex.Flowable;

public class DynamicListFragment extends BaseFragment implements
    BaseQuickAdapter.RequestLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {
  public static final String TAB_NAME_KEY = "tabName";
  public static final String SPAN_COUNT_KEY = "spanCount";

  public static final int DEFAULT_SPAN_COUNT = 2;
  public String tabName;
  public int spanCount = DEFAULT_SPAN_COUNT;

  public RecyclerView recyclerView;
  public DynamicListAdapter adapter;
  public GridSpacingItemDecoration itemDecoration;
  public SwipeRefreshLayout refreshLayout;

  public int offset;

  public boolean contentCreated;

  /**
   * The bundle is meant for setArguments; onCreate reads back the same two keys.
   */
  public static Bundle buildArguments(String tab, int spanCount) {
    Bundle args = new Bundle();
    args.putString(TAB_NAME_KEY, tab);
    args.putInt(SPAN_COUNT_KEY, spanCount);
    return args;
  }

@Override
public void initDo() {
  // Only this first load passes read as true; refresh and load-more pass false.
  refreshLayout.setRefreshing(true);
  loadData(true);
}

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      tabName = arguments.getString(TAB_NAME_KEY);
      // Falls back to two columns when the key is absent.
      spanCount = arguments.getInt(SPAN_COUNT_KEY, DEFAULT_SPAN_COUNT);
    }
  }

  @Override
  public View getContentView() {
    android.util.Log.e("DynamicListFragment","getContentView");
    FragmentActivity activity = getActivity();
    // Returns no view while the fragment is not attached to an activity.
    if (activity == null) return null;
    if (!contentCreated) {
      recyclerView = new RecyclerView(activity);
      recyclerView.setBackgroundColor(Color.WHITE);
      recyclerView.setClipToPadding(false);
      recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      recyclerView.setLayoutManager(new GridLayoutManager(activity, spanCount));

      adapter = new DynamicListAdapter();
      adapter.setOnLoadMoreListener(this, recyclerView);
      recyclerView.setAdapter(adapter);

      refreshLayout = new SwipeRefreshLayout(activity);
      refreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, com.fuxing.jalrerex.R.color.blue_57aef5));
      refreshLayout.setOnRefreshListener(this);
      // The refresh layout wraps the list and is the view this method returns.
      refreshLayout.addView(recyclerView);

      contentCreated = true;
    }

    return refreshLayout;
  }

  @Override
  public void initView() {

  }

  @Override
  public int getContentViewId() {
    return 0;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // In-flight requests still call back after this; their adapter null checks make them return
    // early.
    recyclerView = null;
    adapter = null;
    refreshLayout = null;
  }

  @Override
  public void onLoadMoreRequested() {
    // A refresh and a load-more share offset, so load-more waits until the refresh finishes.
    if (!refreshLayout.isRefreshing()) {
      loadData(false);
    }
  }

  @Override
  public void onRefresh() {
    // Resetting offset makes the next load count as the first page, so it replaces the grid and
    // stops the spinner.
    offset = 0;
    loadData(false);
  }

  private Flowable<BlogList> requestPage(boolean read, final boolean firstPage) {
    // Always asks for 20 entries starting at the current offset.
    return ServerApi.loadBlogTab(tabName, offset, 20, read);
  }

  private void loadData(boolean read) {
    android.util.Log.e("DynamicListFragment","getContentView");
    // With no cached user, no request is made and the spinner is stopped.
    if (RemoteApi.getCachedUserInfo() == null) {
      refreshLayout.setRefreshing(false);
      return;
    }
    // Taken before the request, so the callbacks act on the page that was asked for even though
    // onComplete later changes offset.
    final boolean firstPage = offset == 0;
    requestPage(read, firstPage).subscribeWith(new SafeSubscriber<BlogList>() {
      // Stays 0 if onSafeNext returns early, which onComplete then treats as the end of the list.
      int count;
      @Override
      public void onSafeNext(BlogList data) {
        if (data == null || adapter == null) {
          return;
        }
        count = data.getList().size();
        if (firstPage) {
          adapter.setNewData(data.getList());
        } else {
          adapter.addData(data.getList());
        }
      }

      @Override
      public void onComplete() {
        super.onComplete();
        if (adapter == null) {
          return;
        }
        if (firstPage) {
          refreshLayout.setRefreshing(false);
        } else {
          // A load-more that returned no entries tells the adapter there is nothing further.
          if(count==0){
            adapter.loadMoreEnd();
          }
          else{
            adapter.loadMoreComplete();
          }

        }
        // Advances even after the first page, so after 0 the next load-more asks for offset 20.
        offset += 20;
      }

      @Override
      public void onError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
        if (adapter == null) {
          return;
        }
        // An error leaves offset unchanged, so the next load-more retries the same page.
        if (firstPage) {
          refreshLayout.setRefreshing(false);
        } else {
          adapter.loadMoreFail();
        }
      }
    });
  }
}
