/*
 * Lists a friend's posts in a two-column grid, optionally topped by a placeholder item that starts
 * the camera flow instead of opening a post. bindData fills the adapter from the profile and
 * records in hasHeader whether that placeholder was requested. removeItem and openDynamicDetail
 * use hasHeader to shift a caller's index past the placeholder. Tapping a real item opens
 * BlogDetailActivity with that item as JSON, while openDynamicDetail fetches fresh detail, swaps
 * it into the grid and starts DynamicDetailActivity for a result.
 */
package com.jalrerex.paoapp.module.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.google.gson.Gson;
import com.jalrerex.paoapp.module.blogs.BlogDetailActivity;
import com.jalrerex.paoapp.module.dynamic.DynamicDetailActivity;
import com.jalrerex.paoapp.module.dynamic.SpaceItemDecoration;
import com.jalrerex.paoapp.module.dynamic.adapter.DynamicListAdapter;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import net.melsatia.ResultObserver;

import account.ServerApi;

import app.launcher.Navigator;
import app.model.UserInfo2;
import app.util.PermissionHelper;
import app.util.ScreenUtils;
import app.util.ToastUtil;

import app.blog.model.BlogDetail;

import java.util.ArrayList;
import java.util.List;

public class FriendDynamicView extends FrameLayout {

    @BindView(R.id.rv_dynamic)
    public RecyclerView rvDynamic;

    public DynamicListAdapter adapter;

    public Activity activity;

    public List<DynamicModel> dynamics;
    /**
     * True when bindData was asked for the placeholder; callers' positions then leave it out, so
     * the adapter index is position plus one.
     */
    public boolean hasHeader;

    public FriendDynamicView(@NonNull Activity context) {
        super(context);
        activity = context;
        initView();
    }

    /**
     * Only a granted camera request moves on to video recording; a denial just shows a toast
     * naming the denied permission.
     */
    public final void requestCallPermission() {
        PermissionHelper.requestCamera(activity, new PermissionHelper.PermissionCallback() {

            @Override
            public void onRequestFail(String denidPermission) {
                ToastUtil.showToast(String.format("请同意%s，用于采集音视频数据进行视频通话", denidPermission));

            }

            @Override
            public void onRequestSuccess() {
                Navigator.startVideoRecord(activity, 200, 2);
            }
        });
    }

    public final void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.include_friend_dynamic, this);
        // inflate with this view as root attaches the layout and returns this view, so the bind
        // call fills rvDynamic from this view's own hierarchy through
        // FriendDynamicView_ViewBinding.
        ButterKnife.bind(view, this);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(activity, 2);
        rvDynamic.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(2.0F), ScreenUtils.dp2px(2.0F)));
        rvDynamic.setLayoutManager(mGridLayoutManager);
        rvDynamic.setFocusable(false);
        adapter = new DynamicListAdapter();
        //添加空页面
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_empty_hint, null));
        rvDynamic.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicModel model = (DynamicModel) adapter.getItem(position);
                if (model == null) {
                    return;
                }
                if (model.isPlaceholder()) {
                    requestCallPermission();
                } else {
                    List<DynamicModel> list = new ArrayList<>();
                    List list1 = adapter.getData();
                    list.addAll(list1);
                    if (list != null && list.size() > 1) {
                        if (list.get(0).isPlaceholder()) {
                            list.remove(0);
                        }
                    }
                    // Only the tapped model is serialized with Gson, so the detail screen receives
                    // a single post, not the list.
                    Intent intent = new Intent(activity, BlogDetailActivity.class);
                    intent.putExtra("data", new Gson().toJson(model));
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * position indexes list, the caller's list without the placeholder; the detail request is made
     * for that entry's blog id.
     */
    public final void openDynamicDetail(List<DynamicModel> list, int position) {
        ServerApi.getBlogDetail(list.get(position).getBlogId())
                .subscribe(new ResultObserver<BlogDetail>() {
                    @Override
                    public void onSuccess(BlogDetail bean) {
                        super.onSuccess(bean);
                        if (bean != null && bean.dynamic != null) {
                            if (adapter == null) {
                                return;
                            }
                            DynamicModel dynamic = bean.dynamic;
                            // With the placeholder present, list index 2 is adapter index 3; the
                            // fresh detail replaces the stale item both there and in list, so the
                            // grid and the detail screen show the same data.
                            adapter.getData().set(hasHeader ? position + 1 : position, dynamic);
                            adapter.notifyItemChanged(hasHeader ? position + 1 : position);
                            list.set(position, dynamic);
                            Intent intent = new Intent(activity, DynamicDetailActivity.class);
                            intent.putExtra("data", new Gson().toJson(list));
                            intent.putExtra("position", position);
                            // The result returns to the host activity's onActivityResult under
                            // request code 101, not to this view.
                            activity.startActivityForResult(intent, 101);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // The server's message is shown when it has text; a null or empty one
                        // falls back to a fixed message.
                        ToastUtil.showToast(TextUtils.isEmpty(message) ? "查看该详情失败，请刷新列表" : message);
                    }
                });
    }

    public void removeItem(int position) {
        if (adapter != null) {
            // Negative positions are ignored; with the placeholder, position 0 removes adapter
            // index 1 and leaves the placeholder alone, and an index past the end is ignored.
            if (position < 0) {
                return;
            }
            List<DynamicModel> list = adapter.getData();
            if (hasHeader) {
                position += 1;
            }

            if (list != null && position < list.size()) {
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void bindData(UserInfo2 profile, boolean showHeaderDummy) {
        // A missing profile, blog or list returns early and leaves whatever the grid already
        // shows.
        if (profile == null || profile.getBlog() == null || profile.getBlog().getBlogList() == null) {
            return;
        }
        // The profile's own list is used, so the placeholder insert and the field stamping below
        // also change the profile's data.
        dynamics = profile.getBlog().getBlogList();
        if (dynamics == null) {
            dynamics = new ArrayList<>();
        }

        hasHeader = showHeaderDummy;

        // A second bindData on the same profile finds the placeholder from the first call at index
        // 0, so no second one is inserted.
        if (showHeaderDummy) {
            // put a placeholder item at the top unless one is already there
            if (dynamics.isEmpty() || !dynamics.get(0).isPlaceholder()) {
                DynamicModel model = new DynamicModel();
                model.setPlaceholder(true);
                dynamics.add(0, model);
            }
        }

        if (dynamics != null && !dynamics.isEmpty()) {
            for (int i = 0; i < dynamics.size(); i++) {
                // Every item, the placeholder included, is stamped with the profile's id, nickname
                // and avatar.
                dynamics.get(i).setUserId(profile.getUserId());
                dynamics.get(i).setNickname(profile.getNickname());
                dynamics.get(i).setAvatar(profile.getAvatar());
            }
            // An empty list without a placeholder skips this block, so the adapter keeps its
            // previous items.
            rvDynamic.setVisibility(VISIBLE);
            adapter.setNewData(dynamics);
        }
    }
}
