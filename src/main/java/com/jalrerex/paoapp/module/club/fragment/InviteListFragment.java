/*
 * Shows a list of users that can be invited, with one source chosen by the bundle's type. Types 2
 * and 3 page through follow and fans lists via UserSearchPresenter, 20 per step of offset. Type 1
 * does a single lookup by keyword. getContentView builds the list once, and initDo then creates
 * the presenter, enables load-more for the paged types and loads the first page. Results arrive
 * through the GiftRecordView callbacks showGiftRecords and showRecordError. Tapping a row opens
 * the user's details, and tapping its invite button sends an invite tagged with dataId.
 */
package com.jalrerex.paoapp.module.club.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.club.adapter.ClubInviteAdapter;
import com.jalrerex.paoapp.mvp.presenter.UserSearchPresenter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;

import java.util.List;

import app.callback.GiftRecordView;

import app.model.LiveUser;

import app.launcher.Navigator;

import app.util.ToastUtil;
import app.util.ClickUtils;

public class InviteListFragment extends BasePagerFragment
    implements GiftRecordView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
  public RecyclerView recyclerView;
  public ClubInviteAdapter adapter;

  public UserSearchPresenter presenter;

  /**
   * 搜索关键字，如果直接点进用户ID搜索的话，有可能presenter还没创建出来
   * 需要保存关键字，等presenter创建完成之后，直接拿去搜索
   */
  public String pendingKeyword;
  /**
   * Guards getContentView so repeated calls return the same RecyclerView and adapter instead of
   * rebuilding them and losing loaded rows.
   */
  public boolean contentCreated;

  //type 1 => 直接搜索出来的人
  //type 2 => 关注列表
  //type 3 => 粉丝列表
  public int type;
  /**
   * Comes from the bundle's "data" key and is sent with every invite.
   */
  public String dataId;
  /**
   * Paging position for types 2 and 3; 0 means the next result replaces the list instead of
   * appending to it.
   */
  public int offset;
  public TextView emptyView;

  @Override
  public View getContentView() {

    if (!contentCreated) {
      recyclerView = new RecyclerView(getContext());
      recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      emptyView = new TextView(getContext());
      emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      emptyView.setGravity(Gravity.CENTER_HORIZONTAL);

      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      adapter = new ClubInviteAdapter();
      // The adapter shows this view when it has no rows; showRecordError writes the error text
      // into it.
      adapter.setEmptyView(emptyView);
      adapter.setOnItemChildClickListener(this);
      adapter.setOnItemClickListener(this);
      recyclerView.setAdapter(adapter);
      contentCreated = true;
    }

    return recyclerView;
  }

  private void loadData() {
    // Type 1 runs a request only if a keyword was saved before initDo; with an empty keyword
    // nothing is requested.
    if (type == 3) {
      presenter.searchUsers("funs", String.valueOf(offset));
    } else if (type == 2) {
      presenter.searchUsers("follow", String.valueOf(offset));
    } else if (!TextUtils.isEmpty(pendingKeyword)) {
      presenter.getUserInfo(pendingKeyword);
    }
  }

  /**
   * Before initDo there is no presenter, so the keyword is saved and loadData picks it up later;
   * only type 1 ever uses it.
   */
  public void setKeyword(String keyword) {
    if (presenter != null) {
      presenter.getUserInfo(keyword);
    } else {
      pendingKeyword = keyword;
    }
  }

  @Override
  public void parseBundle(Bundle bundle) {
    super.parseBundle(bundle);
    // Defaults to 1, the keyword lookup, when the bundle has no type.
    type = bundle.getInt("type", 1);
    dataId = bundle.getString("data");
  }

  @Override
  public void initView() {
  }

  @Override
  public int getContentViewId() {
    return 0;
  }

  @Override
  public void initDo() {
    presenter = new UserSearchPresenter(this);
    // Type 1 gets no load-more listener because a lookup is not paged.
    if (type != 1) {
      adapter.setOnLoadMoreListener(this, recyclerView);
    }

    loadData();
  }

  @Override
  public void onRealVisible(boolean realVisible, boolean firstVisit) {

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The presenter is null if the fragment is destroyed before initDo ran.
    if (presenter != null) {
      presenter.detachView();
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (ClickUtils.isFastDoubleClick()) {
          return;
      }
    if (view.getId() == R.id.tv_invite) {
      LiveUser liveUser = (LiveUser) adapter.getItem(position);
      // Invites the tapped user, passing dataId as the first argument.
      presenter.sendInvite(dataId, liveUser.getUserId());
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (ClickUtils.isFastDoubleClick()) {
          return;
      }
    LiveUser liveUser = (LiveUser) adapter.getItem(position);
    Navigator.startFriendDetails(getActivity(), liveUser.getUserId());
  }

  @Override
  public void onTipMsg(@StringRes int msg) {

  }

  @Override
  public void onTipMsg(String msg) {
    ToastUtil.showToast(msg);
  }

  @Override
  public void onLoadMoreRequested() {
    loadData();
  }

  @Override
  public void showGiftRecords(List<LiveUser> records) {
    // offset > 0 means a load-more result: an empty list ends paging, a null list marks the load
    // as failed, and anything else is appended. At offset 0 the list is replaced, and a null list
    // clears it.
    if (offset > 0) {
      if (records != null) {
        if(records.size() == 0){
           adapter.loadMoreEnd();
        }else {
            adapter.loadMoreComplete();
        }
        adapter.addData(records);
      } else {
        adapter.loadMoreFail();
      }
    } else {
      adapter.setNewData(records);
    }

    // Advances only on a non-null result for paged types, for example 0 → 20 → 40. A failed load
    // keeps the same offset, so the retry asks for the same page. Type 1 stays at 0, so every
    // lookup replaces the list.
    if (records != null && type != 1) {
      offset += 20;
    }
  }

  @Override
  public void showRecordError(String errorMsg) {
    // Clearing the rows makes the adapter show the empty view that now holds the error text.
    adapter.setNewData(null);
    emptyView.setText(errorMsg);
  }

}
