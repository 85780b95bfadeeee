/*
 * Shows the signed-in user's editable profile and sends each edit to the server. It starts from
 * the cached user, builds the pickers and list adapters in initDo, and reloads the user on every
 * resume; bindUserInfo then fills the text fields, album strip, verification list and label lists.
 * Birthday, height and weight edits call RemoteApi directly. Height and weight share one bottom
 * wheel popup that keeps its choices in selectedHeight and selectedWeight and sends both together,
 * then reloads the profile. Avatar changes go from SelectPhotoDialog's result through a permission
 * request to the media picker, and a pick returned with request code 1 is uploaded and saved as
 * the avatar.
 */
package com.jalrerex.paoapp.ui.activity;

import common.DatePickerHelper;

import app.util.DensityUtils;

import app.util.ImageLoader;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CommonDialog;
import app.launcher.Navigator;
import app.tag.UriRouter;
import app.util.JsonUtils;
import app.util.MediaPicker;
import app.util.PermissionHelper;
import app.util.StatusBarHelper;
import app.util.ToastUtil;

import account.GiftRepository;
import account.RemoteApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuxing.jalrerex.R;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrerex.paoapp.adapter.InfoLabelAdapter;
import com.jalrerex.paoapp.adapter.UserVerifyAdapter;
import com.jalrerex.paoapp.dialog.SelectPhotoDialog;
import com.jalrerex.paoapp.module.face.RealVerifyAct;
import com.jalrerex.paoapp.module.mine.ManagePhotoActivity;
import com.jalrerex.paoapp.module.mine.PhotoViewActivity;
import com.jalrerex.paoapp.module.mine.adapter.FriendInfoPhotoAdapter;
import com.jalrerex.paoapp.widget.MyLayoutManager;
import com.quaroro.apppublicmodule.module.report.SpacingDecoration;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.UserUpdateResp;

import popup.BottomPopup;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import com.github.gzuliyujiang.dialog.DialogConfig;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import net.melsatia.ResultObserver;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import app.dialog.LoadingDialog;

import com.luck.picture.lib.basic.PictureSelector;

import app.model.IdNameItem;
import app.model.GiftItem2;
import app.model.ItemList;
import app.model.MediaPost;
import app.model.UserInfo2;

import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * 个人信息编辑
 */
public class UserEditInfoActivity extends BaseActivity implements BaseDialogFragment.DialogResultListener {


