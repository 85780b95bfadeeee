/*
 * Collects a name, an ID number and two ID photos, then uploads them in one multipart request for
 * real-name verification. Tapping either image view records the active slot in currentPicIndex and
 * opens the pick dialog. The dialog leads to a permission request, and its success opens the
 * camera or album. The picker's result, fed in through onActivityResult, writes the file path into
 * the matching field and preview. The commit button checks all four inputs in order and only then
 * calls submitNameAuth, which closes the screen on success.
 */
package com.jalrerex.paoapp.module.live.activity;

import app.util.ImageLoader;
import picker.ImagePicker;

import account.ServerApi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.dialog.AvatarPickDialog;
import app.util.PermissionHelper;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.pingan.baselibs.base.BaseActivity;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NameAuthActivity extends BaseActivity {

    @BindView(R.id.iv_pic1)
    public ImageView ivPic1;
    @BindView(R.id.iv_pic2)
    public ImageView ivPic2;
    @BindView(R.id.et_id)
    public EditText etId;
    @BindView(R.id.et_name)
    public EditText etName;

    public ImagePicker imagePicker;
    public AvatarPickDialog photoDialog;
    // 0 selects the front photo, 1 the back photo
    public int currentPicIndex;
    /**
     * Local paths of the chosen photos stay null until picked, and the commit checks block
     * submission while either is empty.
     */
    public String frontImagePath;
    public String backImagePath;

    @Override
    public int getContentViewId() {
        return R.layout.activity_name_auth;
    }

    @Override
    public void initDo() {

        // The callback reads currentPicIndex at the moment a result arrives, so the photo lands in
        // whichever slot was tapped last before the dialog opened.
        imagePicker = new ImagePicker(this, false);
        imagePicker.setListener(new ImagePicker.ImagePickerListener() {
            @Override
            public void onImagePicked(String filePath) {
                ImageLoader.loadDefault(filePath, currentPicIndex == 0 ? ivPic1 : ivPic2);
                if (currentPicIndex == 0) {
                    frontImagePath = filePath;
                } else {
                    backImagePath = filePath;
                }
            }
        });

        photoDialog = new AvatarPickDialog(this);
        photoDialog.setTitle("请选择照片");
        photoDialog.setListener(new AvatarPickDialog.PickListener() {

            @Override
            public void onCamera() {
                NameAuthActivity.this.requestCameraPermission();
            }

            @Override
            public void onAlbum() {
                NameAuthActivity.this.requestAlbumPermission();
            }
        });
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText("实名验证").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Wraps a local file as a form-data part named key, using the file's own name and a generic
     * binary type; the path must be non-null, which the commit checks ensure.
     */
    public final MultipartBody.Part createImagePart(String key, String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestBody);
    }

    /**
     * The photos go out under the form fields positive and back. On failure the server message is
     * shown and the screen stays open for a retry.
     */
    public final void submitNameAuth(String name, String idNumber) {
        MultipartBody.Part frontImagePart = createImagePart("positive", frontImagePath);
        MultipartBody.Part backImagePart = createImagePart("back", backImagePath);
        ServerApi.verifyRealName(name, idNumber, frontImagePart, backImagePart)
                .subscribe(new ResultObserver<Singleton>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(Singleton result) {
                        ToastUtil.showToast("实名认证资料提交成功, 请耐心等待审核");
                        NameAuthActivity.this.finish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker starts the camera or album from this activity, so their results arrive here
        // and must be forwarded or onImagePicked never runs.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the media permissions are needed for the album; a denial shows a toast that includes
     * the message passed to onRequestFail.
     */
    public final void requestAlbumPermission() {
        PermissionHelper.requestPermissionsNoTag(this,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onRequestFail(String message) {
                        ToastUtil.showToast(String.format("请同意%s，用于访问本地相册，上传图片功能", message));
                    }

                    @Override
                    public void onRequestSuccess() {
                        imagePicker.openAlbum();
                    }
                }, PermissionHelper.getMediaPermissions());
    }


    public final void requestCameraPermission() {
        // The camera path adds CAMERA to the media list, so the camera opens only after both kinds
        // of access are granted.
        List<String> permissions = PermissionHelper.getMediaPermissions();
        permissions.add("android.permission.CAMERA");
        PermissionHelper.requestPermissionsNoTag(this,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onRequestFail(String message) {
                        ToastUtil.showToast(String.format("请同意%s，用于拍摄照片上传头像功能", message));
                    }

                    @Override
                    public void onRequestSuccess() {
                        imagePicker.openCamera();
                    }
                }, permissions);
    }

    @OnClick({R.id.iv_pic1, R.id.iv_pic2, com.jpushlib.R.id.btn_commit})
    @Override
    public void onClick(View v) {
        // Each image tap sets the slot before showing the dialog; tapping iv_pic2 sets 1, so the
        // next pick fills backImagePath.
        switch (v.getId()) {
            case R.id.iv_pic1:
                currentPicIndex = 0;
                photoDialog.show();
                break;
            case R.id.iv_pic2:
                currentPicIndex = 1;
                photoDialog.show();
                break;
            case com.jpushlib.R.id.btn_commit:
                // Checks run name, ID, front photo, back photo; the first empty one shows its
                // toast and returns. With a name but a blank ID, only the ID prompt appears and
                // nothing is sent.
                String name = etName.getText().toString();
                String idNumber = etId.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("请填写姓名！");
                    return;
                }
                if (TextUtils.isEmpty(idNumber)) {
                    ToastUtil.showToast("请填写身份证号码！");
                    return;
                }
                if (TextUtils.isEmpty(frontImagePath)) {
                    ToastUtil.showToast("请选择身份证正面图片！");
                    return;
                }
                if (TextUtils.isEmpty(backImagePath)) {
                    ToastUtil.showToast("请选择身份证反面图片！");
                    return;
                }
                submitNameAuth(name, idNumber);
                break;
        }
    }
}
