/*
 * Shows a paged, pull-to-refresh feed of DynamicModel posts in a RecyclerView through BlogAdapter,
 * with an optional ranking header on top. GiftPresenter does the loading: the fragment asks it for
 * pages by type and offset, and it answers through the DynamicListView callbacks, which replace or
 * append adapter data and move offset on by 20 for each non-null page. Row taps either go to the
 * presenter or call ServerApi and RemoteApi directly for comments, follows and blocks, and tap
 * handlers or server callbacks then update the row's DynamicModel and refresh the adapter; reports
 * open a separate screen through Navigator. Positions are mostly data indices, and header count is
 * added to reach layout positions, so the single-header rule in showBanners matters.
 */
package com.jalrerex.paoapp.module.blogs;

import app.util.DensityUtils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.mvp.presenter.GiftPresenter;
import com.jalrerex.paoapp.ui.animor.HeartLayout;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.data.model.FlowerPopInfo;
import com.dalretec.modellib.data.model.UserFlower;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

import app.analytics.Analytics;
import account.RemoteApi;
import account.ServerApi;
import app.callback.DynamicListView;
import app.launcher.Navigator;
import app.model.ImageLink;
import app.model.LiveUser;
import app.model.ReportReason;
import app.model.UserInfo2;
import app.util.ClickUtils;
import app.util.JsonUtils;
import app.util.ToastUtil;

import popup.BottomPopup;
import app.dialog.LoadingDialog;

import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

import app.blog.model.BlogDetail;

/**
 * 动态列表的fragment
 */
