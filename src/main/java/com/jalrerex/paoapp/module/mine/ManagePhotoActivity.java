/*
 * Shows the user's photos in a three-column grid and lets them add or remove photos. The starting
 * list arrives as JSON in the album_photo intent extra. Tapping a filled cell opens
 * DeletePhotosActivity, which returns the updated list with result code 2. Tapping an empty cell
 * or the title-bar add button opens SelectPhotoDialog and then a media picker. Each picked file
 * goes to presenter.searchRoom; showMicRequest sends the returned URL to presenter.loadProfile,
 * and showMicInfoItem replaces the grid with the saved list.
 */
package com.jalrerex.paoapp.module.mine;

import com.luck.picture.lib.config.PictureMimeType;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.callback.MicRequestView;
import app.base.ActivityStack;
import app.model.BannerItem2;
import app.model.ListResponse;
import app.model.MediaPost;
import app.util.JsonUtils;
import app.util.MediaPicker;
import app.util.PermissionHelper;
import app.util.ScreenUtils;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrerex.paoapp.dialog.SelectPhotoDialog;
import com.jalrerex.paoapp.module.home.FriendDetailsActivity;
import com.jalrerex.paoapp.module.mine.adapter.ManageAdapter;
import com.jalrerex.paoapp.mvp.presenter.SearchPresenter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialogFragment;

import media.UriUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialog.LoadingDialog;

import com.luck.picture.lib.basic.PictureSelector;


public class ManagePhotoActivity extends BaseActivity implements MicRequestView, BaseQuickAdapter.OnItemChildClickListener, BaseDialogFragment.DialogResultListener {

    /**
     * Current grid contents; kept in step with the adapter and sent as JSON to
     * DeletePhotosActivity.
     */
    public List<MediaPost> photos;
    public List<LocalMedia> selectedMedia;
    public SearchPresenter presenter;
    public String currentPath;
    public SelectPhotoDialog photoDialog;
    public LoadingDialog loadingDialog;
    public String albumPhoto;
    /**
     * One-based grid slot that was last tapped, sent as the order of the uploaded photo; the
     * title-bar add button does not change it, so it keeps its last value (0 before any tap).
     */
    public int selectedPosition;
    public ManageAdapter adapter;

    @BindView(R.id.rv_manage_list)
    public RecyclerView rv_manage_list;


    @Override
    public int getContentViewId() {
        return R.layout.activity_manage_photo;
    }

    @Override
    public void initDo() {

    }

    @Override
    public void onTipMsg(int msgId) {

    }

    @Override
    public void onTipMsg(String msg) {

    }

    /**
     * Receives the URL of an uploaded file, wraps it in a one-item list with order set to the
     * tapped slot and status "0", and saves it through loadProfile; the finishing check keeps the
     * dialog off a closing window.
     */
    @Override
    public void showMicRequest(String result) {
        List<BannerItem2> url = new ArrayList<>();
        BannerItem2 item = new BannerItem2();
        item.url = result;
        item.order = selectedPosition;
        item.status = "0";
        url.add(item);
        if (!isFinishing()) {
            loadingDialog.show();
            presenter.loadProfile(JsonUtils.toJson(url));
        }
    }

    @Override
    public void showMicError(String message) {
        ToastUtil.showToast(message);
        loadingDialog.dismiss();
    }

    @Override
    public void showMicResult(String message) {
        // Shows the fixed upload-failed text rather than the message passed in.
        ToastUtil.showToastRes(R.string.upload_failed);
        loadingDialog.dismiss();
    }