    /**
     * Returns false so the base activity draws no title bar; the back_iv view handled in onClick
     * serves as the back control.
     */
    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        // The status-bar settings are applied here, so they run whenever the base class asks for
        // the layout id.
        isStatusBarTextBlack = false;
        StatusBarHelper.setLightStatusBar(true, this);
        return R.layout.act_edit_user_info;
    }

    @BindView(R.id.avatar_image)
    ImageView avatar_image;

    @BindView(R.id.video_image)
    ImageView video_image;

    //生日
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;

    @BindView(R.id.verify_rv)
    RecyclerView verify_rv;

    //身高
    @BindView(R.id.tv_height)
    TextView tv_height;
    /**
     * Holds one of the heightOptions strings. updateProfile sends it together with selectedWeight,
     * and it stays null until the height popup has been opened.
     */
    private String selectedHeight;

    //体重
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    /**
     * Holds one of the weightOptions strings. It stays null until the weight popup has been
     * opened, so a height-only save sends null for weight.
     */
    private String selectedWeight;

    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;


    //星座
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    /**
     * Wheel dialog over the twelve signs, built in showConstellationPicker; picking an option
     * changes only tv_constellation's text.
     */
    private OptionPicker constellationPicker;

    @BindView(R.id.want_rv)
    RecyclerView want_rv;
    @BindView(R.id.interest_rv)
    RecyclerView interest_rv;

    @BindView(R.id.empty_interest_tv)
    TextView empty_interest_tv;
    @BindView(R.id.empty_want_tv)
    TextView empty_want_tv;
    /**
     * Each adapter holds one label list from the user's body info. Its getLabelNames result is
     * passed to UserLabelActivity as "ids".
     */
    private InfoLabelAdapter interestAdapter;
    private InfoLabelAdapter wantAdapter;

    //真人认证
    @BindView(R.id.verify_ll)
    LinearLayout verify_ll;

    //个性签名
    @BindView(R.id.sign_tv)
    TextView sign_tv;


    //性别
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    /**
     * Lists the entries of the user's verify detail. Any row opens the same verifyId through
     * UriRouter.
     */
    private UserVerifyAdapter verifyAdapter;

    //姓名
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Handles every click bound by the annotation. Text fields open their own editor activities,
     * birthday uses the prebuilt date picker, and height and weight share showWheelPopup, told
     * apart by the type argument.
     */
    @Override
    @OnClick({R.id.back_iv, R.id.interest_tv, R.id.want_tv, R.id.ll_signature, R.id.avatar_rl, R.id.video_rl,
            R.id.ll_name, R.id.ll_birthday, R.id.ll_height, R.id.ll_weight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.interest_tv:
                // The label screen gets the type key and the names the adapter currently shows, so
                // it works from what is on screen rather than from userInfo.
                Intent intent1 = new Intent(getMContext(), UserLabelActivity.class);
                intent1.putExtra("type", "hobby");
                intent1.putStringArrayListExtra("ids", interestAdapter.getLabelNames());
                startActivity(intent1);
                break;
            case R.id.want_tv:
                Intent intent = new Intent(getMContext(), UserLabelActivity.class);
                intent.putStringArrayListExtra("ids", wantAdapter.getLabelNames());
                intent.putExtra("type", "expects");
                startActivity(intent);
                break;
            case R.id.ll_signature:
                Intent intent2 = new Intent(this, SignatureActivity.class);
                startActivity(intent2);
                break;
            case R.id.avatar_rl:
                new SelectPhotoDialog().setResultListener(this).show(getSupportFragmentManager(), null);
                break;
            case R.id.video_rl:
                //上传拍照视频
                if (userInfo.getIsRealVerifty() == 0) {
                    new CommonDialog(getMContext()).setTitle("温馨提示").setContent("真人认证通过后即可上传形象视频哦").setConfirm("去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent5 = new Intent(getMContext(), RealVerifyAct.class);
                            startActivity(intent5);
                        }
                    }).show(view);
                } else if (userInfo.getIsRealVerifty() == 2) {
                    // The confirm handler is empty, so the button only closes the dialog.
                    new CommonDialog(getMContext()).setTitle("温馨提示").setContent("您已申请过了，请耐心等待哦").setConfirm("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show(view);
                } else {
                    PermissionHelper.requestCamera(UserEditInfoActivity.this, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestFail(String failPermissions) {
                            ToastUtil.showToast(String.format("请同意%s，用于采集音视频数据", failPermissions));
                        }

                        @Override
                        public void onRequestSuccess() {

                            // Recording is started with request code 202.
                            Navigator.startVideoRecord(UserEditInfoActivity.this, 202, 0);
                        }
                    });
                }
                break;
            case R.id.ll_name:
                Intent intent3 = new Intent(this, NickNameActivity.class);
                startActivity(intent3);
                break;
            case R.id.ll_birthday:
                // datePicker is created by showDatePicker in initDo, which must have run before
                // this click.
                datePicker.show();
                break;
            case R.id.ll_height:
                // Type 0 tells showWheelPopup to write selectedHeight; type 1 (weight, below)
                // writes selectedWeight.
                showWheelPopup(heightOptions, 0);
                break; // 身高
            case R.id.ll_weight:
                showWheelPopup(weightOptions, 1);
                break; //体重
        }
    }


    /**
     * Filled in initDo. heightOptions holds "150" to "190" (41 entries) and weightOptions holds
     * "40" to "100" (61 entries).
     */
    private String[] heightOptions;
    private String[] weightOptions;


    /**
     * Replaced on each showWheelPopup call. The popup's buttons dismiss whichever popup the field
     * points to at that moment.
     */
    private BottomPopup popup;
    private View popupView;
    private WheelView wheelView;

    @Override
    public void initView() {
        // The loading dialog is created first because every network method below shows it.
        loadingDialog = new LoadingDialog(this);
        userInfo = RemoteApi.getCachedUserInfo();
        // Without a cached user there is no user id to reload, so the screen closes.
        if (userInfo == null) {
            finish();
        }
    }

    @Override
    public void initDo() {
        // The pickers are built once here, before any click can open them.
        showDatePicker();
        showConstellationPicker();

        // Index i - 150 holds i, so index 0 is "150" and index 40 is "190".
        heightOptions = new String[190 - 150 + 1]; // 总数 = 最大值 - 最小值 + 1
        for (int i = 150; i <= 190; i++) {
            heightOptions[i - 150] = String.valueOf(i); // 将每个数字转换为字符串
        }

        // Index i - 40 holds i, so index 20 is "60" and index 60 is "100".
        weightOptions = new String[100 - 40 + 1]; // 总数 = 最大值 - 最小值 + 1
        for (int i = 40; i <= 100; i++) {
            weightOptions[i - 40] = String.valueOf(i); // 将每个数字转换为字符串
        }

        //相册
        rv_photo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Spacing values are converted from dp to pixels for this screen's density.
        rv_photo.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(this, 8), DensityUtils.dp2px(this, 10), true));

        interestAdapter = new InfoLabelAdapter();
        // Auto-measure lets the label list size itself to its items; each list gets its own layout
        // manager instance.
        RecyclerView.LayoutManager mLayoutManager1 = new MyLayoutManager();
        mLayoutManager1.setAutoMeasureEnabled(true);

        interest_rv.setLayoutManager(mLayoutManager1);
        interest_rv.setAdapter(interestAdapter);

        wantAdapter = new InfoLabelAdapter();
        RecyclerView.LayoutManager mLayoutManager2 = new MyLayoutManager();
        mLayoutManager2.setAutoMeasureEnabled(true);

        want_rv.setLayoutManager(mLayoutManager2);
        want_rv.setAdapter(wantAdapter);


        verifyAdapter = new UserVerifyAdapter(getMContext());
        verifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row leads to the same verifyId, so the clicked position is ignored. The
                // click does nothing when userInfo, its verify detail or the id is missing.
                if (userInfo != null && userInfo.getVerifyDetail() != null && !TextUtils.isEmpty(userInfo.getVerifyDetail().getVerifyId())) {
                    UriRouter.handleUri(UserEditInfoActivity.this, userInfo.getVerifyDetail().getVerifyId());
                }
            }
        });
        verify_rv.setAdapter(verifyAdapter);
        verify_rv.setLayoutManager(new LinearLayoutManager(getMContext()));

        // Gender 1 hides the whole real-person verification block.
        if (userInfo != null && userInfo.getGender() == 1) {
            verify_ll.setVisibility(View.GONE);
        }


    }


    /**
     * Shared by uploads, the birthday update and the profile reload.
     */
    private LoadingDialog loadingDialog;

    /**
     * 上传头像
     */
    private void uploadImage(String url) {

        // The dialog is shown before the upload starts, and each exit path below dismisses it.
        loadingDialog.show();
        Single<String> upload = RemoteApi.uploadAvatarLarge(url);
        // A null Single means no upload could be started, so the failure is reported at once.
        if (upload == null) {
            ToastUtil.showToastRes(R.string.upload_failed);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            return;
        }
        // The uploaded URL is zipped with updateAvatar. The URL is only emitted once both have
        // emitted, so success means the upload and the profile update both finished.
        upload.flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {
                // If either updateAvatar or the upload errors, the zip errors too and onError
                // reports failure.
                return Single.zip(RemoteApi.updateAvatar(s), Single.just(s), new BiFunction<UserUpdateResp, String, String>() {
                    @Override
                    public String apply(UserUpdateResp userUpdateResp, String s2) throws Exception {
                        return s2;
                    }
                });
            }
        }).subscribe(new ResultObserver<String>() {
            @Override
            public void onSuccess(String resp) {
                // On success only a toast appears; the avatar image is redrawn on the next
                // loadUserInfo.
                ToastUtil.showToastRes(R.string.upload_image_success);
                loadingDialog.dismiss();

            }

            @Override
            public void onError(String e) {
                ToastUtil.showToastRes(R.string.upload_failed);
                loadingDialog.dismiss();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles picker results only for request code 1 with RESULT_OK and data. Each selected
        // item's cropped path starts its own uploadImage call.
        if (resultCode == RESULT_OK && data != null && requestCode == 1) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList == null) {
                return;
            }
            for (LocalMedia localMedia : selectList) {
                uploadImage(localMedia.getCutPath());
                Log.e("media", localMedia.getCutPath());
            }
        }
    }

    /**
     * Creates the date picker once. A pick sends the birthday without zero padding, so year 1995,
     * month 3, day 7 becomes "1995-3-7".
     */
    private void showDatePicker() {
        datePicker = DatePickerHelper.create(this);
        datePicker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {

                String formattedDate = String.format("%s-%s-%s", year, month, day);
                updateBirthday(formattedDate);

            }
        });
    }

    private DatePicker datePicker;

    /**
     * The label changes only after the server accepts the date, so on failure the old text stays
     * and the error message is shown.
     */
    private void updateBirthday(String text) {
        loadingDialog.show();
        RemoteApi.updateBirthday(text).subscribe(new ResultObserver<UserUpdateResp>() {
            @Override
            public void onSuccess(UserUpdateResp resp) {
                ToastUtil.showToastRes(R.string.update_success);
                loadingDialog.dismiss();
                tv_birthday.setText(text);
            }

            @Override
            public void onError(String e) {
                ToastUtil.showToast(e);
                loadingDialog.dismiss();
            }
        });
    }

    private void showConstellationPicker() {

        // The list starts with Aquarius, so each index maps to a sign in this order.
        String[] stringArray = new String[]{"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        List<String> OptionList = new ArrayList<>();
        OptionList.addAll(Arrays.asList(stringArray));

        constellationPicker = new OptionPicker(this);
        constellationPicker.setData(OptionList);
        constellationPicker.setTitle("请选择");

        // Cyclic scrolling wraps from the last sign back to the first.
        constellationPicker.getWheelLayout().setCyclicEnabled(true);
        constellationPicker.getWheelLayout().setTextColor(getResources().getColor(R.color.gray));

        constellationPicker.getWheelLayout().setSelectedTextColor(getResources().getColor(com.jpushlib.R.color.colorAccent));

        // These colours are set on the shared DialogConfig object, not on this picker alone.
        DialogConfig.getDialogColor().setCancelTextColor(getResources().getColor(R.color.gray));
        DialogConfig.getDialogColor().setTitleTextColor(getResources().getColor(R.color.black));
        DialogConfig.getDialogColor().setOkTextColor(getResources().getColor(R.color.black));
        DialogConfig.getDialogColor().setSelectedTextColor(getResources().getColor(com.jpushlib.R.color.colorAccent));


        // Position 7 is the eighth entry, "处女座", shown when the dialog first opens.
        constellationPicker.setDefaultPosition(7);
        constellationPicker.setCanceledOnTouchOutside(true);
        // 设置选中监听器
        constellationPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                tv_constellation.setText((CharSequence) item);
            }
        });

        // While the wheel moves, the dialog title shows the sign currently under the indicator.
        constellationPicker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                constellationPicker.setTitle((CharSequence) item);
            }
        });


    }

    /**
     * Starts as the cached user from initView, and each bindUserInfo replaces it with the freshly
     * loaded user.
     */
    private UserInfo2 userInfo;

    /**
     * 用户信息
     */
    private void loadUserInfo() {
        loadingDialog.show();
        RemoteApi.getUserInfoAndSave(userInfo.getUserId()).flatMap(new Function<UserInfo2, SingleSource<List<GiftItem2>>>() {
            @Override
            public SingleSource<List<GiftItem2>> apply(UserInfo2 userInfo) throws Exception {
                bindUserInfo(userInfo);
                // The lambda parameter hides the field name. bindUserInfo has just assigned the
                // field, so this is the fresh user's id.
                return GiftRepository.fetchGiftItems(UserEditInfoActivity.this.userInfo.getUserId(), 6, 0);
            }
        }).subscribe(new ResultObserver<List<GiftItem2>>() {
            @Override
            public void onError(String e) {
                ToastUtil.showToast(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(List<GiftItem2> resp) {
                loadingDialog.dismiss();

            }
        });
    }


    private void bindUserInfo(UserInfo2 user) {
        // The field is assigned before the null check, so a null result clears userInfo and leaves
        // the views untouched.
        this.userInfo = user;
        if (this.userInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(user.getAvatar())) {
            ImageLoader.loadDefault(user.getAvatar(),  avatar_image);
        }
        // The video cover loads only when both the video and its picture are present.
        if (!TextUtils.isEmpty(user.getAvatarVideo()) && !TextUtils.isEmpty(user.getAvatarVideoPictures())) {
            ImageLoader.loadDefault( user.getAvatarVideoPictures(),  video_image);
        }


        ItemList userItemList = user.getAlbumPhoto();
        // A missing album is replaced by an empty list so the placeholder below always has
        // somewhere to go.
        if (user.getAlbumPhoto() == null || user.getAlbumPhoto().getAlbum() == null) {
            userItemList = new ItemList();

            userItemList.setAlbum(new RealmList<>());
        }

        // An empty MediaPost is inserted at index 0 as the first cell, so adapter position 0 is
        // always this placeholder.
        userItemList.getAlbum().add(0, new MediaPost());
        List<MediaPost> album = userItemList.getAlbum();
        // A new adapter is created and bound to rv_photo on every bind.
        FriendInfoPhotoAdapter friendInfoPhotoAdapter = new FriendInfoPhotoAdapter(true, user.getGender());
        friendInfoPhotoAdapter.setNewData(album);
        friendInfoPhotoAdapter.bindToRecyclerView(rv_photo);
        friendInfoPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only posts with a non-empty src are kept, which drops the placeholder: an album
                // of [placeholder, A, B] yields [A, B].
                List<MediaPost> mediaPosts = new ArrayList<>();
                for (int i = 0; i < album.size(); i++) {

                    if (!TextUtils.isEmpty(album.get(i).realmGet$src())) {
                        mediaPosts.add(album.get(i));
                    }
                }

                // Position 0 opens photo management. Other taps open the viewer with the adapter
                // position, which counts the placeholder, so tapping A sends 1.
                if (position == 0) {
                    Navigator.startWithStringExtra(UserEditInfoActivity.this, ManagePhotoActivity.class, "album_photo", JsonUtils.toJson(mediaPosts));
                } else {
                    Intent intent = new Intent(UserEditInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("position", position);
                    intent.putExtra("isMe", true);
                    intent.putExtra("dataList", JsonUtils.toJson(mediaPosts));

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }
        });
        // If verifyDetail is null, the list keeps its previous visibility and data.
        if (userInfo.getVerifyDetail() != null) {
            if (userInfo.getVerifyDetail().getVerifyList() != null && userInfo.getVerifyDetail().getVerifyList().size() > 0) {

                verifyAdapter.setNewData(userInfo.getVerifyDetail().getVerifyList());
                verify_rv.setVisibility(View.VISIBLE);
            } else {
                verify_rv.setVisibility(View.GONE);
            }

        }
        tv_name.setText(user.getNickname());
        // Gender 1 maps to 男, 2 to 女, and any other value to 未知.
        tv_sex.setText(1 == user.getGender() ? "男" : 2 == user.getGender() ? "女" : "未知");
        tv_birthday.setText(!TextUtils.isEmpty(user.getBirthday()) ? user.getBirthday() : "请选择生日");
        tv_constellation.setText(!TextUtils.isEmpty(user.getConstellation()) ? user.getConstellation() : "请选择星座");
        // A missing body info or an empty value shows the "去填写" prompt instead of a number.
        tv_height.setText(user.getBodyInfo() == null || TextUtils.isEmpty(user.getBodyInfo().getHeight()) ? "去填写" : user.getBodyInfo().getHeight());
        tv_weight.setText(user.getBodyInfo() == null || TextUtils.isEmpty(user.getBodyInfo().getWeight()) ? "去填写" : user.getBodyInfo().getWeight());

        if (TextUtils.isEmpty(userInfo.getSignText())) {

            sign_tv.setText("去填写");
        } else {
            sign_tv.setText( userInfo.getSignText());
        }
        // Label lists are refreshed only when body info exists; otherwise the adapters keep what
        // they last showed.
        if (user.getBodyInfo() != null) {
            RealmList<IdNameItem> wantList = user.getBodyInfo().getWantList();
            if (wantList != null && wantList.size() > 0) {
                want_rv.setVisibility(View.VISIBLE);
                empty_want_tv.setVisibility(View.GONE);
                wantAdapter.setNewData(wantList);
                wantAdapter.notifyDataSetChanged();
            } else {
                // An empty list clears the adapter, so getLabelNames then passes no preselected
                // names.
                wantAdapter.setNewData(new ArrayList<>());
                want_rv.setVisibility(View.GONE);
                empty_want_tv.setVisibility(View.VISIBLE);
            }
            RealmList<IdNameItem> interestList = user.getBodyInfo().getInterestList();
            if (interestList != null && interestList.size() > 0) {
                interest_rv.setVisibility(View.VISIBLE);
                empty_interest_tv.setVisibility(View.GONE);
                interestAdapter.setNewData(interestList);
                interestAdapter.notifyDataSetChanged();
            } else {
                interestAdapter.setNewData(new ArrayList<>());
                interest_rv.setVisibility(View.GONE);
                empty_interest_tv.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Inflates a fresh popup for each call. The wheel starts at index length / 2 - 1, which is 19
     * ("169") for height and 29 ("69") for weight.
     */
    public void showWheelPopup(String[] options, int type) {
        // 加载布局文件
        popupView = getLayoutInflater().inflate(R.layout.pop_edit_data, null, false);

        wheelView = popupView.findViewById(R.id.wheelview_single);
        List<String> list = new ArrayList<>(Arrays.asList(options));

        wheelView.setData(list, options.length / 2 - 1);
        if (type == 0) {
            // The matching field is preset to that start value, so confirming without scrolling
            // sends it.
            selectedHeight = options[options.length / 2 - 1];
        } else if (type == 1) {
            selectedWeight = options[options.length / 2 - 1];
        }
        //字体颜色
        wheelView.setTextColor(0xFF333333);
        //字体大小
        wheelView.setTextSize(16);
        //指示符 是添加选中项上下的线条
        wheelView.setIndicatorEnabled(true);
        //指示符 颜色
        wheelView.setIndicatorColor(0xFFCCCCCC);
        //指示符 线条大小
        wheelView.setIndicatorSize(DensityUtils.dp2px(this, 1));
        //item间距
        wheelView.setItemSpace(3);
        // Each settled wheel position overwrites the field chosen by type; the other listener
        // callbacks are not used.
        wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (type == 0) {
                    selectedHeight = (options[position]);
                } else if (type == 1) {

                    selectedWeight = (options[position]);
                }
            }

            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelLoopFinished(WheelView view) {

            }
        });


        View sendBtn = popupView.findViewById(R.id.send_btn);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are always sent, so the one not edited here keeps whatever it last
                // held, or null.
                updateProfile(selectedHeight, selectedWeight);
                popup.dismiss();
            }
        });
        View closeIv = popupView.findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭弹窗

                popup.dismiss();
                // Closing restores the chosen field from the stored body info and discards the
                // scrolled value; without body info, the scrolled value stays.
                if (userInfo.getBodyInfo() != null) {
                    if (type == 0)
                        selectedHeight = userInfo.getBodyInfo().getHeight();
                    else if (type == 1)
                        selectedWeight = userInfo.getBodyInfo().getWeight();
                }
            }
        });


        // The popup is 30dp narrower than the screen, wraps its content height, dims the
        // background to half alpha and sits at the bottom.
        popup = new BottomPopup.Builder(this).setOutsideTouchable(true).setBackgroundAlpha(0.5f).setContentView(popupView).setSize(DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 30), ViewGroup.LayoutParams.WRAP_CONTENT).create();
        popup.dimBackground();
        popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    public void updateProfile(String height, String weight) {
        // The first argument is passed as null and no loading dialog is shown. On success the
        // whole profile is reloaded to show the new values.
        RemoteApi.updateUserBrief(null, height, weight).subscribe(new ResultObserver<UserUpdateResp>() {
            @Override
            public void onSuccess(UserUpdateResp resp) {
                loadUserInfo();
            }

            @Override
            public void onError(String e) {
                ToastUtil.showToast(e);
            }
        });
    }

    @Override
    public void onDialogResult(int requestCode, Intent data) {
        // Request code 1 from SelectPhotoDialog asks for media permissions before opening the
        // picker; the chosen image comes back through onActivityResult.
        if (requestCode == 1) {
            PermissionHelper.requestPermissionsNoTag(this, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestFail(String failPermissions) {
                            ToastUtil.showToast(String.format("请同意%s，用于访问本地相册，上传头像功能", failPermissions));
                        }

                        @Override
                        public void onRequestSuccess() {
                            MediaPicker.openCamera(UserEditInfoActivity.this, true);
                        }
                    }
                    , PermissionHelper.getMediaPermissions());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows changes made in the name, signature and label screens
        // after the user returns.
        loadUserInfo();
    }

}