public class BlogListFragment extends BasePagerFragment implements DynamicListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Optional listener for every scroll-state change of the list and, on a first page of the
     * follow feed, a refresh request. It may stay null, and each use checks for that.
     */
    public BlogListCallback callback;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    /**
     * Mirrors the last onHiddenChanged value. It starts true, and onResume sends false through
     * onHiddenChanged again when it is already false.
     */
    public boolean hidden = true;
    public GiftPresenter presenter;
    public BlogAdapter blogAdapter;
    /**
     * Start index for the next page request. onRefresh resets it to 0, and a value of 0 marks a
     * reply as a first page in showRealmDynamics and showDynamicError.
     */
    public int offset;
    /**
     * Feed kind read from the arguments. It is passed to every page request, gates loadTopBlogs,
     * and the value follow adds a callback on first pages.
     */
    public String type;
    /**
     * Header view built once and reused by showBanners.
     */
    public BlogTopHotView topHotView;

    public void setCallback(BlogListCallback callback) {
        this.callback = callback;
    }



    @Override
    public void showDynamics(List<ImageLink> imageLinks) {
    }
    /**
     * Guards initView so the list setup runs once per fragment instance.
     */
    public boolean initialized;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_blog_list;
    }

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        // Bundle.getString gives null when the key is absent, and loadTopBlogs then skips the
        // ranking request.
        type = bundle.getString("type");
    }


    @Override
    public void initDo() {
        // This does nothing until initView has created the presenter, and only when type is
        // non-empty.
        loadTopBlogs();

    }

    @Override
    public void initView() {
        // The presenter and cached user are set on every call, before the guard, so later calls
        // still refresh them. The guard only stops the adapter and listeners from being set up
        // again.
        presenter = new GiftPresenter(this);
        userInfo = RemoteApi.getCachedUserInfo();
        if (initialized) {
            return;
        }
        initialized = true;
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        blogAdapter = new BlogAdapter(presenter,true);
        // Change animations are turned off next, so notifyItemChanged rebinds a row in place, as
        // the flower and praise updates do, without a cross-fade.
        rv_list.setAdapter(blogAdapter);
        ((SimpleItemAnimator)rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);
        // Further pages are asked for in onLoadMoreRequested. The empty view below shows only
        // while the adapter holds no data.
        blogAdapter.setEnableLoadMore(true);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_hint, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("好像有点冷清，你来热个场吧");
        blogAdapter.setEmptyView(emptyView);
        blogAdapter.setOnItemChildClickListener(this);
        blogAdapter.setOnItemClickListener(this);
        blogAdapter.setOnLoadMoreListener(this, rv_list);
        // Each scroll state (idle, dragging, settling) is forwarded with this fragment, if a
        // callback is set.
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (callback != null) {
                    callback.onItemAction(BlogListFragment.this, newState);
                }
            }
        });
        // Initial presenter load. Later pages go through loadPage with type and offset.
        presenter.loadList();
        rv_list.setNestedScrollingEnabled(false);
    }

    @Override
    public void onItemChanged(Object o, int position) {
        if (blogAdapter == null) {
            return;
        }
        // The incoming position is a layout position, and subtracting the header count gives the
        // data index. With one ranking header, position 3 becomes item 2, and notifyItemChanged
        // adds the 1 back to rebind layout row 3.
        position -= blogAdapter.getHeaderLayoutCount();
        DynamicModel dynamicModel = blogAdapter.getItem(position);
        if (dynamicModel == null) {
            return;
        }
        // The new flower count arrives as the Object and is cast to String.
        dynamicModel.setFlowerCount((String) o);

        // selectedIndex holds the row that last showed flowers. When a different row is picked,
        // its flowers are cleared, so only the newest row keeps the animation.
        int beforeSelectedPos = blogAdapter.selectedIndex;
        if (beforeSelectedPos != -1 && beforeSelectedPos != position) {
            HeartLayout heartLayout = (HeartLayout)blogAdapter.getViewByPosition(beforeSelectedPos,R.id.heart_layout);
            if (heartLayout != null) {
                heartLayout.clearFlowers();
            }
        }
        blogAdapter.selectedIndex = position;
        HeartLayout heartLayout = (HeartLayout)blogAdapter.getViewByPosition(position,R.id.heart_layout);
        if (heartLayout != null) {
            heartLayout.addFlower();
        }
        blogAdapter.notifyItemChanged(position + blogAdapter.getHeaderLayoutCount());
    }

    @Override
    public void showRealmDynamics(List<DynamicModel> dynamics) {


        // The list is made visible on any reply, whether data, empty or null.
        if (rv_list != null) {
            if (rv_list.getVisibility() == View.GONE) {
                rv_list.setVisibility(View.VISIBLE);
            }
        }

        if (blogAdapter != null) {
            // A first page replaces all data and stops the refresh spinner. For the follow type
            // the callback is told before the data is set.
            if (offset == 0) {
                if("follow".equals(type) &&  callback != null){
                    callback.onRefreshRequested();
                }
                blogAdapter.setNewData(dynamics);
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            } else {
                // For later pages, null means the load failed, an empty list means there are no
                // more pages, and anything else is appended.
                if (dynamics == null) {
                    blogAdapter.loadMoreFail();
                } else {
                    if (dynamics.size() > 0) {
                        blogAdapter.addData(dynamics);
                        blogAdapter.loadMoreComplete();
                    } else {
                        blogAdapter.loadMoreEnd();
                    }
                }
            }
        }
        // Offset moves by 20 on any non-null reply, including an empty one. A first page takes 0
        // to 20, a full second page takes 20 to 40, and an empty reply then takes 40 to 60 while
        // the adapter shows the end.
        if (dynamics != null) {
            offset += 20;
        }
    }

    @Override
    public void showDynamicError(String dynamicError) {
        if (rv_list != null) {
            if (rv_list.getVisibility() == View.GONE) {
                rv_list.setVisibility(View.VISIBLE);
            }
        }
        // Offset is left unchanged here, so a retry asks for the same page.
        if (offset == 0) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        } else {
            if (blogAdapter != null) {
                blogAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void showDynamicCount(int selectedPosition) {
        if (blogAdapter == null) {
            return;
        }
        // selectedPosition is used as a data index, and the header count is added only for the
        // notify.
        DynamicModel dynamicModel = blogAdapter.getItem(selectedPosition);
        if (dynamicModel == null) {
            return;
        }
        // Local update, so the row shows the praise without reloading the page.
        dynamicModel.setPraiseCount(dynamicModel.getPraiseCount() + 1);
        dynamicModel.setPraiseState(1);
        blogAdapter.notifyItemChanged(selectedPosition + blogAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from a detail screen. from_tag is the data index of the row, and type tells
        // whether the post was deleted.
        if (requestCode == 101) {
            if (data == null) {
                return;
            }
            int from = data.getIntExtra("from_tag", -1);
            String type = data.getStringExtra("type");
            if (from < 0) {
                return;
            }
            if (blogAdapter != null) {
                // Indices outside the current data are ignored; for example, from 5 with 5 rows
                // returns here.
                if (blogAdapter.getData().size() <= from) {
                    return;
                }
                if ("blog_delete".equals(type)) {
                    blogAdapter.getData().remove(from);
                    // The whole list is refreshed because removal shifts every later row.
                    blogAdapter.notifyDataSetChanged();
                } else {
                    // Otherwise the row is replaced by the post parsed from the JSON extra data. A
                    // null parse leaves the row as it was.
                    DynamicModel blog = JsonUtils.fromJson(data.getStringExtra("data"), DynamicModel.class);
                    if (blog != null) {
                        blogAdapter.setData(from, blog);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override//注意是在 fragment 中使用的
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    public void onLikeChanged(int selectedIndex) {
        // Drops the row at selectedIndex only when it is a valid data index; negative or
        // out-of-range values do nothing.
        if (selectedIndex >= 0 && blogAdapter != null && blogAdapter.getData().size()>selectedIndex) {
            blogAdapter.getData().remove(selectedIndex);
            blogAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
        if (adapter == null) {
            return;
        }
        final DynamicModel item = (DynamicModel) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Taps inside the ClickUtils double-click window are dropped for every child view.
        if( ClickUtils.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_head:
                Analytics.trackEvent(getActivity(),"ForumLitst_Head_Click");
                Navigator.startFriendDetails(getActivity(), item.getUserId());
                break;
            case R.id.tv_delete:
                // Delete asks for confirmation first. Only the OK action hands the blog id and
                // position to presenter.loadDetail.
                EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null, "该条内容删除后不可恢复，确定删除吗？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {

                    }

                    @Override
                    public void doOkAction() {
                        presenter.loadDetail(item.getBlogId(),position);
                    }
                }).show();
                break;
            case R.id.ll_face_tears:
                // Each face button posts a fixed emoji tag as a top-level comment, with a null
                // comment id.
                sendComment(item.getBlogId(),null,"[笑哭]");
                break;
            case R.id.ll_face_kiss:
                sendComment(item.getBlogId(),null,"[亲嘴]");
                break;
            case R.id.ll_face_tongue:
                sendComment(item.getBlogId(),null,"[调皮捣蛋]");
                break;
            case R.id.flower_ll:
                // The saved choice for this account decides the path. If a record exists and is
                // either disabled or reported expired by FlowerPopInfo.isExpired against now, the
                // flower is sent at once. With no record, or an enabled one that has not expired,
                // the confirm popup shows first.
                UserFlower userFlower = FlowerPopInfo.findFlower(userInfo.getUserId());
                if (userFlower != null && (!userFlower.isEnabled() || FlowerPopInfo.isExpired(userFlower.getTimestamp(), new Date()))) {
                    //直接送
                    sendFlower(item, view, position);
                } else {
                    //弹窗
                    showSendFlowerPopup(item, view, position);
                }
                break;
            case R.id.open_close_tv:
                // expandedList is indexed by layout position, hence the added header count.
                // Expanding lifts the line limit, collapsing sets it back to 6, and both flip the
                // button label.
                if (!blogAdapter.getExpandedList().get(adapter.getHeaderLayoutCount()+position)) {
                    blogAdapter.getExpandedList().set(adapter.getHeaderLayoutCount()+position, true);
                    TextView tv_desc = (TextView) adapter.getViewByPosition(adapter.getHeaderLayoutCount()+position, R.id.tv_desc);
                    if (tv_desc != null) {
                        tv_desc.setMaxLines(Integer.MAX_VALUE);
                    }
                    ((TextView) view).setText("收起");
                } else {
                    blogAdapter.getExpandedList().set(adapter.getHeaderLayoutCount()+position, false);
                    TextView tv_desc = (TextView) adapter.getViewByPosition(adapter.getHeaderLayoutCount()+position, R.id.tv_desc);
                    if (tv_desc != null) {
                        tv_desc.setMaxLines(6);
                    }
                    ((TextView) view).setText("展开");
                }
                break;
            case R.id.tv_follow:
                // Status 0 means not followed and triggers a follow; any other value unfollows.
                if (item.getFollowStatus() == 0) {
                    followUser(item.getUserId(), item.getFollowStatus(), position);
                } else {
                    unfollowUser(item.getUserId(), item.getFollowStatus(), position);
                }
                break;
            case R.id.tv_praise:
                int praiseState = item.getPraiseState();
                // A row already praised (state 1) sends nothing.
                if(1 == praiseState) {
                    return;
                }
                presenter.loadStatus(item.getBlogId(),position);

            default:
                break;
        }

    }

    public void sendComment(String blogId, String commentId, String text) {
        // The loading dialog is created on first need and shared with followUser and unfollowUser.
        // Both outcomes dismiss it: an error shows the error code as a toast, and success shows a
        // pending-review note.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
        ServerApi.addBlogComment(blogId,commentId,text)
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(String errorCode) {
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                        ToastUtil.showToast(errorCode);
                    }

                    @Override
                    public void onSuccess(Singleton singleton) {
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                        ToastUtil.showToast("评论成功，等待后台审核");
                    }
                });
    }

    /**
     * Sets a row's praise state to 1 or 0 by data index and refreshes the whole list. The
     * blacklist callbacks call it after a block or unblock succeeds.
     */
    public final void setPraised( boolean value,int position) {
        if (blogAdapter == null) {
            return;
        }
        DynamicModel dynamicModel = blogAdapter.getItem(position);
        if (dynamicModel == null) {
            return;
        }
        dynamicModel.setPraiseState(value ? 1 : 0);
        blogAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if( ClickUtils.isFastDoubleClick()){
            return;
        }
        if (adapter == null) {
            return;
        }
        DynamicModel item = (DynamicModel) adapter.getItem(position);
        if (item == null) {
            return;
        }

        // The tapped row's blog id and data position go to presenter.loadInfo.
        presenter.loadInfo(item.getBlogId(),position);
    }

    @Override
    public void onRealVisible(boolean realVisible, boolean needRefresh) {
        // Refreshes only when the page is really visible and the pager also asks for a refresh.
        if (needRefresh && realVisible) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Offset is reset first, so the reply counts as a first page in showRealmDynamics and
        // replaces the data. The ranking header is requested again as well.
        offset = 0;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        Analytics.trackEvent(getActivity(),"ForumLitst_Count");
        presenter.loadPage(type, offset);
        loadTopBlogs();
    }

    @Override
    public void onTipMsg(int tipId) {
    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            onHiddenChanged(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Skipped while a pull refresh runs, so no page is appended using an offset the refresh
        // has just reset to 0.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            return;
        }
        Analytics.trackEvent(getActivity(),"ForumLitst_Count");
        presenter.loadPage(type, offset);
    }

    /**
     * Cached account user taken in initView. Its id keys the saved flower-popup choice.
     */
    public UserInfo2 userInfo;

    public final void confirmBlacklist(String userId, int position) {
        if (getContext() == null) {
            return;
        }
        // Blocking needs confirmation. Only the positive button calls addToBlacklist, which
        // reports the result as a toast.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.black_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addToBlacklist(userId, position);
                        dialog.dismiss();
                    }
                }).show();
    }

    public final void addToBlacklist(String userId, int position) {
        ServerApi.blockUser(userId)
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(String errorCode) {
                        ToastUtil.showToast("加入黑名单失败");
                    }

                    @Override
                    public void onSuccess(Singleton singleton) {
                        ToastUtil.showToast("加入黑名单成功");
                        // On success the row's praise state is set to 1 through setPraised.
                        // removeFromBlacklist below sets it back to 0.
                        setPraised(true,position);
                    }
                });
    }

    public final void removeFromBlacklist(String userId,int position) {
        ServerApi.unblockUser(userId)
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(String errorCode) {
                        ToastUtil.showToast("移除黑名单失败");
                    }

                    @Override
                    public void onSuccess(Singleton singleton) {
                        ToastUtil.showToast("移除黑名单成功");
                        setPraised(false,position);
                    }
                });
    }

    /**
     * Created on first need by sendComment, followUser or unfollowUser, then reused.
     */
    public LoadingDialog loadingDialog;

    public final void loadTopBlogs() {
        // Asks the presenter for ranking entries 0 and 5 under blogs. showBanners puts a delivered
        // user list into the header.
        if (!TextUtils.isEmpty(type) && presenter != null) {
            presenter.loadRanking(0, 5, "blogs");
        }
    }

    @Override
    public void showBanners(List<LiveUser> users) {
        // A null or empty list changes nothing, so any existing header stays.
        if (users == null || users.size() == 0) {
            return;
        }
        if (blogAdapter != null && rv_list != null) {
            // A single header view is kept and reused. Clearing headers first keeps the header
            // count at 1, which the position arithmetic in this class depends on; a header already
            // in place only takes the new users.
            if (topHotView == null) {
                topHotView = new BlogTopHotView(getContext());
            }
            if (topHotView.getParent() == null) {
                blogAdapter.removeAllHeaderView();
                blogAdapter.addHeaderView(topHotView);
            }
            topHotView.setBlogHotData(users);
            // Scrolls back to the top so the refreshed header is in view.
            rv_list.scrollToPosition(0);
        }
    }

    /**
     * Latest flower popup. Its cancel and confirm listeners dismiss it through this field.
     */
    public BottomPopup popup;

    public void showSendFlowerPopup(DynamicModel item, View view, int position) {
        View contentView = getLayoutInflater().inflate(R.layout.pop_send_flower, null, false);

        // The tip row works as a toggle, and its selected state is read on confirm.
        tipView = (contentView.findViewById(R.id.tip_ll));
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipView.setSelected(!tipView.isSelected());
            }
        });
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        contentView.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is saved per user. Ticking the tip stores enabled false, so later
                // flowers from this account skip the popup.
                UserFlower userFlower = new UserFlower();
                userFlower.setLabel(userInfo.getUserId());
                userFlower.setEnabled(!tipView.isSelected());
                userFlower.setTimestamp(new Date().getTime());
                FlowerPopInfo.saveFlower(userFlower);
                popup.dismiss();
                sendFlower(item, view, position);
            }
        });

        // The popup is the screen width minus 30 dp wide, sized to its content, and centred over
        // the tapped view with a half-transparent backdrop.
        popup = new BottomPopup.Builder(getActivity())
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .setContentView(contentView)
                .setSize(DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        popup.dimBackground();
        popup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Tip toggle of the latest popup, read by its confirm listener.
     */
    public View tipView;
    /**
     * Latest flower animation, replaced on each send.
     */
    public ObjectAnimator flowerAnimator;

    public void sendFlower(DynamicModel item, View view, int position) {
        // The presenter call comes first, and the animation starts at once without waiting for its
        // result. It scales iv_flower inside the tapped view through 1, 0.1, 1, 0.6 and 1 on both
        // axes over 1200 ms.
        presenter.loadCount(item.getBlogId(),position);
        PropertyValuesHolder propertyValuesHolderX = PropertyValuesHolder.ofFloat("scaleX", 1, 0.1f, 1, 0.6f, 1);
        PropertyValuesHolder propertyValuesHolderY = PropertyValuesHolder.ofFloat("scaleY", 1, 0.1f, 1, 0.6f, 1);
        flowerAnimator = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.iv_flower), propertyValuesHolderX, propertyValuesHolderY)
                .setDuration(1200);
        //设置插值器
        flowerAnimator.setInterpolator(new DecelerateInterpolator(1.0f));
        //开始动画
        flowerAnimator.start();
    }

    public final void showReportDialog(String userId) {
        if (getContext() == null) {
            return;
        }
        // Reasons come from ReportReason.getReasons, and the picked reason's code goes to
        // doReport.
        final ArrayAdapter<ReportReason> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, ReportReason.getReasons());
        new AlertDialog.Builder(getContext())
                .setTitle(com.jpushlib.R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReportReason reason = adapter.getItem(which);
                        if (reason != null) {
                            doReport(userId, reason.code);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public final void doReport(String userId, int type) {
        // With an empty user id or no context, no report screen opens.
        if (TextUtils.isEmpty(userId) || getContext() == null) {
            return;
        }
        Navigator.startReport(getContext(), userId, type);
    }

    public final void followUser(String id, int followStatus, int position) {
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
        RemoteApi.addFollow(id)
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(String errorCode) {
                        ToastUtil.showToast(errorCode);
                        if (loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(Singleton singleton) {
                        loadingDialog.dismiss();
                        ToastUtil.showToastRes(com.jpushlib.R.string.follow_success);
                        if (blogAdapter == null) {
                            return;
                        }
                        DynamicModel item = blogAdapter.getItem(position);
                        if (item == null) {
                            return;
                        }
                        // followStatus is the value read before the tap, so 0 becomes 1 here.
                        item.setFollowStatus(followStatus == 0 ? 1 : 0);
                        blogAdapter.notifyDataSetChanged();
                    }
                });
    }

    public final void unfollowUser(String id, int followStatus, int position) {
        if (loadingDialog==null){
            loadingDialog=new LoadingDialog(getContext());
        }
        loadingDialog.show();
        RemoteApi.removeFollow(id)
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(String errorCode) {
                        ToastUtil.showToast(errorCode);
                        if (loadingDialog!=null){
                            loadingDialog.dismiss();
                        }

                    }

                    @Override
                    public void onSuccess(Singleton singleton) {
                        if (loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                        ToastUtil.showToastRes(com.jpushlib.R.string.del_follow_success);
                        if (blogAdapter == null) {
                            return;
                        }
                        DynamicModel item = blogAdapter.getItem(position);
                        if (item == null) {
                            return;
                        }
                        // Any non-zero status from before the tap becomes 0.
                        item.setFollowStatus((followStatus == 0 ? 1 : 0));
                        blogAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Builds a two-item sheet: report, and block or unblock depending on blackState. blackState 1
     * unblocks at once, while any other value goes through the confirm dialog. Nothing shows
     * without a user id, a context and a cached user.
     */
    public final void showMoreActions(int blackState, final String userId, final int position) {
        if (TextUtils.isEmpty(userId) || getContext() == null) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        final boolean removeBlacklist = (blackState == 1);
        new ActionSheetDialog(getContext()).builder().addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                showReportDialog(userId);
            }
        }).addSheetItem(removeBlacklist ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                handleBlacklist(userId, position, removeBlacklist);
            }
        }).show();
    }

    public final void handleBlacklist(String userId, int position, boolean removeBlacklist) {
        if (removeBlacklist) {
            removeFromBlacklist(userId,position);
        } else {
            confirmBlacklist(userId, position);
        }
    }


    @Override
    public void onFollowChanged(BlogDetail detail, int position) {
        // Opens the detail screen with the post serialized to JSON and its position, passing this
        // fragment as the starter.
        Navigator.startBlogDetailFromFragment(this, JsonUtils.toJson(detail.blog), position);
    }

}
