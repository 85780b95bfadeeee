/*
 * Lets the user write a post, attach up to nine pictures or videos (one in some modes), pick one
 * label, and publish it. The selected media travel between this screen and the camera/record
 * screen as JSON stored under SELECT_PIC. The send action uploads the media one at a time: the
 * presenter reports each upload through showCountdownStatus, which moves uploadIndex on and adds
 * the returned address to uploadedUrls. After the last upload, the comma-joined addresses are
 * submitted with the text and labelId. The presenter's later callbacks handle the verify resubmit,
 * the retry dialog and the final success.
 */
package com.jalrerex.paoapp.module.dynamic;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import account.ServerApi;

import app.base.ActivityStack;
import app.callback.CountdownView;
import app.launcher.Navigator;
import app.model.HistoryItem;
import app.util.DensityUtils;
import app.util.ClickUtils;
import app.util.JsonUtils;
import app.util.MediaPicker;
import app.util.PermissionHelper;
import app.util.StatusBarHelper;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrerex.paoapp.module.dynamic.adapter.GridImageAdapter;
import com.jalrerex.paoapp.module.dynamic.adapter.PostDynamicLabelAdapter;
import com.jalrerex.paoapp.module.home.FriendDetailsActivity;
import com.jalrerex.paoapp.mvp.presenter.ResourcePresenter;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.quaroro.apppublicmodule.module.report.SpacingDecoration;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import app.club.model.ConnectResult;
import media.UriUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.dialog.LoadingDialog;


/**
 * 发布图片动态
 */
