/*
 * Screen for creating a club from an avatar image and a name. initDo must run before any click,
 * because it builds the presenter, the loading dialog, the image picker and the album/camera
 * choice sheet. Tapping the avatar opens that sheet. The chosen source asks for permissions, then
 * opens the picker, and the picked path is shown and stored in avatarUrl. Tapping create shows the
 * loading dialog and sends the name and avatar path to fetchUserInfo. An error arrives through
 * onTipMsg(String) and a success through showScanResult; both hide the dialog, and success also
 * opens the club screen and closes this one.
 */
package com.jalrerex.paoapp.module.club.activity;

import picker.ImagePicker;

import app.util.ImageLoader;

import account.RemoteApi;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.callback.ScanView;
import app.dialog.AvatarPickDialog;
import app.launcher.Navigator;
import app.model.UserInfo2;
import app.util.PermissionHelper;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.mvp.presenter.TeamInfoPresenter;
import com.pingan.baselibs.base.BaseActivity;

import java.util.List;

import app.dialog.LoadingDialog;

public class ClubCreateActivity extends BaseActivity implements ScanView, AvatarPickDialog.PickListener {

    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.btn_create)
    public Button btn_create;

    /**
     * Created in initDo with a listener that displays the picked image and records its path.
     */
    public ImagePicker imagePicker;
    public TeamInfoPresenter presenter;
    /**
     * Local path of the picked image, null until one is picked; it is sent as-is to fetchUserInfo.
     */
    public String avatarUrl;
    public AvatarPickDialog actionSheet;
    /**
     * Null when no cached user info exists; then creating with an empty name field sends a null
     * name.
     */
    public String defaultName;
    public LoadingDialog loadingDialog;

    @Override
    public boolean showTitleBar() {
        return true;
    }

    @Override
    public void onAlbum() {
        // The album only needs the media permissions; a denial shows a toast naming the denied
        // permissions.
        PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestFail(String deniedPermissions) {
                ToastUtil.showToast(String.format("请同意%s，用于访问本地相册，上传图片功能", deniedPermissions));
            }

            @Override
            public void onRequestSuccess() {
                getImagePicker(ClubCreateActivity.this).openAlbum();
            }
        }, PermissionHelper.getMediaPermissions());
    }

    @Override
    public void onCamera() {
        List<String> permissions = PermissionHelper.getMediaPermissions();
        // CAMERA is added on top of the media permissions because this path takes a new photo.
        permissions.add(Manifest.permission.CAMERA);
        PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestFail(String deniedPermissions) {
                ToastUtil.showToast(String.format("请同意%s，用于拍摄照片上传头像功能", deniedPermissions));
            }

            @Override
            public void onRequestSuccess() {
                getImagePicker(ClubCreateActivity.this).openCamera();
            }
        }, permissions);
    }

    /**
     * Static setter used from the picker's anonymous listener to record the chosen path.
     */
    public static void setAvatarUrl(ClubCreateActivity activity, String avatar) {
        activity.avatarUrl = avatar;
    }

    /**
     * Static getter the permission callbacks use to reach the picker created in initDo.
     */
    public static ImagePicker getImagePicker(ClubCreateActivity activity) {
        return activity.imagePicker;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_club_create;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initDo() {
        setBack();
        setTitle("创建俱乐部");
        UserInfo2 cachedUserInfo = RemoteApi.getCachedUserInfo();
        if (cachedUserInfo != null) {
            // For example, a cached nickname of Kai gives "Kai的俱乐部" as both the input hint and the
            // fallback name.
            defaultName = String.format("%s的俱乐部", cachedUserInfo.getNickname());
        }
        if (!TextUtils.isEmpty(defaultName)) {
            et_name.setHint(defaultName);
        }
        presenter = new TeamInfoPresenter(this);
        loadingDialog = new LoadingDialog(this);
        // The picker must exist before onActivityResult, which forwards every result to it.
        imagePicker = new ImagePicker(this, true);
        imagePicker.setListener(new ImagePicker.ImagePickerListener() {
            @Override
            public void onImagePicked(String imagePath) {
                // An empty path means nothing was picked, so the current avatar and avatarUrl are
                // kept.
                if (TextUtils.isEmpty(imagePath))
                    return;
                ImageLoader.loadDefault(imagePath, iv_head);
                setAvatarUrl(ClubCreateActivity.this, imagePath);
            }
        });
        actionSheet = new AvatarPickDialog(this);
        actionSheet.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are handled before the base class sees them.
        imagePicker.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (null != presenter) {
            // Detaches this screen from the presenter so no later callback reaches a destroyed
            // activity.
            presenter.detachView();
        }
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            // Nulling the dialog lets the onTipMsg and showScanResult null checks skip it after
            // destroy.
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
        // The loading dialog shown by the create button is hidden again when an error message
        // arrives.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onTipMsg(int msg) {

    }

    @OnClick({R.id.iv_head, R.id.btn_create})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // The title is set after show.
                actionSheet.show();
                actionSheet.setTitle("请选择照片");
                break;
            case R.id.btn_create:
                // The dialog stays up until onTipMsg(String) or showScanResult dismisses it.
                loadingDialog.show();
                String inputName = et_name.getText().toString();
                // A blank field falls back to defaultName, which itself may be null.
                if (TextUtils.isEmpty(inputName)) {
                    inputName = defaultName;
                }
                presenter.fetchUserInfo(inputName, avatarUrl);
                break;
        }
    }

    @Override
    public void showScanResult(String imAccount) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        // imAccount is forwarded to the club screen, and finishing keeps the back button from
        // returning to this form.
        Navigator.startClubAv(this, imAccount);
        finish();
    }
}
