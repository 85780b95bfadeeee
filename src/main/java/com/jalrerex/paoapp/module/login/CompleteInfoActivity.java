/*
 * Collects a newly signed-in user's nickname, birthday, avatar and optional invite code, then
 * submits them. Starting values come from a WeChat or QQ profile in the intent or, without one,
 * from a server-made random nickname and an avatar URL extra. The start button validates the form
 * and shows the underage dialog, and only that dialog's OK path calls submitUserInfo.
 * submitUserInfo posts the profile, reloads the user, then opens the main screen, showing the
 * anti-fraud dialog first when flagged. Height and weight are separate: each wheel popup posts
 * both current selections together through updateUserBrief.
 */
package com.jalrerex.paoapp.module.login;

import common.DatePickerHelper;
import app.util.DensityUtils;

import app.util.ImageLoader;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.fuxing.jalrerex.R;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.jalrerex.paoapp.dialog.gift.AntiFraudDialog;
import com.jalrerex.paoapp.dialog.gift.UnderageDialog;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;

import popup.BottomPopup;

import io.reactivex.functions.Function;

import net.melsatia.ResultObserver;

import app.analytics.Analytics;

import java.util.Arrays;
import java.util.Map;

import app.dialog.LoadingDialog;

import app.model.UserInfo2;
import app.model.UserAccount;

import app.util.StatusBarHelper;
import app.util.ToastUtil;
import app.util.ClickUtils;

import account.RemoteApi;

import app.launcher.Navigator;

import app.base.ActivityStack;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

import io.reactivex.SingleSource;

/**
 * <p>
 * 完善资料
 * <br/>
 * 昵称、生日、头像
 *
 */
public class CompleteInfoActivity extends BaseActivity {


    /**
     * Intent extra keys read in initDo: USER_INFO holds a serializable TPUserInfo, the sex extra
     * an int, and the head URL extra a string.
     */
    public static final String USER_INFO = "userInfo";
    public static final String USER_INFO_SEX = "userInfoSex";
    public static final String USER_INFO_HEAD_URL = "userInfoHeadUrl";
    /**
     * Starts empty; updateUserInfo overwrites it with the edit text just before submitting, so the
     * text box is what gets sent.
     */
    public String nickname = "";
    public String headUrl;
    public String loginToken;
    @BindView(R.id.et_invite)
    public EditText etInvite;
    /**
     * Read from etInvite only at submit time, so an empty box sends an empty string.
     */
    public String inviteCode;
    @BindView(R.id.nick_name_et)
    public EditText nick_name_et;
    @BindView(R.id.birth_tv)
    public TextView birth_tv;
    /**
     * Text such as "2000-3-7" from the date picker, also seeded from birth_tv's text in initView;
     * an empty value blocks submission.
     */
    public String birthday;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    @BindView(R.id.ll_height_weight)
    public View ll_height_weight;
    @BindView(R.id.height_tv)
    public TextView height_tv;
    @BindView(R.id.weight_tv)
    public TextView weight_tv;

    public int sex = 1;
    public UnderageDialog underageDialog;

    /**
     * Replaced by each showWheelPicker call; the popup's buttons dismiss whichever popup this
     * field holds at click time.
     */
    public BottomPopup popupWindow;

    /**
     * Wheel labels filled in initDo; the selected strings hold either one of these labels or a
     * body-info value from the cached profile.
     */
    public String[] heights;
    public String[] weights;
    public String selectedHeight;
    public String selectedWeight;


