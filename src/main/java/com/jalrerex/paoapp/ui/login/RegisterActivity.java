/*
 * Registration screen that validates phone, verification code and a repeated password, then
 * submits them through LoginHelper.resetPassword with the stored login token. The send-code button
 * requests a code and, on success, starts a 60-second countdown on itself. An agreement toggle
 * must be on before submitting; its state is saved to preferences, and the first time it is turned
 * on the third-party SDKs are initialised. After submission the account key is appended to a
 * stored JSON list and the user is routed to profile completion or the main screen. loadingDialog
 * is shown before each network call and dismissed on each outcome.
 */
package com.jalrerex.paoapp.ui.login;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Application;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuxing.jalrerex.R;
import com.jverifylib.JVerifyUtil;
import com.jalrerex.paoapp.nim.NimManager;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import screen.ScreenHelper;

import java.util.ArrayList;
import java.util.List;

import app.dialog.LoadingDialog;

import account.DownloadRepository;
import account.RemoteApi;

import app.util.CountDownHelper;

import app.analytics.Analytics;
import app.launcher.Navigator;
import app.model.AppConfig;
import app.model.UserAccount;
import app.model.UserInfo2;
import app.session.LoginHelper;
import app.util.AppInfo;
import app.util.ClickUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtil;

import net.melsatia.ResultObserver;
import net.melsatia.Singleton;

import app.AppContext;

import app.risk.SdkConfig;

import io.reactivex.Flowable;
import io.reactivex.Flowable;

