/*
 * Runs a two-step real-person check: the user first uploads an avatar taken with the camera, then
 * accepts a protocol page and starts face verification through FaceVerifyHelper. initView wires
 * the dialog, helper and step views, and initDo builds the upload step, which needs the
 * contentLayout that initView sets. A granted permission opens the camera, onActivityResult hands
 * each cropped path to uploadAvatar, and a successful upload calls showAvatar, which enables the
 * step button. That button sets verifying and swaps in the protocol page; showVerifyResult clears
 * verifying and shows either a success view or a retry button. contentLayout holds only the
 * current step's view, and stepButton is re-pointed at each new step's button.
 */
package com.jalrerex.paoapp.module.face;

import app.util.DensityUtils;

import app.util.ImageLoader;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fuxing.jalrerex.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.UserUpdateResp;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import net.melsatia.ResultObserver;

import java.util.List;

import face.verify.FaceVerifyHelper;

import app.dialog.LoadingDialog;

import account.RemoteApi;
import account.ServerApi;

import app.model.UserInfo2;

import app.util.ClickUtils;
import app.util.MediaPicker;
import app.util.PermissionHelper;
import app.util.ToastUtil;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public class RealVerifyAct extends BaseActivity {

    public LinearLayout contentLayout;
    public TextView stepButton;
    public View contentView;
    public RelativeLayout tabLayout;
    public ImageView avatarImage;
    public View stepOneView;
    public View stepOneFinishIcon;
    public LoadingDialog loadingDialog;
    /**
     * Face verification helper; it gets loadingDialog in initView, and the protocol page and the
     * retry button call its startVerify.
     */
    public FaceVerifyHelper presenter;
    /**
     * Cached user info read in initDo; on success showVerifyResult marks it verified and writes it
     * back to the cache.
     */
    public UserInfo2 userInfo;
    public TextView step1StatusText;
    public TextView step2StatusText;
    /**
     * True from the permission grant on the avatar step until showVerifyResult runs; while it is
     * true, the avatar step's button and the retry button ignore clicks.
     */
    public boolean verifying = false;
    @Override
    public int getContentViewId() {
        return R.layout.act_real_verify;
    }

    @Override
    public void initDo() {
        // Cleared first so the upload step is the only view in contentLayout.
        contentLayout.removeAllViews();
        userInfo = RemoteApi.getCachedUserInfo();

        tabLayout = findViewById(R.id.tab_ll);
        tabLayout.getChildAt(0).setSelected(true);
        // post defers the resize until the tab is attached, so its LayoutParams exist. Each of the
        // two tabs gets 52% of the screen width, e.g. 1080 px * 0.52 = 561.6, truncated to 561 px.
        tabLayout.getChildAt(0).post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = tabLayout.getChildAt(0).getLayoutParams();
                double widthPer = 0.52;
                lp.width = (int) (DensityUtils.getScreenWidth(RealVerifyAct.this) * widthPer);
                tabLayout.getChildAt(0).setLayoutParams(lp);
            }
        });

        tabLayout.getChildAt(1).post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = tabLayout.getChildAt(1).getLayoutParams();
                double widthPer = 0.52;
                lp.width = (int) (DensityUtils.getScreenWidth(RealVerifyAct.this) * widthPer);
                tabLayout.getChildAt(1).setLayoutParams(lp);
            }
        });

        contentView = getLayoutInflater().inflate(R.layout.view_verify_upload, contentLayout, false);
        stepButton = contentView.findViewById(R.id.btn_step);
        // Starts unselected, and this button gets no click listener until showAvatar adds one, so
        // step 2 cannot start before an avatar is shown.
        stepButton.setSelected(false);

        avatarImage = contentView.findViewById(R.id.iv_avatar);
        contentView.findViewById(R.id.avatar_line_ll).setSelected(userInfo.getAvatarStatus() == 2);
        contentView.findViewById(R.id.upload_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so the permission request and the camera open only
                // once.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Reuses onDialogResult with request code 1, the only code it acts on, to ask for
                // media permissions and then open the camera.
                onDialogResult(1, null);
            }
        });

        //刷新图像
        boolean refrush = "1".equals(userInfo.getIsUploadAvatar()) && userInfo.getAvatar() != null ;
        // A user whose upload flag is the string "1" and who has an avatar gets an enabled step
        // button at once; "1".equals keeps a null flag from throwing.
        if (refrush) {
            showAvatar(userInfo.getAvatar(), false);
        }

        contentLayout.addView(contentView);
    }

    @Override
    public void initView() {
        setBack();
        getTitleBar().titleView.setText("");
        setTitle(R.string.face_verify_title);
        loadingDialog = new LoadingDialog(this);
        presenter = FaceVerifyHelper.create(this);
        // contentLayout is assigned here and used by initDo, so initView must run before initDo.
        contentLayout = findViewById(R.id.content_ll);
        presenter.setDialog(loadingDialog);

        stepOneView = findViewById(R.id.step_one_tv);
        stepOneFinishIcon = findViewById(R.id.step_one_finish_iv);
        step1StatusText = findViewById(R.id.step1_status_tv);
        step2StatusText = findViewById(R.id.step2_status_tv);
    }

    public final void uploadImage(String targetId, String reason) {
        // Sends the compare request. The map passes the value through unchanged, success is
        // ignored, and only a failure is shown, as a toast.
        ServerApi.compareFace(targetId, reason).map(new Function<Object, Object>() {
            @Override
            public Object apply(Object o) throws Exception {
                return o;
            }
        }).subscribe(new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object json) {
            }

            @Override
            public void onError(String s) {
                ToastUtil.showToastRes(R.string.upload_failed);
            }
        });
    }

    public void showProtocolPage() {
        // Marks the second tab selected and swaps the step-one label for its finished icon, then
        // replaces the content with the protocol text.
        tabLayout.getChildAt(0).setSelected(false);
        tabLayout.getChildAt(1).setSelected(true);
        stepOneView.setVisibility(View.GONE);
        stepOneFinishIcon.setVisibility(View.VISIBLE);
        contentLayout.removeAllViews();
        step1StatusText.setText(getString(R.string.face_verify_status_uploading));
        step2StatusText.setText(getString(R.string.face_verify_status_doing));
        contentView = getLayoutInflater().inflate(R.layout.view_face_protocol, contentLayout, false);
        TextView tv = contentView.findViewById(com.jpushlib.R.id.content_tv);
        // The protocol string is parsed as HTML so its markup renders as styled text.
        tv.setText(Html.fromHtml(getString(R.string.face_verify_protocl)));
        contentLayout.addView(contentView);
        stepButton = contentView.findViewById(R.id.btn_step);
        stepButton.setSelected(true);
        // This button neither checks nor sets verifying; the avatar step already set it to true
        // before this page appeared.
        stepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.startVerify();
            }
        });
    }


    public final void uploadAvatar(final String avatarPath) {
        // Shown here and dismissed either by showAvatar on success or by onError on failure.
        loadingDialog.show();
        // Uploads the file, then sends the returned URL to updateAvatar. zip pairs that response
        // with Single.just(url), so the chain emits the URL and drops the update response.
        RemoteApi.uploadAvatarLarge(avatarPath).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String url) throws Exception {
                return Single.zip(
                    RemoteApi.updateAvatar(url), Single.just(url),
                    new BiFunction<UserUpdateResp, String, String>() {
                        @Override
                        public String apply(UserUpdateResp json, String info) throws Exception {
                            return info;
                        }
                    }
                );
            }
        }).subscribe(new ResultObserver<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.showToastRes(R.string.upload_image_success);
                // Shows the local file path rather than the uploaded URL; showAvatar also closes
                // the loading dialog and enables the step button.
                showAvatar(avatarPath, true);
            }

            @Override
            public void onError(String s) {
                ToastUtil.showToastRes(R.string.upload_failed);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data for request code 1 are handled; a null list from the
        // selector ends here without a message.
        if (resultCode == RESULT_OK && data != null && requestCode == 1) {
            List<LocalMedia> localMediaList = com.luck.picture.lib.basic.PictureSelector.obtainSelectorList(data);
            if (localMediaList == null) {
                return;
            }

            // Each selected item starts its own upload of its cropped path, so several selections
            // mean several uploads and several toasts.
            for (LocalMedia media : localMediaList) {
                String path = media.getCutPath();
                uploadAvatar(path); //上传头像
                Log.e("media", path);
            }
        }
    }


    public void onDialogResult(int requestCode, Intent data) {
        // Only request code 1 does anything; any other code and data are ignored.
        if (requestCode == 1) {
            PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestFail(String tag) {
                    ToastUtil.showToast(String.format("请同意%s，才可以使用上传头像功能", tag));
                }

                @Override
                public void onRequestSuccess() {
                    MediaPicker.openCamera(RealVerifyAct.this, true);
                }
            }, PermissionHelper.getMediaPermissions());
        }
    }

    public void showAvatar(String avatarUrl, boolean refresh) {
        //展示头像
        ImageLoader.loadRoundedImage(avatarUrl, avatarImage, 10);
        // Also runs on the start-up path, where the dialog was never shown.
        loadingDialog.dismiss();
        stepButton.setSelected(true);
        // Replaces any earlier listener. Each click asks for media permissions again, and only a
        // grant moves on to the protocol page.
        stepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks a second start while a verification is under way.
                if (verifying) {
                    return;
                }

                PermissionHelper.requestPermissionsNoTag(getMContext(), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onRequestFail(String tag) {
                        ToastUtil.showToast(String.format("请同意%s，才可以使用人脸认证功能", tag));
                    }

                    @Override
                    public void onRequestSuccess() {
                        // Set before the page switch so later clicks on this button are ignored
                        // until a result arrives.
                        verifying = true;
                        showProtocolPage();
                    }
                }, PermissionHelper.getMediaPermissions());

            }
        });
    }

    /**
     * Receives the verification outcome and clears verifying first, so the retry button below can
     * start a new attempt.
     */
    public void showVerifyResult(boolean success) {
        verifying = false;//关闭人脸识别
        contentLayout.removeAllViews();
        if (success) {
            contentView = getLayoutInflater().inflate(R.layout.view_face_verify_true, contentLayout, false);
            // Only the success branch updates the cached user: it marks the user verified with 1
            // and saves it back.
            userInfo.setIsRealVerifty(1);//设置成功
            RemoteApi.cacheUserInfo(userInfo);
        } else {
            contentView = getLayoutInflater().inflate(R.layout.view_face_verify_false, contentLayout, false);
            // On failure stepButton is re-pointed at the new view's button, which restarts
            // verification directly without the protocol page.
            stepButton = contentView.findViewById(R.id.btn_step);
            stepButton.setSelected(true);
            stepButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (verifying) {
                        return;
                    }
                    verifying = true;//准备实人识别
                    presenter.startVerify();
                }
            });
        }
        contentLayout.addView(contentView);
    }
}
