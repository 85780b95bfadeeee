/*
 * Runs a full-screen pager over the user's photos, which arrive as a JSON list in the launching
 * intent, and lets the user delete the photo on screen. A horizontal RecyclerView with a
 * PagerSnapHelper shows one photo per page, and a scroll listener keeps position in step with the
 * page fully in view. Confirming the dialog builds a one-item change list for that photo, sends it
 * through SearchPresenter.loadProfile and removes it from the adapter. The reply arrives in
 * showMicInfoItem, which hands the returned list back to the caller as the activity result.
 */
package com.jalrerex.paoapp.module.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.dynamic.VerticalRecyclerView;
import com.jalrerex.paoapp.module.mine.adapter.PhotoViewAdapter;
import com.jalrerex.paoapp.mvp.presenter.SearchPresenter;
import com.pingan.baselibs.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.dialog.LoadingDialog;

import account.RemoteApi;

import app.callback.MicRequestView;

import app.model.BannerItem2;
import app.model.ListResponse;
import app.model.MediaPost;
import app.model.UserAccount;

import app.util.JsonUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtil;

public class DeletePhotosActivity extends BaseActivity implements MicRequestView {

    @BindView(R.id.rv_delete_list)
    public VerticalRecyclerView rv_delete_list;
    @BindView(R.id.tv_delete_name)
    public TextView tv_delete_name;
    @BindView(R.id.tv_delete_report)
    public TextView tv_delete_report;

    public UserAccount repository;

    public PhotoViewAdapter adapter;

    public List<MediaPost> photos;

    public LoadingDialog loadingDialog;

    public Intent intent;

    /**
     * Index of the photo on screen. It is seeded from the "position" extra, updated while
     * scrolling, and picks the photo that deletePhoto removes.
     */
    public int position;
    public SearchPresenter presenter;
    public String photoListJson;

    /**
     * Adapter size taken just before a removal. showMicInfoItem reads it later to tell whether the
     * deleted photo was the last one.
     */
    public int remainingCount;

    @Override
    @OnClick({R.id.tv_delete_back, R.id.tv_delete_name, R.id.tv_delete_report})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_delete_back:
                finish();
                break;
            case R.id.tv_delete_report:
                showConfirmDialog();
                break;
        }
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        // These are set as a side effect of the layout lookup: the status bar text turns light and
        // the bar becomes translucent.
        isStatusBarTextBlack = false;
        StatusBarHelper.setTranslucentStatus(this);
        return R.layout.activity_delete_photos;
    }

    @Override
    public void initDo() {

    }

    @Override
    public void initView() {
        repository = RemoteApi.getCurrentUserCache();
        loadingDialog = new LoadingDialog(this);
        presenter = new SearchPresenter();
        presenter.attachView(this);

        intent = getIntent();
        photoListJson = intent.getStringExtra("photoList");
        position = intent.getIntExtra("position", 0);

        photos = JsonUtils.fromJsonList(photoListJson, MediaPost.class);
        adapter = new PhotoViewAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_delete_list.setLayoutManager(layoutManager);
        adapter.setNewData(photos);
        rv_delete_list.setAdapter(adapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rv_delete_list);
        // Opens on the photo the caller tapped; with no extra this is the first one.
        rv_delete_list.scrollToPosition(position);
        rv_delete_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int scrollIndex;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This returns -1 while no item is fully visible, for example mid-swipe, so the
                // check keeps the last settled index.
                final int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (position < 0) {
                    return;
                }
                DeletePhotosActivity.this.position = position;
            }
        });
    }

    public final void deletePhoto() {
        // A null item stops the deletion before anything is sent.
        MediaPost mediaPost = adapter.getItem(position);
        if (mediaPost == null) {
            return;
        }

        List<BannerItem2> bannerItems = new ArrayList<>();
        BannerItem2 item = new BannerItem2();
        item.bannerId = mediaPost.realmGet$id();
        item.url = mediaPost.realmGet$src();
        // Order is one-based: the photo at index 0 goes out with order 1.
        item.order = position + 1;
        item.status = "2";
        bannerItems.add(item);
        // Counted before adapter.remove below, so a value of 1 means the photo being deleted is
        // the only one left.
        remainingCount = adapter.getItemCount();
        if (remainingCount == 0) {
            ToastUtil.showToast("请留下本人一张照片");
            return;
        }
        // The request and the local removal happen together; the adapter does not wait for the
        // server's reply.
        presenter.loadProfile(JsonUtils.toJson(bannerItems));
        adapter.remove(position);

    }

    public final void showConfirmDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.photo_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Deletion runs only from the positive button, before the dialog is
                        // dismissed; cancel just closes the dialog.
                        deletePhoto();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void showMicError(String tips) {
        ToastUtil.showToast(tips);
        loadingDialog.dismiss();
    }

    @Override
    public void showMicRequest(String s) {

    }

    @Override
    public void showMicResult(String s) {

    }

    @Override
    public void showMicInfoItem(ListResponse profile) {
        // The launching intent is reused as the result. Its photoList extra is replaced by the
        // JSON of the returned list, and it is returned under result code 2.
        intent.putExtra("photoList", JsonUtils.toJson(profile));
        setResult(2, intent);
        ToastUtil.showToast("照片删除成功");
        loadingDialog.dismiss();

        if (remainingCount == 1) {//最后一张图片，关闭页面
            finish();
        }
    }

    @Override
    public void onTipMsg(int msgID) {

    }

    @Override
    public void onTipMsg(String tips) {

    }
}
