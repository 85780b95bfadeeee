/*
 * Lets the signed-in user edit their profile: nickname, birthday, height, weight, job and avatar.
 * initView takes the cached user and reloads it from the server. initDo builds the loading dialog,
 * the birthday picker and the fixed height and weight lists. onViewClicked sends each row to
 * another screen, a wheel popup or the date picker. Popup choices are kept in job, height and
 * weight, which submitUserInfo sends together before getUserInfo reloads the user and updateUI
 * redraws the labels. Avatar uploads start from onActivityResult, and onDialogResult asks for the
 * image permission before opening the camera.
 */
package com.jalrerex.paoapp.ui.activity;

import common.DatePickerHelper;
import app.util.DensityUtils;

import account.RemoteApi;

import app.dialog.LoadingDialog;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.UserInfo2;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.luck.picture.lib.entity.LocalMedia;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.UserUpdateResp;

import popup.BottomPopup;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.melsatia.ResultObserver;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import com.luck.picture.lib.basic.PictureSelector;

import app.util.MediaPicker;
import app.util.PermissionHelper;
import app.util.ToastUtil;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public class EditMainActivity extends BaseActivity implements BaseDialogFragment.DialogResultListener{
    /**
     * Holds the current profile. It is replaced on each successful reload, gives getUserInfo its
     * user id and gives the popup's close button its values to restore.
     */
    public UserInfo2 userInfo;
    public static final int MAX_BIRTH_YEAR = 2035;
    @BindView(R.id.ll_nickname)
    public LinearLayout llNickname;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.ll_sex)
    public LinearLayout llSex;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.ll_birthday)
    public LinearLayout llBirthday;
    @BindString(com.jpushlib.R.string.gender_female)
    public String female;
    @BindString(com.jpushlib.R.string.gender_male)
    public String male;
    public WheelView wheelViewMinutes;
    public BottomPopup popupDialog;
    public View popupView;
    public DatePicker birthdayPicker;
    @BindView(R.id.tv_height)
    public TextView tv_height;
    @BindView(R.id.tv_weight)
    public TextView tv_weight;
    @BindView(R.id.tv_job)
    public TextView tv_job;
    @BindView(R.id.tv_star)
    public TextView tv_star;

    public String[] jobOptions;
    public String[] heightOptions;
    public String[] weightOptions;

    /**
     * The three strings below hold the pending wheel values. Each popup writes only its own field,
     * but the send button submits all three together.
     */
    public LoadingDialog loadingDialog;
    public String job;
    public String height;
    public String weight;

    /**
     * Fills jobOptions from the server. On error the array stays as it was, so the job row ignores
     * taps while it is null.
     */
    public void loadJobOptions() {
        RemoteApi.getProfessions().subscribe(new ResultObserver<>() {
            @Override
            public void onError(String errMsg) {

            }

            @Override
            public void onSuccess(List<String> bean) {
                jobOptions = new String[bean.size()];
                jobOptions = bean.toArray(jobOptions);
            }
        });
    }

    @OnClick({R.id.ll_nickname, R.id.ll_birthday,R.id.wight_ll,R.id.job_ll,
            R.id.height_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_nickname:
                startActivity(new Intent(this, NickNameActivity.class));
                break;
            case R.id.height_ll:
                showWheelPopup(heightOptions,1);
                break;
            case R.id.job_ll:
                // The job list arrives asynchronously, so a tap on this row does nothing until
                // loadJobOptions has succeeded.
                if (jobOptions == null) {
                    return;
                }
                showWheelPopup(jobOptions, 0);

                break;
            case R.id.wight_ll:
                showWheelPopup(weightOptions,2);
                break;
            case R.id.ll_birthday:
                // birthdayPicker is created by showBirthdayPicker from initDo, so this row depends
                // on initDo having run.
                birthdayPicker.show();
                break;
        }
    }
    /**
     * Builds the birthday picker and its callback without showing it; onViewClicked shows it.
     */
    public final void showBirthdayPicker() {
        birthdayPicker = DatePickerHelper.create(this);
        // 设置回调

        birthdayPicker.setOnDatePickedListener((year, month, day) -> {
            // The date is joined without zero padding, so 1990, 5 and 9 give 1990-5-9. That exact
            // string is sent to the server and later shown on the label.
            String birthDate = String.format("%s-%s-%s", year, month, day);
            uploadBirthday(birthDate);
        });
    }
    /**
     * Needs loadingDialog from initDo. The dialog is dismissed on both success and error, and the
     * label changes only after the server accepts the date.
     */
    public final void uploadBirthday(String birthDate) {
        loadingDialog.show();
        RemoteApi.updateBirthday(birthDate).subscribe(new ResultObserver<UserUpdateResp>() {
            @Override
            public void onSuccess(UserUpdateResp bean) {
                ToastUtil.showToastRes(R.string.update_success);
                loadingDialog.dismiss();
                tvBirthday.setText(birthDate);
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.showToast(errMsg);
                loadingDialog.dismiss();
            }
        });
    }
    /**
     * Builds a new wheel popup on each call. type selects which pending field it drives: 0 is job,
     * 1 is height and 2 is weight.
     */
    public void showWheelPopup(String[] data, int type) {
        popupView = getLayoutInflater().inflate(R.layout.pop_edit_data, null, false);
        wheelViewMinutes = popupView.findViewById(R.id.wheelview_single);
        // The wheel starts one below the middle, at index length/2 - 1. The 41 heights give index
        // 19, which is 169, and the 61 weights give index 29, which is 69. The matching field gets
        // that item at once, so send works without scrolling.
        wheelViewMinutes.setData(Arrays.asList(data), data.length / 2 - 1);
        if (type == 0) {
            job=data[data.length / 2 - 1];
        } else if (type == 1) {
            height=data[data.length / 2 - 1];
        } else if (type == 2) {
            weight=data[data.length / 2 - 1];
        }
        wheelViewMinutes.setTextColor(0xFF333333);
        wheelViewMinutes.setTextSize(16);
        wheelViewMinutes.setIndicatorEnabled(true);
        wheelViewMinutes.setIndicatorColor(0xFFCCCCCC);
        wheelViewMinutes.setIndicatorSize(DensityUtils.dp2px(this, 1));
        wheelViewMinutes.setItemSpace(3);
        wheelViewMinutes.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                // Each settled selection overwrites only the pending value for this popup's type.
                if (type == 0) {
                    job=data[position];
                } else if (type == 1) {
                    height=data[position];
                } else if (type == 2) {
                    weight=data[position];
                }
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelLoopFinished(WheelView view) {

            }
        });


        // The lambda reads popupDialog when tapped, and by then the field has been assigned
        // further down. Send uploads all three pending values and then closes the popup.
        popupView.findViewById(R.id.send_btn).setOnClickListener(v -> {
            submitUserInfo(height, weight, job);
            popupDialog.dismiss();
        });
        popupView.findViewById(R.id.close_iv).setOnClickListener(v -> {
            popupDialog.dismiss();
            // The popup closes first. If the user has no body info, the pending value keeps
            // whatever the wheel last held.
            if (userInfo.getBodyInfo() == null) {
                return;
            }
            // 关闭时恢复为当前资料中的值
            if (type == 0) {
                job = userInfo.getBodyInfo().getJob();
            } else if (type == 1) {
                height = userInfo.getBodyInfo().getHeight();
            } else if (type == 2) {
                weight = userInfo.getBodyInfo().getWeight();
            }

        });
        // The popup is the screen width less 30 dp, wraps its content in height, and is placed at
        // the bottom of the window that llBirthday belongs to.
        popupDialog = new BottomPopup.Builder(this)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5F)
                .setContentView(popupView)
                .setSize(DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        popupDialog.dimBackground();
        popupDialog.showAtLocation(llBirthday, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sends job, height and weight in one request. Success starts a full reload instead of setting
     * the labels from the local values.
     */
    public void submitUserInfo(String height, String weight, String job) {
        RemoteApi.updateUserBrief(job, height, weight).subscribe(new ResultObserver<UserUpdateResp>() {

            @Override
            public void onSuccess(UserUpdateResp bean) {
                getUserInfo();
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.showToast(errMsg);
            }
        });
    }

    public void getUserInfo() {
        // Uses the id of the user held now, so userInfo must already be set; initView takes it
        // from the cache before calling here.
        RemoteApi.getUserInfoAndSave(userInfo.getUserId()).subscribe(new ResultObserver<>() {
            @Override
            public void onError(String errMsg) {
                ToastUtil.showToast(errMsg);
            }

            @Override
            public void onSuccess(UserInfo2 bean) {
                userInfo = bean;
                updateUI();
            }
        });
    }

    /**
     * Gender 1 shows the male label and any other value shows the female one. The three body-info
     * labels stay unchanged when the server returns no body info.
     */
    public final void updateUI() {
        if (userInfo == null) {
            return;
        }
        tvNickname.setText(userInfo.getNickname());
        tvSex.setText(userInfo.getGender() == 1 ? male : female);
        tvBirthday.setText(userInfo.getBirthday());
        if (userInfo.getBodyInfo() != null) {
            tv_height.setText(userInfo.getBodyInfo().getHeight());
            tv_weight.setText(userInfo.getBodyInfo().getWeight());
            tv_job.setText(userInfo.getBodyInfo().getJob());
        }
        tv_star.setText(userInfo.getConstellation());
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_main;
    }

    @Override
    public void initDo() {
        loadingDialog=new LoadingDialog(this);
        showBirthdayPicker();
        // 身高：150到190
        heightOptions = new String[41];
        for (int i = 150; i <= 190; i++) {
            heightOptions[i - 150] = String.valueOf(i);
        }
        weightOptions = new String[61];
        for (int i = 40; i <= 100; i++) {
            weightOptions[i - 40] = String.valueOf(i);
        }


    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.edit_info);
        userInfo = RemoteApi.getCachedUserInfo();
        getUserInfo();
        loadJobOptions();
    }

    /**
     * Uploads a local image, then registers the returned path as the avatar. If uploadAvatarLarge
     * returns null, the method stops here with a failure toast.
     */
    public final void uploadAvatar(String path) {
        loadingDialog.show();
        Single<String> observable1 = RemoteApi.uploadAvatarLarge(path);
        if (observable1 == null) {
            ToastUtil.showToastRes(R.string.upload_failed);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            return;
        }

        // flatMap starts the avatar update only after the image upload has emitted its path, so a
        // failed upload skips the update and reaches onError.
        Single<String> observable2 = observable1.flatMap(new Function<>() {
            @Override
            public SingleSource<String> apply(String imagePath) throws Exception {


                // The combiner returns r2, so the chain emits the uploaded path and drops the
                // avatar update response.
                return Single.zip(
                        RemoteApi.updateAvatar(imagePath),
                        Single.just(imagePath),
                        new BiFunction<UserUpdateResp, String, String>() {
                            @Override
                            public String apply(UserUpdateResp r1, String r2) throws Exception {
                                return r2;
                            }
                        }

                );
            }

        });


        observable2.subscribe(new ResultObserver<>() {
            @Override
            public void onError(String errMsg) {
                ToastUtil.showToastRes(R.string.upload_failed);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String bean) {
                // Success only shows a toast; no avatar view on this screen is refreshed.
                ToastUtil.showToastRes(R.string.upload_image_success);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Only request code 1 is handled. Each selected item uploads its cropped path
            // separately, so several items mean several uploads sharing one loading dialog.
            if (requestCode == 1) {
                List<LocalMedia> selected = PictureSelector.obtainSelectorList(data);
                if (selected == null) return;
                for (LocalMedia media : selected) {
                    uploadAvatar(media.getCutPath());
                    Log.e("media", media.getCutPath());
                }
            }
        }
    }

    @Override
    public void onDialogResult(int messageId, Intent data) {
        // Message 1 requests READ_MEDIA_IMAGES and opens the camera through MediaPicker only once
        // the permission is granted. A refusal shows a toast naming the permission.
        if (messageId == 1) {
            List<String> list = new ArrayList<>();
            list.add("android.permission.READ_MEDIA_IMAGES");
            PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestSuccess() {
                    MediaPicker.openCamera(EditMainActivity.this, true);
                }

                @Override
                public void onRequestFail(String permission) {
                    ToastUtil.showToast(String.format("请同意%s，用于访问本地相册，上传头像功能", permission));
                }


            }, list);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