    /**
     * Kept from the first step of submitUserInfo so the success callback and the anti-fraud close
     * path can read antiFraud and redPacket; still null if that step never delivered a response.
     */
    public UserUpdateResp userUpdateResp;

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        // Status bar setup runs here, whenever the base class asks for the layout id.
        isStatusBarTextBlack = false;
        StatusBarHelper.setTranslucentStatus(this);
        StatusBarHelper.setLightStatusBar(true, this);
        return R.layout.activity_complete_info;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initDo() {
        // A missing extra gives 1. Sex 0 is refused later in updateUserInfo. It is read
        // first, as fetchNickname asks for a nickname of this sex.
        sex = getIntent().getIntExtra(USER_INFO_SEX, 1);
        TPUserInfo tpUserInfo = (TPUserInfo) getIntent().getSerializableExtra(USER_INFO);
        // Third-party path: nickname and avatar come from the WeChat or QQ profile; any other
        // TPUserInfo subtype leaves nickname empty and headUrl null.
        if (tpUserInfo != null) {
            if (tpUserInfo instanceof WXUserInfo) {
                WXUserInfo info = (WXUserInfo) tpUserInfo;
                nickname = info.nickname;
                headUrl = info.avatarUrl;
            } else if (tpUserInfo instanceof QQUserInfo) {
                QQUserInfo info = (QQUserInfo) tpUserInfo;
                nickname = info.nickname;
                headUrl = info.figureUrlQq2;
            }
            // Puts the cursor after a prefilled nickname; skipped when the nickname is empty.
            nick_name_et.setText(nickname);
            if (!TextUtils.isEmpty(nickname)) {
                nick_name_et.setSelection(nickname.length());
            }
        } else {
            // Without a profile, the nickname arrives asynchronously from the server and the
            // avatar comes from the head URL extra, which may be null.
            fetchNickname();
            headUrl = getIntent().getStringExtra(USER_INFO_HEAD_URL);
        }
        ImageLoader.loadDefault(headUrl, iv_icon);
        // Empty string when no token is stored; it is passed to the update call as is.
        loginToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "");
        // Both caches are read once here. A null userService makes updateUserInfo send the user
        // back to login; profileData is only used to restore height or weight when a picker is
        // closed.
        userService = RemoteApi.getCurrentUserCache();
        profileData = RemoteApi.getCachedUserInfo();
        prepareData();
        // Heights 150..190 give 41 labels and weights 40..100 give 61; index i holds the value
        // start + i.
        heights = new String[41];
        for (int i = 150; i <= 190; i++) {
            heights[i - 150] = String.valueOf(i);
        }
        weights = new String[61];
        for (int i = 40; i <= 100; i++) {
            weights[i - 40] = String.valueOf(i);
        }
        // The default index is length / 2 - 1: for heights 41 / 2 - 1 = 19, giving "169"; for
        // weights 61 / 2 - 1 = 29, giving "69".
        selectedHeight = heights[heights.length / 2 - 1];
        selectedWeight = weights[weights.length / 2 - 1];
        if (height_tv != null) {
            height_tv.setText(selectedHeight);
        }
        if (weight_tv != null) {
            weight_tv.setText(selectedWeight);
        }
    }

    public final void prepareData() {

    }

    @Override
    public void initView() {
        Analytics.trackEvent(getMContext(), "COMPLETE_INFO_Click");
        loadingDialog = new LoadingDialog(this);
        datePicker = DatePickerHelper.create(this);
        datePicker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Parts are joined with no padding, so 2000, 3, 7 becomes "2000-3-7"; this exact
                // string is sent as the birthday.
                birthday = String.format("%s-%s-%s", year, month, day);
                birth_tv.setText(birthday);
            }
        });
        // Takes whatever birth_tv shows at start, so any preset text there passes the birthday
        // check without a date being picked.
        birthday = birth_tv.getText().toString();
        underageDialog = new UnderageDialog();
        // The underage dialog gates submission: cancel finishes every activity in ActivityStack
        // and ends the process, while OK submits.
        underageDialog.setCallback(new UnderageDialog.Callback() {
            @Override
            public void doCancelAction() {
                underageDialog.dismiss();
                ActivityStack.getInstance().finishAll();
                System.exit(0);
            }

            @Override
            public void doOkAction() {
                underageDialog.dismiss();
                submitUserInfo();
            }
        });
    }

    /**
     * Called only from the underage dialog's OK; the loading dialog shown here is dismissed in
     * both callbacks.
     */
    public final void submitUserInfo() {
        loadingDialog.show();
        inviteCode = etInvite.getText().toString();
        // Two-step chain: the update response is stored in userUpdateResp, then the full user info
        // is fetched by the cached user id. Only the second step's result reaches onSuccess, and a
        // failure in either step reaches onError.
        RemoteApi.updateUserInfo(nickname, birthday, sex, headUrl, loginToken, inviteCode, "0")
                .flatMap(new Function<UserUpdateResp, SingleSource<UserInfo2>>() {
                    @Override
                    public SingleSource<UserInfo2> apply(UserUpdateResp data) throws Exception {

                        userUpdateResp = data;

                        return RemoteApi.getUserInfoAndSave(userService.getUserId());
                    }
                }).subscribe(new ResultObserver<UserInfo2>() {
            @Override
            public void onSuccess(UserInfo2 data) {
                loadingDialog.dismiss();
                // Anti-fraud status "1" moves navigation into the dialog's dismiss callback; any
                // other status, or no antiFraud data, opens main at once with the red packet, if
                // any.
                if (userUpdateResp != null && userUpdateResp.antiFraud != null
                        && "1".equals(userUpdateResp.antiFraud.status)) {
                    showAntiFraudDialog();
                    return;
                }
                Navigator.startMainWithRedpacket(CompleteInfoActivity.this,
                        userUpdateResp == null ? null : userUpdateResp.redPacket);
                finish();

            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
                loadingDialog.dismiss();
            }
        });
    }

    public final void showAntiFraudDialog() {
        AntiFraudDialog antiFraudDialog = new AntiFraudDialog();
        Bundle bundle = new Bundle();
        // Arguments are set only when anti-fraud data exists; otherwise the dialog receives none.
        if(userUpdateResp != null && userUpdateResp.antiFraud != null){
            bundle.putString("title", userUpdateResp.antiFraud.title);
            bundle.putString("icon_url", userUpdateResp.antiFraud.iconUrl);
            bundle.putString("content", userUpdateResp.antiFraud.content);
            bundle.putString("tip", userUpdateResp.antiFraud.tip);
            bundle.putString("tip_color", userUpdateResp.antiFraud.tipColor);
            bundle.putInt("time", userUpdateResp.antiFraud.time);
            antiFraudDialog.setArguments(bundle);
        }

        // Closing the dialog is what opens main and finishes this activity.
        antiFraudDialog.setDismissCallback(() -> onAntiFraudClosed(antiFraudDialog));
        showDialogSafely(this, antiFraudDialog);
    }

    private void onAntiFraudClosed(AntiFraudDialog dialog) {
        dialog.dismiss();
        Navigator.startMainWithRedpacket(CompleteInfoActivity.this,
                userUpdateResp == null ? null : userUpdateResp.redPacket);
        finish();
    }

    public DatePicker datePicker;
    public UserAccount userService;
    public UserInfo2 profileData;

    @OnClick({R.id.change_tv, R.id.btn_start, R.id.birth_ll, R.id.ic_back, R.id.birth_tv, R.id.height_tv, R.id.weight_tv})
    public void onViewClicked(View v) {
        // Fast repeated clicks are dropped here, on top of the debouncing listeners the binding
        // installs.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.btn_start:
                updateUserInfo();
                break;
            case R.id.change_tv:
                fetchNickname();
                break;
            case R.id.birth_tv:
            // The birthday text and its container open the same picker.
            case R.id.birth_ll:
                datePicker.show();
                break;
            case R.id.height_tv:
                // The int chooses which selection field the wheel updates: 0 for height, 1 for
                // weight.
                showWheelPicker(heights, 0);
                break;
            case R.id.weight_tv:
                showWheelPicker(weights, 1);
                break;
        }
    }

    /**
     * Checks run in order: missing cached user (go to login and finish), sex 0, empty nickname,
     * empty birthday; each failure returns without submitting. Passing all of them shows the
     * underage dialog rather than submitting directly.
     */
    public final void updateUserInfo() {
        if (userService == null) {
            ToastUtil.showToastRes(com.jpushlib.R.string.login_invalid);
            Navigator.startTpLogin(this);
            finish();
            return;
        }
        if (sex == 0) {
            ToastUtil.showToast(getString(R.string.complete_sex_hint));
            return;
        }

        nickname = nick_name_et.getText().toString();

        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showToast("请输入昵称");
            return;
        }

        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showToast("请输入生日");
            return;
        }
        // 提交
        Analytics.trackEvent(getMContext(), "COMPLETE_INFO_FINISH");
        showDialogSafely(this, underageDialog);
    }

    /**
     * Returns silently on null arguments or on a finishing or destroyed activity. A dialog already
     * added is removed first, since showing an added DialogFragment again throws. The tag is the
     * dialog's simple class name.
     */
    public void showDialogSafely(FragmentActivity activity, DialogFragment dialog) {
        if (activity == null || dialog == null) {
            return;
        }
        if (dialog.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction().remove(dialog).commit();
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    public void fetchNickname() {
        // Sex 0 is requested as 1, and the value is sent as a string such as "1".
        int useSex = sex == 0 ? 1 : sex;
        RemoteApi.getRandomNickname(String.valueOf(useSex))
                .subscribe(new ResultObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> data) {
                        // A response without a "nickname" key leaves the current text unchanged.
                        if (data != null && data.containsKey("nickname")) {
                            nick_name_et.setText(data.get("nickname"));
                            if (!TextUtils.isEmpty(nick_name_et.getText())) {
                                nick_name_et.setSelection(nick_name_et.getText().length());
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    public LoadingDialog loadingDialog;

    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The callback is cleared before dismissing, so the dialog no longer holds the exit and
        // submit paths of this activity.
        if (underageDialog != null && underageDialog.isVisible()) {
            underageDialog.clearCallback();
            underageDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds a fresh popup on each call, with the wheel starting at the current selection for its
     * type.
     */
    public void showWheelPicker(final String[] dataArray, final int type) {
        View view = getLayoutInflater().inflate(R.layout.pop_edit_data, null, false);
        WheelView wheelView = view.findViewById(R.id.wheelview_single);
        wheelView.setData(Arrays.asList(dataArray));
        if (type == 0) {
            wheelView.setDefaultValue(selectedHeight);
        } else if (type == 1) {
            wheelView.setDefaultValue(selectedWeight);
        }
        wheelView.setTextColor(0xff333333);
        wheelView.setTextSize(16);
        wheelView.setIndicatorEnabled(true);
        wheelView.setIndicatorColor(0xffcccccc);
        wheelView.setIndicatorSize(DensityUtils.dp2px(this, 1));
        wheelView.setItemSpace(3);
        wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                // The selection is stored as the wheel moves, before send is pressed; position 0
                // in heights, for example, gives "150".
                if (type == 0) {
                    selectedHeight = dataArray[position];
                } else if (type == 1) {
                    selectedWeight = dataArray[position];
                }
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelLoopFinished(WheelView view) {

            }
        });
        view.findViewById(R.id.send_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends both values, not only the one this wheel edits.
                updateHeightWeight(selectedHeight, selectedWeight);
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing restores the edited value from the body info of the profile cached in
                // initDo when present; without it the scrolled value stays selected, though it was
                // never sent.
                popupWindow.dismiss();
                if (profileData != null && profileData.getBodyInfo() != null) {
                    if (type == 0) {
                        selectedHeight = profileData.getBodyInfo().getHeight();
                    } else if (type == 1) {
                        selectedWeight = profileData.getBodyInfo().getWeight();
                    }
                }
            }
        });
        popupWindow = new BottomPopup.Builder(this)
                .setFocusable(true)
                .setBackgroundAlpha(0.5f)
                .setContentView(view)
                .setSize(DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        popupWindow.dimBackground();
        // The height/weight row supplies the window, and the popup is placed at its bottom.
        popupWindow.showAtLocation(ll_height_weight, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The first argument is null. The text views change only after the server accepts the pair, so
     * on error the old labels stay.
     */
    public void updateHeightWeight(final String height, final String weight) {
        RemoteApi.updateUserBrief(null, height, weight)
                .subscribe(new ResultObserver<UserUpdateResp>() {
                    @Override
                    public void onSuccess(UserUpdateResp data) {
                        if (height_tv != null) {
                            height_tv.setText(height);
                        }
                        if (weight_tv != null) {
                            weight_tv.setText(weight);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
    }
}
