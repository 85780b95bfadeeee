/*
 * Lets a newly signed-in user choose a gender and an avatar, then hands both to the next profile
 * step. initDo preselects male, reads the cached account and, when a WeChat or QQ profile arrives
 * in the intent extra, shows that profile's avatar URL. The radio listener set in initView keeps
 * gender at 1 or 2 and swaps a placeholder drawable while no avatar URL is set. A media result
 * with request code 1 goes to uploadAvatar, which uploads the image, passes the new URL to
 * updateAvatar and stores it in avatarUrl. Next writes avatarUrl back into the third-party profile
 * and forwards the profile, gender and URL.
 */
package com.jalrerex.paoapp.module.login;

import app.util.ImageLoader;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrerex.paoapp.dialog.SelectPhotoDialog;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.WXUserInfo;

import net.melsatia.ResultObserver;

import app.analytics.Analytics;

import java.util.List;

import app.dialog.LoadingDialog;

import account.RemoteApi;

import app.model.UserAccount;

import app.util.StatusBarHelper;
import app.util.ToastUtil;
import app.util.ClickUtils;
import app.util.MediaPicker;
import app.util.PermissionHelper;

import app.launcher.Navigator;

import io.reactivex.Single;

public class CompleteSexAvatarInfoActivity extends BaseActivity {

    /**
     * Key for the Serializable TPUserInfo extra that initDo reads; the intent may omit it.
     */
    public static final String EXTRA_USER_INFO = "userInfo";
    @BindView(R.id.rb_male)
    public RadioButton rb_male;
    @BindView(R.id.rb_female)
    public RadioButton rb_female;
    @BindView(R.id.rg_gender)
    public RadioGroup rg_gender;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    public TPUserInfo thirdPartyUser;
    public UserAccount currentUser;
    public SelectPhotoDialog photoDialog;
    /**
     * Gender code sent onward, 1 for male and 2 for female as the radio listener sets it; it
     * starts at 1 to match rb_male being checked in initDo.
     */
    public int gender = 1;
    /**
     * Avatar URL that is shown and forwarded. It is first taken from the WeChat or QQ profile and
     * later replaced by the uploaded URL in onSuccess. While it is empty, gender changes show a
     * placeholder drawable.
     */
    public String avatarUrl;
    public LoadingDialog progressDialog;

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        // The status bar appearance is set here, before the base class inflates the returned
        // layout.
        isStatusBarTextBlack = false;
        StatusBarHelper.setTranslucentStatus(this);
        StatusBarHelper.setLightStatusBar(true, this);
        return R.layout.activity_complete_sex_avatar_info;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initDo() {
        rb_male.setChecked(true);
        currentUser = RemoteApi.getCurrentUserCache();
        // When the extra is absent, thirdPartyUser stays null, no avatar is loaded, and a null
        // profile is forwarded later.
        thirdPartyUser = (TPUserInfo) getIntent().getSerializableExtra(EXTRA_USER_INFO);
        if (null != thirdPartyUser) {
            // WeChat and QQ keep the avatar in different fields. Any other TPUserInfo subtype
            // leaves avatarUrl null, yet loadDefault still runs with that null.
            if (thirdPartyUser instanceof WXUserInfo) {
                avatarUrl = ((WXUserInfo) thirdPartyUser).avatarUrl;
            } else if (thirdPartyUser instanceof QQUserInfo) {
                avatarUrl = ((QQUserInfo) thirdPartyUser).figureUrlQq2;
            }
            ImageLoader.loadDefault(avatarUrl, iv_icon);
        }
    }

    @Override
    public void initView() {
        Analytics.trackEvent(getMContext(), "COMPLETE_INFO_Click");
        // This is the dialog that uploadAvatar shows and that onDestroy dismisses.
        progressDialog = new LoadingDialog(this);
        rg_gender.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_male:
                    gender = 1;
                    // The placeholder changes only when no avatar URL is set and the uploading
                    // flag is false, so gender taps never replace a loaded avatar.
                    if (TextUtils.isEmpty(avatarUrl) && !uploading) {
                        ImageLoader.loadResourceDefault(R.drawable.ic_complete_man, iv_icon);
                    }
                    break;
                case R.id.rb_female:
                    gender = 2;
                    if (TextUtils.isEmpty(avatarUrl) && !uploading) {
                        ImageLoader.loadResourceDefault(R.drawable.ic_complete_woman, iv_icon);
                    }
                    break;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data is handled; cancellations and other
        // codes are ignored.
        if (resultCode == RESULT_OK && data != null && requestCode == 1) {
            List<LocalMedia> resultList = com.luck.picture.lib.basic.PictureSelector.obtainSelectorList(data);
            if (resultList == null) return;
            // Each returned item starts its own upload, so with several items the last upload to
            // succeed decides avatarUrl.
            for (LocalMedia media : resultList) {
                uploadAvatar(media.getCutPath());
                Log.e("media", media.getCutPath());
            }
        }
    }