    /**
     * albumPhoto must be read before initRecyclerView runs, because that method parses it.
     */
    @Override
    public void initView() {
        getTitleBar().setTitleWithBack("我的照片", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flags the profile screen, if it is on the stack, to reload so it shows the
                // changed photos.
                FriendDetailsActivity activity = (FriendDetailsActivity) ActivityStack.getInstance().findActivity(FriendDetailsActivity.class);
                if (activity != null) {
                    activity.setNeedReload(true);
                }
                finish();
            }
        });
        getTitleBar().setRightImage(R.mipmap.ic_add_photo, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SelectPhotoDialog()
                        .setDescription("请上传本人真实生活照片")
                        .setResultListener(ManagePhotoActivity.this)
                        .show(getSupportFragmentManager(), null);
            }
        });
        selectedMedia = new ArrayList<>();
        albumPhoto = getIntent().getStringExtra("album_photo");
        loadingDialog = new LoadingDialog(this);
        presenter = new SearchPresenter();
        presenter.attachView(this);
        initRecyclerView();
    }

    @Override
    public void showMicInfoItem(ListResponse response) {
        // A null response or null items leaves the loading dialog showing. The grid refresh runs
        // 500 ms later, after the dialog is dismissed, and photos is reset to the adapter's list
        // so later delete-screen launches get the new data.
        if (response != null && response.items != null) {
            ToastUtil.showToast("相册保存成功");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.setNewData(response.items);

                    photos = adapter.getData();

                }
            }, 500);
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从删除页面返回更新后的照片列表
        if (requestCode == 1 && resultCode == 2) {
            if (data != null) {
                setPhotoList(JsonUtils.fromJson(data.getStringExtra("photoList"), ListResponse.class));
            }
        } else if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                selectedMedia = PictureSelector.obtainSelectorList(data);
                // Each picked item starts its own upload, so picking three files makes three
                // searchRoom calls.
                for (int i = 0; i < selectedMedia.size(); i++) {
                    // Prefers the compressed file and falls back to the original path; a content
                    // URI is turned into a file path before upload.
                    currentPath = selectedMedia.get(i).getCompressPath();
                    if (TextUtils.isEmpty(currentPath)) {
                        currentPath = selectedMedia.get(i).getPath();
                    }
                    if (PictureMimeType.isContent(currentPath)) {
                        currentPath = UriUtils.getPathFromUri(ManagePhotoActivity.this, Uri.parse(currentPath));
                    }
                    uploadPhoto(currentPath);
                }
            }
        }
    }

    @Override
    public void onDialogResult(int id, Intent data) {
        // Only dialog result id 1 is handled, and the picker opens only after the media
        // permissions are granted.
        if (id == 1) {
            PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestFail(String deniedPermission) {
                    ToastUtil.showToast(String.format("请同意%s，用于访问本地相册，上传头像功能", deniedPermission));
                }

                @Override
                public void onRequestSuccess() {
                    MediaPicker.pickMedia(ManagePhotoActivity.this, 9, true, null);
                }
            }, PermissionHelper.getMediaPermissions());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_manage_photo) {
            // Adapter positions are zero-based, so the first cell becomes order 1.
            selectedPosition = position + 1;
            String url = ((MediaPost) adapter.getItem(position)).realmGet$src();
            // An empty src marks an empty slot, which opens the upload dialog; a filled slot opens
            // the delete screen at that position.
            if (TextUtils.isEmpty(url)) {
                // 上传本人照片
                new SelectPhotoDialog()
                        .setDescription("请上传本人真实生活照片")
                        .setResultListener(this)
                        .show(getSupportFragmentManager(), null);
            } else {
                Intent intent = new Intent(ManagePhotoActivity.this, DeletePhotosActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("photoList", JsonUtils.toJson(photos));
                startActivityForResult(intent, 1);

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Does the same as the title-bar back arrow and consumes the key event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 退出当前页面
            FriendDetailsActivity activity = (FriendDetailsActivity) ActivityStack.getInstance().findActivity(FriendDetailsActivity.class);
            if (activity != null) {
                activity.setNeedReload(true);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a grid of three photos per row with 2 dp spacing; registering this activity as the
     * child-click listener routes photo taps to onItemChildClick.
     */
    public final void initRecyclerView() {
        // Without the album_photo extra, the grid starts empty.
        photos = TextUtils.isEmpty(albumPhoto) ? new ArrayList<MediaPost>() : JsonUtils.fromJsonList(albumPhoto, MediaPost.class);

        adapter = new ManageAdapter();
        adapter.setNewData(photos);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv_manage_list.setLayoutManager(layoutManager);
        rv_manage_list.setAdapter(adapter);

        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, ScreenUtils.dp2px(2.0F), true);
        rv_manage_list.addItemDecoration(itemDecoration);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Replaces the grid with the returned items; a null response or an empty item list clears the
     * grid.
     */
    public final void setPhotoList(ListResponse response) {
        List<MediaPost> lists = new ArrayList<>();
        if (response != null && !response.items.isEmpty()) {
            lists.addAll(response.items);
        }
        photos = lists;
        adapter.setNewData(photos);
    }

    /**
     * Shows the loading dialog, which showMicError, showMicResult or showMicInfoItem later
     * dismisses.
     */
    public final void uploadPhoto(String path) {
        loadingDialog.show();
        presenter.searchRoom(path);
    }
}