public class PostImgDynamicActivity extends BaseActivity implements GridImageAdapter.OnAddClickListener,
        GridImageAdapter.OnItemClickListener2, CountdownView {
    @BindView(R.id.rv_pic)
    public RecyclerView rv_pic;

    @BindView(R.id.et_content)
    public TextView et_content;

    @BindView(R.id.tv_cancel)
    public ImageView tv_cancel;

    @BindView(R.id.tv_send)
    public TextView tv_send;

    @BindView(R.id.image_rl_loading)
    public RelativeLayout image_rl_loading;

    @BindView(R.id.rv_label)
    public RecyclerView rv_label;

    //已上传的地址列表
    public StringBuilder uploadedUrls;
    /**
     * The media currently attached; after loadSelectedMedia it is never null, and it is the same
     * list the grid adapter shows.
     */
    public ArrayList<LocalMedia> mediaList;
    public GridImageAdapter imageAdapter;
    public String currentPath;
    /**
     * Position in mediaList of the file being uploaded; reset to 0 on each send and only advanced
     * by a successful upload callback.
     */
    public int uploadIndex = 0;
    /**
     * Mode that picks the media source and limit: 2 starts with an empty selection, 0 caps the
     * grid at one item, any other value caps it at nine.
     */
    public int postType;
    public LoadingDialog loadingDialog;
    public ResourcePresenter presenter;

    public PostDynamicLabelAdapter labelAdapter;
    /**
     * Id of the selected label sent with every submit; it stays null if labels fail to load or
     * come back empty.
     */
    public String labelId;
    private ResourceSubscriber<List<HistoryItem>> labelSubscriber;

    @Override
    public int getContentViewId() {
        // The status bar is styled here because this is the first hook the base class calls,
        // before the layout is inflated.
        StatusBarHelper.setStatusBarColor(this, 0);
        StatusBarHelper.setLightStatusBar(true, this);
        isStatusBarTextBlack = false;
        return R.layout.activity_post_dynamic;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void onAddClick(ArrayList<LocalMedia> mediaList) {
        // Taps within 1800 ms of the last accepted one are dropped before anything is saved or
        // launched.
        if (isClickTooFrequent()) {
            return;
        }
        // The current selection is stored so the record screen and the later loadSelectedMedia
        // call see the same list.
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, JsonUtils.toJson(mediaList));
        this.mediaList = mediaList;
        // With nothing attached yet, the mode falls back to 2 so the record screen starts without
        // a prior selection.
        if (mediaList.isEmpty()) {
            postType = 2;
        }

        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        // The camera permission must be granted before the record screen opens; its result returns
        // through onActivityResult.
        PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                Navigator.startVideoRecordForResult(PostImgDynamicActivity.this, postType);
            }

            @Override
            public void onRequestFail(String perm) {
                ToastUtil.showToast(String.format("请同意%s，用于拍摄图片进行存储，发布动态功能", perm));
            }
        }, permissionList);
    }

    @Override
    public void initDo() {
        // The mode must be read before loadSelectedMedia, which decides from it whether to clear
        // or restore the stored selection.
        postType = getIntent().getIntExtra("type", 2);
        // On this first call imageAdapter is still null, so the adapter update inside is skipped
        // and the list is handed to the adapter just below.
        loadSelectedMedia();
        imageAdapter = new GridImageAdapter(this, this);
        imageAdapter.setItemClickListener(this);
        imageAdapter.setMedias(mediaList);
        rv_pic.setAdapter(imageAdapter);
        presenter = new ResourcePresenter(this);
        loadLabels();
    }

    /**
     * 加载标签
     */
    public void loadLabels() {
        // The subscription is kept so onDestroy can dispose it and stop onNext from touching the
        // adapter after the screen is gone.
        labelSubscriber = ServerApi.getCustomTabs()
                .toFlowable()
                .subscribeWith(new ResourceSubscriber<List<HistoryItem>>() {
                    @Override
                    public void onNext(List<HistoryItem> list) {
                        // An empty or null result leaves the label row empty and labelId unset;
                        // errors are also ignored, with the same outcome.
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        // The first label is preselected so a post carries a label even if the
                        // user never taps one.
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

    @SuppressLint("StringFormatMatches")
    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv_pic.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(this, 8),
                DensityUtils.dp2px(this, 8), true));
        rv_pic.setLayoutManager(gridLayoutManager);

        labelAdapter = new PostDynamicLabelAdapter();
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Single selection: every flag is cleared first, then only the tapped item is
                // marked and its id becomes labelId.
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
                // A full refresh is needed because both the old and the new selected items change
                // their look.
                adapter.notifyDataSetChanged();
            }
        });
        rv_label.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(this, 8), 0, true));
        rv_label.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_label.setAdapter(labelAdapter);

        loadingDialog = new LoadingDialog(this);
    }

    @Override
    @OnClick({R.id.rlRoot, R.id.tv_cancel, R.id.tv_send, R.id.image_rl_loading})
    public void onClick(View view) {
        // Uses a separate debounce from isClickTooFrequent, so rapid taps on root, cancel or send
        // are also dropped.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.rlRoot:
                hideKeyboard();
                break;

            case R.id.tv_cancel:
                confirmExit();
                break;

            case R.id.tv_send:
                hideKeyboard();
                // Each send starts a new upload chain from the first file, dropping any addresses
                // gathered by an earlier attempt.
                uploadedUrls = new StringBuilder();
                uploadIndex = 0;
                // Without media the post is text only: empty text shows a hint, otherwise the text
                // is submitted with empty media, ticket and verify fields.
                if (mediaList == null || mediaList.isEmpty()) {
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        ToastUtil.showToast("请输入动态内容");
                    } else {
                        presenter.submitRequest(et_content.getText().toString(), "", "",labelId);
                    }
                    return;
                }


                // The overlay disables the send button until a callback calls hideLoading, so a
                // second tap cannot restart the chain mid-upload.
                showLoading();
                uploadCurrentMedia();
                break;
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

    public long lastClickTime;
    public static final long CLICK_INTERVAL_MS = 1800L;

    /**
     * A click counts only if 1800 ms have passed since the last accepted one; for example,
     * accepted at t=1000, a tap at t=2500 (gap 1500) is rejected without moving the window, and a
     * tap at t=2900 (gap 1900) is accepted.
     */
    public boolean isClickTooFrequent() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public final void confirmExit() {
        // The discard prompt appears only when media are attached; text-only drafts close at once.
        if (mediaList != null && !mediaList.isEmpty()) {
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
        } else {
            finish();
        }
    }

    public final void loadSelectedMedia() {
        // Mode 2 wipes the stored selection; any other mode rebuilds the list from the JSON that
        // onAddClick or the record screen saved.
        if (postType == 2) {
            //清空照片存储
            PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, "");
        } else {
            String jsonCache = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, "");
            mediaList = (ArrayList<LocalMedia>) JsonUtils.fromJsonList(jsonCache, LocalMedia.class);
        }
        // A blank store or failed parse yields null, so an empty list is used to keep later size
        // checks from failing.
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }

        if (imageAdapter != null) {
            imageAdapter.setMedias(mediaList);
            // Mode 0 limits the grid to one item, every other mode to nine.
            imageAdapter.setMaxCount(postType == 0 ? 1 : 9);
            imageAdapter.notifyDataSetChanged();
        }
    }

    public final void hideLoading() {
        image_rl_loading.setVisibility(View.GONE);
        tv_send.setClickable(true);
    }

    public final void showLoading() {
        image_rl_loading.setVisibility(View.VISIBLE);
        tv_send.setClickable(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Result code 99 switches to mode 0 and 100 to mode 1, each reloading the stored selection
        // with its limit; other codes leave the list unchanged.
        if (resultCode == 99) {
            postType = 0;
            loadSelectedMedia();
        } else if (resultCode == 100) {
            postType = 1;
            loadSelectedMedia();
        }
    }

    @Override
    public void onTipMsg(int msgId) {
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Confirming retries the file at the current uploadIndex, so files uploaded earlier stay in
     * uploadedUrls.
     */
    public final void showUploadRetryDialog() {
        EasyAlertDialogHelper.createOkCancelDiolag(this, "", "文件上传失败，是否重试？", true,
                new EasyAlertDialogHelper.OnDialogActionListener() {

                    @Override
                    public void doCancelAction() {
                    }

                    @Override
                    public void doOkAction() {
                        uploadCurrentMedia();
                    }
                }).show();
    }

    @Override
    public void onDestroy() {
        //清空已选择的文件
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, "");
        // Detaching first stops presenter callbacks from reaching this screen after it is
        // destroyed.
        if (null != presenter) {
            presenter.detachView();
        }
        if (null != labelSubscriber) {
            labelSubscriber.dispose();
        }
        super.onDestroy();
    }

    /**
     * 上传当前媒体文件
     */
    public final void uploadCurrentMedia() {
        // Guards both an empty selection and an index past the end, so a stray call does nothing.
        if (mediaList == null || mediaList.isEmpty() || uploadIndex >= mediaList.size()) {
            return;
        }

        // Videos go through the presenter's downloadFile with a processed copy and the original
        // path; every other type goes to uploadMediaPath.
        int type = PictureMimeType.getMimeType(mediaList.get(uploadIndex).getMimeType());
        if (type == SelectMimeType.ofVideo()) {
            String video = mediaList.get(uploadIndex).getPath();
            if (TextUtils.isEmpty(video)) {
                hideLoading();
                ToastUtil.showToast("文件获取失败，请重新选择文件~");

                return;
            }
            // ConnectResult returns the path used as the processed file; an empty result stops the
            // chain with a read-failure toast.
            String compressPath = ConnectResult.of(PostImgDynamicActivity.this, video).getPath();
            if (TextUtils.isEmpty(compressPath)) {
                hideLoading();
                ToastUtil.showToast("文件读取失败，请重新选择文件~");

                return;
            }

            // Both paths may be content URIs, so each is turned into a file path before it reaches
            // the presenter.
            if (PictureMimeType.isContent(compressPath)) {
                compressPath = UriUtils.getPathFromUri(PostImgDynamicActivity.this, Uri.parse(compressPath));
            }
            if (PictureMimeType.isContent(video)) {
                video = UriUtils.getPathFromUri(PostImgDynamicActivity.this, Uri.parse(video));
            }
            presenter.downloadFile(compressPath, video);
        } else {
            uploadMediaPath();
        }
    }

    /**
     * 上传图片文件
     */
    public final void uploadMediaPath() {
        if (mediaList == null || mediaList.isEmpty() || uploadIndex >= mediaList.size()) {
            return;
        }

        // The compressed copy is preferred; the original path is used only when no compressed path
        // exists.
        currentPath = mediaList.get(uploadIndex).getCompressPath();
        if (TextUtils.isEmpty(currentPath)) {
            currentPath = mediaList.get(uploadIndex).getPath();
        }

        if (TextUtils.isEmpty(currentPath)) {
            hideLoading();
            ToastUtil.showToast("上传失败，请重新选择文件~");
            return;
        }
        if (PictureMimeType.isContent(currentPath)) {
            currentPath = UriUtils.getPathFromUri(this, Uri.parse(currentPath));
        }

        // The result arrives in showCountdownStatus, or in showCountdown on failure, which then
        // offers a retry.
        presenter.fetchUrl(currentPath, postType);
    }

    @Override
    public void showCountdown(String url, int type) {
        // Upload failure: the overlay is removed so the user can either retry this file or send
        // again from the start.
        hideLoading();
        showUploadRetryDialog();
    }

    @Override
    public void showVerify(String ticket, String randstr) {
        // Resubmits the post with the verify values returned by the presenter, keeping the current
        // text and label.
        presenter.submitRequest(et_content.getText().toString(), randstr, ticket,labelId);

    }

    @Override
    public void showCountdownError(String msg) {
        ToastUtil.showToast(msg);
        hideLoading();
    }

    @Override
    public void showCountdownTip(String msg) {
        hideLoading();
        ToastUtil.showToast("文件压缩失败，请重新选择文件，或者选用大小较小的视频");
    }

    @Override
    public void showCountdownStatus(String path, int type) {
        // An empty path ends the chain; a non-empty one advances it only when type is 1.
        if (!TextUtils.isEmpty(path)) {
            if (type == 1) {
                uploadedUrls.append(path);
                //全部文件已上传
                if (uploadIndex == mediaList.size() - 1) {
                    // For three files a, b and c the buffer grows as "a," then "a,b," and finally
                    // "a,b,c", which is submitted when the last index is reached.
                    if (TextUtils.isEmpty(uploadedUrls)) {
                        ToastUtil.showToast("发布失败，请重新选择文件");
                        return;
                    }
                    presenter.submitRequest(et_content.getText().toString(), uploadedUrls.toString(), "",labelId);
                } else {
                    // The comma is added before the next upload, so the finished string has no
                    // trailing separator.
                    uploadedUrls.append(",");
                    uploadIndex++;
                    uploadCurrentMedia();
                }
            }
        } else {
            hideLoading();
            onTipMsg("文件上传失败");
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        // Taps on positions beyond the list, such as an add tile, are ignored.
        if (mediaList == null || mediaList.isEmpty() || position >= mediaList.size()) {
            return;
        }

        //预览文件列表
        LocalMedia media = mediaList.get(position);
        int mediaType = PictureMimeType.getMimeType(media.getMimeType());
        // Types 1 and 3 open the picker's previewer at the tapped position, type 2 opens the video
        // preview with that item's path, and other types do nothing.
        switch (mediaType) {
            case 1:
                MediaPicker.previewMedia(this, position, mediaList, false);
                break;
            case 3:
                MediaPicker.previewMedia(this, position, mediaList, false);
                break;
            case 2:
                Navigator.startBlogVideoPreview(this, media.getPath());
                break;
        }
    }

    @Override
    public void onCountdownEnd() {
        ToastUtil.showToast("发布成功，等待后台审核");
        hideLoading();
        // If a FriendDetailsActivity is still on the stack, it is flagged to reload before this
        // screen closes.
        FriendDetailsActivity friendDetailsActivity =
                (FriendDetailsActivity) ActivityStack.getInstance().findActivity(FriendDetailsActivity.class);
        if (null != friendDetailsActivity) {
            friendDetailsActivity.setNeedReload(true);
        }
        finish();
    }
}