    @Override
    public void onDestroy() {
        // An upload dialog that is still showing is dismissed so it does not outlive the activity
        // window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick({R.id.ic_back, R.id.btn_next, R.id.change_avatar})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped here, in addition to the debouncing listeners installed
        // by the binding.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.btn_next:
                updateUserInfo();
                break;
            case R.id.change_avatar:
                showSelectPhotoDialog();
                break;
        }
    }

    public final void updateUserInfo() {
        // A missing cached account means there is no session. The user is sent back to third-party
        // login and this screen closes.
        if (currentUser == null) {
            ToastUtil.showToastRes(com.jpushlib.R.string.login_invalid);
            Navigator.startTpLogin(this);
            finish();
            return;
        }
        if (gender == 0) {
            ToastUtil.showToast(getString(R.string.complete_sex_hint));
            return;
        }
        // The current avatarUrl, which is the uploaded one if an upload succeeded, is copied into
        // the profile. The next screen then gets the same URL through both the profile and the
        // explicit argument.
        if (null != thirdPartyUser) {
            if (thirdPartyUser instanceof WXUserInfo) {
                ((WXUserInfo) thirdPartyUser).avatarUrl = avatarUrl;
            } else if (thirdPartyUser instanceof QQUserInfo) {
                ((QQUserInfo) thirdPartyUser).figureUrlQq2 = avatarUrl;
            }
        }
        // This screen closes after starting the next one, so Back does not return here.
        Navigator.startCompleteInfo(this, thirdPartyUser, gender, avatarUrl);
        finish();
    }

    public boolean uploading;

    public final void uploadAvatar(String path) {
        // The dialog is shown before the call, and every exit below dismisses it: a null Single,
        // success and error.
        progressDialog.show();
        Single<String> observable = RemoteApi.uploadAvatarLarge(path);
        // A null Single is treated as an upload failure and nothing is subscribed.
        if (observable == null) {
            ToastUtil.showToastRes(R.string.upload_failed);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            return;
        }
        // Once uploaded, the avatar is also sent to updateAvatar. The combiner keeps only its
        // second argument, avatarResp, so onSuccess receives the avatar rather than the update
        // response.
        observable.flatMap(avatar -> Single.zip(
                RemoteApi.updateAvatar(avatar),
                Single.just(avatar),
                (userUpdateResp, avatarResp) -> avatarResp)
        ).subscribe(new ResultObserver<String>() {
            @Override
            public void onSuccess(String data) {
                // For example, when the upload returns a URL and updateAvatar succeeds, that URL
                // arrives here and replaces the WeChat or QQ URL, so Next forwards the uploaded
                // image.
                avatarUrl = data;
                ImageLoader.loadDefault(avatarUrl, iv_icon);
                ToastUtil.showToastRes(R.string.upload_image_success);
                progressDialog.dismiss();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showToastRes(R.string.upload_failed);
                progressDialog.dismiss();
            }
        });
    }


    public final void showSelectPhotoDialog() {
        // The dialog is created once and reused on later taps.
        if (null == photoDialog) {
            photoDialog = new SelectPhotoDialog();
        }
        // The listener is set again on every show, so results always reach onPhotoSelectResult.
        photoDialog.setResultListener((resultCode, data) -> {
            onPhotoSelectResult(resultCode, data);
        });
        // A dialog still attached from an earlier show is removed first, because showing an
        // already-added fragment throws IllegalStateException.
        if (photoDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(photoDialog).commit();
        }
        // Nothing is shown while the activity is finishing or destroyed.
        if (!isDestroyed() && !isFinishing()) {
            photoDialog.show(getSupportFragmentManager(), photoDialog.getClass().getSimpleName());
        }
    }


    private void onPhotoSelectResult(int resultCode, Intent data) {
        // Only result code 1 from the dialog is handled. The camera opens once the media
        // permissions are granted, and a denial shows a toast with the permission name formatted
        // into it. Other codes do nothing here.
        if (resultCode == 1) {
            PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestSuccess() {
                    MediaPicker.openCamera(CompleteSexAvatarInfoActivity.this, true);
                }

                @Override
                public void onRequestFail(String permissionName) {
                    ToastUtil.showToast(String.format("请同意%s，用于拍摄照片上传头像功能", permissionName));
                }
            }, PermissionHelper.getMediaPermissions());
        }
    }
}
