package com.jalrerex.paoapp.module.dynamic;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.ServerApi;

import app.base.ActivityStack;
import app.callback.CountdownView;
import app.launcher.Navigator;
import app.model.HistoryItem;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.dynamic.adapter.PostDynamicLabelAdapter;
import com.jalrerex.paoapp.module.home.FriendDetailsActivity;
import com.jalrerex.paoapp.mvp.presenter.ResourcePresenter;
import com.luck.picture.lib.config.PictureMimeType;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.base.BaseActivity;
import com.quaroro.apppublicmodule.module.report.SpacingDecoration;

import app.club.model.ConnectResult;
import media.UriUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * 发布视频动态: posts the recorded video at "video_path" with a text and a label. The video is
 * uploaded first, then its cover; with both addresses the post is submitted (the same chain
 * PostImgDynamicActivity runs for a video item).
 */
public class PostVideoDynamicActivity extends BaseActivity implements CountdownView {
    public View rlRoot;
    public TextView et_content;
    public ImageView tv_cancel;
    public TextView tv_send;
    public ImageView iv_video;
    public RelativeLayout image_rl_loading;
    public RecyclerView rv_label;

    public String videoPath;
    public ResourcePresenter presenter;
    public PostDynamicLabelAdapter labelAdapter;
    public String labelId;
    private ResourceSubscriber<List<HistoryItem>> labelSubscriber;

    @Override
    public int getContentViewId() {
        StatusBarHelper.setStatusBarColor(this, 0);
        StatusBarHelper.setLightStatusBar(true, this);
        isStatusBarTextBlack = false;
        return R.layout.activity_post_video_dynamic;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        rlRoot = findViewById(R.id.rlRoot);
        et_content = findViewById(R.id.et_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_send = findViewById(R.id.tv_send);
        iv_video = findViewById(R.id.iv_video);
        image_rl_loading = findViewById(R.id.image_rl_loading);
        rv_label = findViewById(R.id.rv_label);
        rlRoot.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        iv_video.setOnClickListener(this);

        labelAdapter = new PostDynamicLabelAdapter();
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Single selection, as on the image post screen.
                for (int j = 0; j < adapter.getData().size(); j++) {
                    Object obj = adapter.getItem(j);
                    if (obj instanceof HistoryItem) {
                        ((HistoryItem) obj).selected = false;
                    }
                }
                Object obj = adapter.getItem(i);
                if (obj instanceof HistoryItem) {
                    ((HistoryItem) obj).selected = true;
                    labelId = ((HistoryItem) obj).id;
                }
                adapter.notifyDataSetChanged();
            }
        });
        rv_label.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(this, 8), 0, true));
        rv_label.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_label.setAdapter(labelAdapter);
    }

    @Override
    public void initDo() {
        videoPath = getIntent().getStringExtra("video_path");
        if (!TextUtils.isEmpty(videoPath) && PictureMimeType.isContent(videoPath)) {
            videoPath = UriUtils.getPathFromUri(this, Uri.parse(videoPath));
        }
        showCover();
        presenter = new ResourcePresenter(this);
        loadLabels();
    }

    public final void showCover() {
        Bitmap cover = TextUtils.isEmpty(videoPath) ? null
                : ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (cover != null) {
            iv_video.setImageBitmap(cover);
        }
    }

    /**
     * 加载标签; the first label is preselected.
     */
    public void loadLabels() {
        labelSubscriber = ServerApi.getCustomTabs()
                .toFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<List<HistoryItem>>() {
                    @Override
                    public void onNext(List<HistoryItem> list) {
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        HistoryItem item = list.get(0);
                        item.selected = true;
                        labelId = item.id;
                        labelAdapter.setNewData(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.rlRoot) {
            hideKeyboard();
        } else if (id == R.id.tv_cancel) {
            confirmExit();
        } else if (id == R.id.iv_video) {
            if (!TextUtils.isEmpty(videoPath)) {
                Navigator.startBlogVideoPreview(this, videoPath);
            }
        } else if (id == R.id.tv_send) {
            hideKeyboard();
            if (TextUtils.isEmpty(videoPath)) {
                ToastUtil.showToast("文件获取失败，请重新选择文件~");
                return;
            }
            String coverPath = ConnectResult.of(this, videoPath).getPath();
            if (TextUtils.isEmpty(coverPath)) {
                ToastUtil.showToast("文件读取失败，请重新选择文件~");
                return;
            }
            showLoading();
            presenter.downloadFile(coverPath, videoPath);
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
        et_content.clearFocus();
    }

    public final void confirmExit() {
        EasyAlertDialogHelper.createOkCancelDiolag(this, "提示", "取消后，内容将不会被保留。确定取消发布吗？"
                , true, new EasyAlertDialogHelper.OnDialogActionListener() {

                    @Override
                    public void doCancelAction() {
                    }

                    @Override
                    public void doOkAction() {
                        finish();
                    }
                }).show();
    }

    public final void hideLoading() {
        image_rl_loading.setVisibility(View.GONE);
        tv_send.setClickable(true);
    }

    public final void showLoading() {
        image_rl_loading.setVisibility(View.VISIBLE);
        tv_send.setClickable(false);
    }

    /**
     * Both files are up: videoUrl is the video's address, coverUrl the cover's.
     */
    @Override
    public void showVerify(String videoUrl, String coverUrl) {
        presenter.submitRequest(et_content.getText().toString(), coverUrl, videoUrl, labelId);
    }

    /**
     * An upload failed.
     */
    @Override
    public void showCountdown(String msg, int type) {
        hideLoading();
        EasyAlertDialogHelper.createOkCancelDiolag(this, "", "文件上传失败，是否重试？", true,
                new EasyAlertDialogHelper.OnDialogActionListener() {

                    @Override
                    public void doCancelAction() {
                    }

                    @Override
                    public void doOkAction() {
                        showLoading();
                        presenter.downloadFile(ConnectResult.of(PostVideoDynamicActivity.this, videoPath).getPath(), videoPath);
                    }
                }).show();
    }

    @Override
    public void showCountdownStatus(String status, int type) {
    }

    @Override
    public void onCountdownEnd() {
        ToastUtil.showToast("发布成功，等待后台审核");
        hideLoading();
        FriendDetailsActivity friendDetailsActivity =
                (FriendDetailsActivity) ActivityStack.getInstance().findActivity(FriendDetailsActivity.class);
        if (null != friendDetailsActivity) {
            friendDetailsActivity.setNeedReload(true);
        }
        finish();
    }

    @Override
    public void showCountdownError(String msg) {
        hideLoading();
    }

    @Override
    public void showCountdownTip(String msg) {
        hideLoading();
        ToastUtil.showToast("文件压缩失败，请重新选择文件，或者选用大小较小的视频");
    }

    @Override
    public void onTipMsg(int msgId) {
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onDestroy() {
        if (null != presenter) {
            presenter.detachView();
        }
        if (null != labelSubscriber) {
            labelSubscriber.dispose();
        }
        super.onDestroy();
    }
}