/**
 * 注册界面
 */

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_vert_code)
    public EditText etVertCode;
    @BindView(R.id.tv_send_code)
    public TextView tvSendCode;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.et_pwd_sure)
    public EditText et_pwd_sure;
    @BindView(R.id.ic_back)
    public ImageView ic_back;
    @BindView(R.id.tv_click_login)
    public TextView tvclickLogin;
    @BindView(R.id.tv_agreement)
    public TextView tv_agreement;
    @BindView(R.id.tv_agreement_check)
    public TextView tvAgreementCheck;
    @BindView(R.id.agreement_ll)
    public View agreement_ll;

    /**
     * Created in initDo with a 60,000 ms total and 1,000 ms ticks on tvSendCode; started only
     * after a code request succeeds.
     */
    public CountDownHelper sendCodeTimer;
    public LoadingDialog loadingDialog;
    public String loginToken;
    public boolean agreementChecked;
    /**
     * Guards initSdks so it runs at most once per activity instance, even if the agreement is
     * toggled off and on again.
     */
    public boolean initPending = true;

    public static void initCrashReport(Application context) {
        String packageName = context.getPackageName();
        String processName = AppInfo.getProcessName(android.os.Process.myPid());

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads are enabled only in the main process, or when the process name cannot be
        // determined.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    public final void refreshAgreementText() {
        tvAgreementCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(agreementChecked ? R.drawable.ic_agreement_p : R.drawable.ic_agreement_n, 0, 0, 0);
        SpannableStringBuilder stringBuilder = buildAgreementText();
        tv_agreement.setText(stringBuilder);
        // A transparent highlight keeps a tapped link from flashing a background;
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        tv_agreement.setHighlightColor(Color.TRANSPARENT);
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Every refresh writes the current agreement state to preferences.
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, agreementChecked);
    }

    public void shakeAgreement() {
        float length = 100;
        // Thirteen keyframes swing 0, -L, 0, L three times and settle at 0; this holder uses L =
        // 100 pixels.
        PropertyValuesHolder m1 = PropertyValuesHolder.ofFloat("translationX", 0,
                -length, 0, length, 0, -length, 0, length, 0, -length, 0, length,
                0);
        // The second holder animates the same translationX with a tenth of the amplitude, L = 10.
        length /= 10;
        PropertyValuesHolder m2 = PropertyValuesHolder.ofFloat("translationX", 0,
                -length, 0, length, 0, -length, 0, length, 0, -length, 0, length,
                0);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(agreement_ll,
                m1, m2).setDuration(600);
        objectAnimator.setInterpolator(new DecelerateInterpolator(1.0f));
        objectAnimator.start();
        ToastUtil.showToast("请勾选同意再进行登录");
    }

    @Override
    public int getContentViewId() {
        // Status bar styling is applied here as a side effect of supplying the layout id.
        isStatusBarTextBlack = false;
        StatusBarHelper.setTranslucentStatus(this);
        StatusBarHelper.setLightStatusBar(true, this);
        return R.layout.activity_register;
    }

    @Override
    public void initDo() {
        sendCodeTimer = new CountDownHelper(this, 60000L, 1000L, tvSendCode);
        refreshAgreementText();
    }

    @Override
    public void onBackPressed() {
        // Opens the phone-login screen before the default back handling finishes this activity.
        Navigator.startLoginPhone(RegisterActivity.this);
        super.onBackPressed();
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);
        setBackGroup(com.jpushlib.R.color.white);
        Analytics.trackEvent(this, "LOGIN_INDEX_ENTER");
        // An empty string when no token is stored. It is passed unchanged to resetPassword.
        loginToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "");
        //初始化布局
        ScreenHelper.adjustLayout(AppContext.getApplication());
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon opens the startTpLogin destination and closes this activity.
                Navigator.startTpLogin(RegisterActivity.this);
                finish();
            }
        });
    }

    @Override
    @OnClick({R.id.tv_click_login, R.id.ic_back})
    public void onClick(View view) {
        // Drops rapid repeat taps before any handling.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // Only tv_click_login acts here, and only while a top activity is known; ic_back taps
        // reaching this method do nothing.
        if (view.getId() == R.id.tv_click_login && AppContext.getTopActivity() != null) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        sendCodeTimer.onFinish();
        super.onDestroy();
    }

    public void onRegisterClicked(View v) {

        String phone = etPhone.getText().toString().trim();
        // Checks run in order and stop at the first failure: trimmed phone of at least 11
        // characters (length only, so 12345678901a passes with 12), non-empty code, untrimmed
        // password of at least 6 characters matching the confirmation exactly, then the agreement.
        if (phone.length() < 11) {
            ToastUtil.showToastRes(R.string.input_correct_phone_please);
            return;
        }
        String verifyCode = etVertCode.getText().toString().trim();
        if (verifyCode.length() < 1) {
            ToastUtil.showToastRes(R.string.input_correct_verifycode_please);
            return;
        }

        String password = etPassword.getText().toString();
        if (password.length() < 6) {
            ToastUtil.showToastRes(R.string.input_correct_password_please);
            return;
        }
        if (!password.equals(et_pwd_sure.getText().toString())) {
            ToastUtil.showToastRes(R.string.input_password_not_same);
            return;
        }
        if (!agreementChecked) {
            // Without consent nothing is sent; the agreement row shakes and a toast prompts the
            // user.
            shakeAgreement();
            return;
        }

        loadingDialog.show();
        Analytics.trackEvent(getMContext(), "REGISTER_Click");
        // The account result is turned into a stream of UserInfo2; errors from either the submit
        // or the user-info fetch reach the error consumer below.
        LoginHelper.resetPassword(phone, verifyCode, password, loginToken)
                .flatMapPublisher(new Function<UserAccount, Flowable<UserInfo2>>() {
                    @Override
                    public Flowable<UserInfo2> apply(UserAccount account) throws Exception {
                        // 数据存储
                        saveRegisteredPhone(account.getPrimaryKey());
                        // 如果是新用户，则新建自己的个人信息
                        if (account.getNeedCompleteInfo() == 1) {
                            Navigator.startCompleteInfoDefault(RegisterActivity.this);
                            getLoadingDialog(RegisterActivity.this).dismiss();
                            // An empty stream completes without emitting, so the success consumer
                            // never runs and this activity stays open.
                            return Flowable.empty();
                        }
                        // 老用户去获取信息
                        return RemoteApi.getUserInfoAndSave(account.getPrimaryKey()).toFlowable();
                    }
                }).subscribe(new Consumer<UserInfo2>() {
            @Override
            public void accept(UserInfo2 userInfo2) throws Exception {
                // For code 1 this activity stays open; only the else branch finishes it. Both
                // branches dismiss the dialog.
                if (userInfo2.getSetinfo() == 1) { //完善资料
                    Navigator.startCompleteInfoDefault(RegisterActivity.this);
                    getLoadingDialog(RegisterActivity.this).dismiss();
                } else {
                    Navigator.startMainClearTop(RegisterActivity.this);
                    finish();
                    getLoadingDialog(RegisterActivity.this).dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The exception message is shown as it is and the dialog closed, so the user can
                // submit again.
                ToastUtil.showToast(throwable.getMessage());
                getLoadingDialog(RegisterActivity.this).dismiss();

            }
        });

    }

    @OnClick({R.id.tv_agreement_check, R.id.tv_send_code})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_agreement_check) {
            // Each tap flips the state and redraws the icon and the links.
            agreementChecked = !agreementChecked;
            refreshAgreementText();
            // 首次勾选同意时初始化各SDK
            if (agreementChecked && initPending) {
                initSdks();
                // Cleared after the first init, so later toggles only flip and persist the
                // agreement state.
                initPending = false;
            }
        } else {
            String phone = etPhone.getText().toString().trim();
            // Same 11-character minimum as submission.
            if (phone.length() < 11) {
                ToastUtil.showToastRes(R.string.input_correct_phone_please);
                return;
            }
            loadingDialog.show();
            // Request type 1 is sent with the phone; the countdown starts only on success, so an
            // error leaves it idle.
            RemoteApi
                    .getCodeByType(1, phone)
                    .subscribe(new ResultObserver<Singleton>() {
                        @Override
                        public void onError(String message) {
                            ToastUtil.showToast(message);
                            getLoadingDialog(RegisterActivity.this).dismiss();
                        }

                        @Override
                        public void onSuccess(Singleton data) {
                            getSendCodeTimer(RegisterActivity.this).start();
                            ToastUtil.showToastRes(R.string.send_success);
                            getLoadingDialog(RegisterActivity.this).dismiss();
                        }

                    });
        }
    }

    /**
     * Builds the consent sentence with two clickable, uncoloured-underline links. The privacy link
     * carries the package name, Base64-encoded on one line and URL-encoded, as _t.
     */
    public SpannableStringBuilder buildAgreementText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        final int color = getResources().getColor(R.color.black_1A1A1A);

        SpannableString userAgreement = new SpannableString("《用户协议》");
        SpannableString privacyPolicy = new SpannableString("《隐私权政策》");
        userAgreement.setSpan(createLinkSpan(color, "https://app.example/help/policy.html"), 0, userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(createLinkSpan(color, String.format("%s?_t=%s", "https://app.example/help/privacy.php", Uri.encode(Base64.encodeToString(getPackageName().getBytes(), Base64.NO_WRAP)))), 0, privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("登录或注册即代表同意").append(userAgreement).append("与").append(privacyPolicy).append("");
        return builder;
    }

    @NonNull
    public final ClickableSpan createLinkSpan(@ColorInt int color, String link) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Navigator.startBrowser(RegisterActivity.this, link, null, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link colour and underline; both are then overridden
                // with the given colour and no underline.
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * Runs only after consent, from onViewClicked. Remote config is fetched with errors ignored,
     * then each SDK is set up in sequence, ending with crash reporting, an application state reset
     * and a layout adjustment.
     */
    public final void initSdks() {
        // 初始化SDK
        DownloadRepository.fetchRemoteConfig().subscribe(new ResultObserver<AppConfig>() {
            @Override
            public void onError(String message) {
                // nothing to do
            }
        });
        AppInfo.init(this);     // 提前准备
        JVerifyUtil.init(this);
        SdkConfig.setEnabled(true);
        NimManager.initSdkOnce(getMContext());
        initCrashReport(AppContext.getApplication());
        BaseApplication.getInstance().resetState();
        ScreenHelper.adjustLayout(AppContext.getApplication());
    }

    /**
     * Appends the account key to a JSON array kept in preferences, starting a new list when none
     * is stored. There is no duplicate check: saving a onto [a] stores [a, a].
     */
    public void saveRegisteredPhone(String account) {
        String lstPhones = PropertiesUtil.getInstance().getString(
                PropertiesUtil.SpKey.REGISTER_IN_LIST, null);
        List<String> list;
        if (lstPhones == null) {
            list = new ArrayList<>();
        } else {
            list = JSON.parseArray(lstPhones, String.class);
        }
        list.add(account);
        PropertiesUtil.getInstance().putString(
                PropertiesUtil.SpKey.REGISTER_IN_LIST, JSON.toJSONString(list));
    }

    /**
     * Static accessors used by the anonymous callbacks above to reach this activity's dialog and
     * timer.
     */
    public static LoadingDialog getLoadingDialog(RegisterActivity registerActivity) {
        return registerActivity.loadingDialog;
    }

    public static CountDownHelper getSendCodeTimer(RegisterActivity registerActivity) {
        return registerActivity.sendCodeTimer;
    }
}
