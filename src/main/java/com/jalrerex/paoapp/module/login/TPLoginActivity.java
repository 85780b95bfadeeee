/*
 * Drives the third-party login screen: no login button works until the user ticks an agreement
 * row, and that consent is stored in preferences. Consent through the agreement row or the dialog
 * runs SDK and remote-config setup followed by checkLoginState at most once per instance.
 * checkLoginState moves a user with cached info to the next screen. Login results arrive as
 * Intents, from the WX/QQ helper activities through onActivityResult, or through onNewIntent and
 * the launch Intent. handleLoginIntent turns them into a submitLogin call, and the one-tap carrier
 * path goes through JVerifyUtil and loginByFastToken. showUserStatus chooses the next screen from
 * the login type and the cached teenager mode.
 */
package com.jalrerex.paoapp.module.login;

import event.EventBusManager;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.fuxing.jalrerex.R;
import com.jverifylib.JVerifyUtil;
import com.jalrerex.paoapp.dialog.AgreementTipsDialog;
import com.jalrerex.paoapp.mvp.presenter.LoginPresenter2;
import com.jalrerex.paoapp.nim.NimManager;
import com.jalrerex.paoapp.thirdparty.qq.QQActionActivity;
import com.jalrerex.paoapp.thirdparty.wx.WXActionActivity;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.StatusCode;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.ref.WeakReference;

import net.melsatia.ResultObserver;
import net.melsatia.SafeSubscriber;

import app.risk.SdkConfig;

import app.AppContext;

import app.model.AppConfig;
import app.model.RealmUserConfig;
import app.model.UserAccount;
import app.model.UserInfo2;

import account.DownloadRepository;
import account.RemoteApi;
import account.UserRepository2;

import app.launcher.Navigator;

import com.netease.nim.uikit.common.util.string.StringUtil;

import app.util.AppInfo;
import app.util.ClickUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtil;

import app.callback.UserStatusView;

import app.dialog.LoadingDialog;

/**
 * 1.获取用户信息 微信QQ登录
 * 2.极速认证
 */
public class TPLoginActivity extends BaseActivity implements JVerifyUtil.JVerifyCallBack, UserStatusView,
        BaseDialogFragment.DialogResultListener {

    /**
     * Intent extra holding a serializable TPUserInfo that handleLoginIntent reads. A WXUserInfo is
     * handled as WX and any other model as QQUserInfo.
     */
    public static final String USER_INFO_KEY = "userInfo";
    /**
     * Intent extra carrying a logout status code. Any non-zero value stops checkLoginState from
     * navigating automatically, and the kick-out code also shows an alert.
     */
    public static final String LOGOUT_KEY = "logout";

    @BindView(R.id.tv_agreement_check) public TextView tvAgreementCheck;

    public LoginPresenter2 loginPresenter;
    /**
     * Saved login token read in initView, or an empty string when none is stored. It is sent with
     * both submitLogin and loginByFastToken.
     */
    public String userToken;
    /**
     * Overwritten from the LOGOUT_KEY extra on every handleLoginIntent call; 0 means no logout.
     */
    public int logoutStatus = 0;
    /**
     * Shown while a login request is running and dismissed by each outcome callback. onDestroy
     * sets it to null, which the null checks in the callbacks depend on.
     */
    public LoadingDialog progressDialog;
    @BindView(R.id.agreement_ll) public View agreement_ll;

    /**
     * True only on the first visit to this screen, because initView writes the stored flag back to
     * false right away. It decides whether the agreement dialog opens on its own.
     */
    public boolean firstIn;
    /**
     * Mirrors the AGREE_AGREEMENT preference. While it is false, every login button is blocked.
     */
    public boolean agreed;

    /**
     * 是否可以触发抖动效果
     */
    public boolean agreementShakeEnabled = true;
    /**
     * Cleared after the first consent-triggered initDataAndSdk/checkLoginState pair. Ticking the
     * agreement off and on again therefore does not repeat setup.
     */
    public boolean pendingInit = true;


    /**
     * Configures crash reporting to upload only from the main process. A process counts as main
     * when its name equals the package name or when the name cannot be resolved (null).
     */
    public static void initCrashReport(Application application) {
        Context context = application;
        //bugly初始化
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        String packageName = context.getPackageName();
        String processName = AppInfo.getProcessName(android.os.Process.myPid());
        // Example: a process named "pkg:remote" in package "pkg" gets false, so its crashes are
        // not uploaded.
        boolean isMainProcess = processName == null || processName.equals(packageName);
        strategy.setUploadProcess(isMainProcess);     //上报进程控制
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * Setup that this class calls only after the user consents: fetch remote config, then
     * initialize app info, one-tap verification, the risk SDK, the IM SDK and crash reporting,
     * then reset the application state.
     */
    public final void initDataAndSdk() {
        Log.i("initDataAndSDK", "第三方初始化成功-TPLoginActivity");
        // Only the error callback is overridden, and it does nothing. A failed config fetch
        // therefore does not stop the rest of setup.
        DownloadRepository.fetchRemoteConfig().subscribe(new ResultObserver<AppConfig>() {
            @Override
            public void onError(String error) {
            }
        });
        AppInfo.init(this);

        JVerifyUtil.init(this);

        SdkConfig.setEnabled(true);

        NimManager.initSdkOnce(getMContext());
        initCrashReport(AppContext.getApplication());

        BaseApplication.getInstance().resetState();
    }

    /**
     * Syncs the checkbox label and icon with agreed. Call it after every change to agreed, because
     * the view does not watch the field.
     */
    public final void refreshAgreementCheck() {
        tvAgreementCheck.setText(agreed ? "我已阅读并同意" : "请阅读并同意");
        tvAgreementCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(agreed ? R.drawable.ic_agreement_p : R.drawable.ic_agreement_n, 0, 0, 0);
    }

    /**
     * Plays a 600 ms decelerating horizontal shake on the agreement row. Every keyframe list ends
     * at 0, so the row comes to rest where it started. A toast then tells the user to tick the
     * box.
     */
    public void shakeAgreementView() {
        PropertyValuesHolder h1 = PropertyValuesHolder.ofFloat("translationX",
                0, -1 * 100, 0, 1 * 100, 0, -1 * 100, 0, 1 * 100, 0, -1 * 100, 0, 1 * 100, 0);

        PropertyValuesHolder h2 = PropertyValuesHolder.ofFloat("translationX",
                0, -1 * 10, 0, 1 * 10, 0, -1 * 10, 0, 1 * 10, 0, -1 * 10, 0, 1 * 10, 0);
        final ObjectAnimator shakeAnimator = ObjectAnimator.ofPropertyValuesHolder(agreement_ll, h1, h2).setDuration(600);
        shakeAnimator.setInterpolator(new DecelerateInterpolator(1));
        shakeAnimator.start();
        ToastUtil.showToast("请勾选同意再进行登录");
    }

    /**
     * Besides returning the layout, makes the status bar translucent as part of view setup.
     */
    @Override
    public int getContentViewId() {
        StatusBarHelper.setTranslucentStatus(this);
        return R.layout.activity_tplogin_layout;
    }

    /**
     * One handler for all five bound views. The agreement-row branch returns before the ClickUtils
     * double-click filter, so toggles are never filtered. The other buttons are debounced and
     * blocked until consent is given.
     */
    @OnClick({R.id.fr_phone, R.id.fr_qq, R.id.fr_wenxin, R.id.tv_login_or_regist, R.id.agreement_ll})
    public void click(View v) {

        if (v.getId() == R.id.agreement_ll) {
            agreed = !agreed;
            refreshAgreementCheck();
            // Saved at once so initView restores it on the next launch.
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, agreed);
            // Unticking never undoes setup. Only a tick while pendingInit is still true runs it.
            if (agreed && pendingInit) {
                initDataAndSdk();
                checkLoginState();
                pendingInit = false;
            }
            return;
        }

        if (ClickUtils.isFastDoubleClick())
            return;
        // With shaking enabled (the default), the user only sees the shake and the toast.
        // Otherwise the tips dialog opens, and its onDialogResult with code 100 grants consent.
        if (!agreed) {
            if (agreementShakeEnabled) {
                shakeAgreementView();
            } else {
                new AgreementTipsDialog().setResultListener(TPLoginActivity.this).show(getSupportFragmentManager(), null);
            }
            return;
        }
        switch (v.getId()) {
            case R.id.fr_phone:
                Navigator.startLoginPhone(this);
                finish();
                break;
            case R.id.fr_wenxin:
                // WX and QQ both use request code 10. onActivityResult does not check the code and
                // treats any non-null data as a login result.
                startActivityForResult(new Intent(this, WXActionActivity.class), 10);
                break;
            case R.id.fr_qq:
                startActivityForResult(new Intent(this, QQActionActivity.class), 10);
                break;
            case R.id.tv_login_or_regist:
                // When carrier verification is available, shows the spinner and starts one-tap
                // login; jVerifySuccess, jVerifyCancel, onTipMsg or goPhoneLogin follow. Otherwise
                // falls back to phone login and closes this screen.
                boolean isSupport = JVerificationInterface.checkVerifyEnable(this);
                if (isSupport) {
                    getProgressDialog().show();
                    JVerifyUtil.login(new WeakReference<>(this), this);
                } else {
                    Navigator.startLoginPhone(this);
                    finish();
                }
                break;
        }
    }

    @Override
    public void initView() {

        // Switches JCollectionAuth collection off on every launch, before any consent check.
        JCollectionAuth.setAuth(this, false);

        progressDialog = new LoadingDialog(this, R.string.str_requesting);

        isStatusBarTextBlack = false;

        TextView tvAgreement = (TextView) findViewById(R.id.tv_agreement);

        SpannableStringBuilder span = new SpannableStringBuilder();

        appendAgreementLinks(span, Color.WHITE);
        tvAgreement.setText(span);
        // A transparent highlight hides the tap flash on the links. LinkMovementMethod is what
        // lets the ClickableSpans receive clicks.
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        loginPresenter = new LoginPresenter2(this);

        userToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "");

        // Read with a default of true and then set to false immediately, so only the very first
        // visit sees the dialog.
        firstIn = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, true);
        if (firstIn) {
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, false);
        }

        agreed = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);

        if (firstIn) {
            new AgreementTipsDialog().setResultListener(TPLoginActivity.this).show(getSupportFragmentManager(), null);
        }

        // 本地无用户信息时重置已同意状态
        if (RemoteApi.getCachedUserInfo() == null && agreed) {
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
            agreed = false;
        }

        // After the reset above, agreed can only be true when cached user info exists. Automatic
        // routing therefore happens only for returning users who already agreed.
        if (agreed) {
            checkLoginState();
        }

        // Runs after any reset so the label shows the final consent state.
        refreshAgreementCheck();
    }

    /**
     * Decides whether the user can skip this screen. A login result in the launch Intent comes
     * first and is submitted. A non-zero logout status keeps the user here. Otherwise a cached
     * user goes to profile completion (setinfo 1) or to main. With no cached user, only an account
     * whose needCompleteInfo is 1 goes to completion.
     */
    public final void checkLoginState() {
        // handleLoginIntent also sets logoutStatus from the Intent, so it has to run before the
        // logoutStatus check below.
        if (handleLoginIntent(getIntent()))
            return;
        UserInfo2 userInfo = RemoteApi.getCachedUserInfo();

        if (logoutStatus != 0) {
            // Only the kick-out code shows an alert; any other non-zero status returns silently.
            if (logoutStatus == StatusCode.KICKOUT.getValue()) {
                EasyAlertDialogHelper.showOneButtonDiolag(this, getString(R.string.kickout_notify), String.format(getString(R.string.kickout_content), ""), getString(com.jpushlib.R.string.ok), true, null);
            }
            return;
        }

        if (userInfo != null) {
            //判断是否完善用户信息
            if (userInfo.getSetinfo() == 1) {
                // Unlike the main-screen branch, this one does not finish, so the login screen
                // stays on the back stack.
                Navigator.startCompleteSexAvatarInfoFor(TPLoginActivity.this, null);
            } else {
                Navigator.startMainClearTop(this);
                finish();
            }
        } else {
            UserAccount account = RemoteApi.getCurrentUserCache();
            if (null == account || account.getNeedCompleteInfo() != 1) {
                return;
            }
            Navigator.startCompleteSexAvatarInfoFor(TPLoginActivity.this, null);
        }
    }

    /**
     * Appends both document titles in 《》 brackets as coloured clickable spans. The caller's
     * TextView needs LinkMovementMethod for the clicks to fire.
     */
    public void appendAgreementLinks(SpannableStringBuilder span, @ColorInt int color) {
        SpannableString agreement = new SpannableString("用户协议");

        SpannableString privacy = new SpannableString("隐私权政策");
        agreement.setSpan(userAgreementSpan(color), 0, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(privacyPolicySpan(color), 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        span.append("《")
                .append(agreement)
                .append("》与《")
                .append(privacy)
                .append("》");
    }

    /**
     * Opens the user agreement in the in-app browser. updateDrawState keeps the default link
     * styling and changes only the colour.
     */
    @NonNull
    public final ClickableSpan userAgreementSpan(@ColorInt final int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Navigator.startBrowser(TPLoginActivity.this, "https://app.example/help/policy.html", null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
            }
        };
    }

    @NonNull
    public final ClickableSpan privacyPolicySpan(@ColorInt final int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View v) {
                try {
                    String packageName = getPackageName();
                    // The package name is Base64-encoded without line wrapping, URL-encoded, and
                    // sent as the _t parameter; for example "a.b" becomes "YS5i". Uri.encode
                    // escapes any '+', '/' or '=' that Base64 produces.
                    String encoded = Uri.encode(Base64.encodeToString(packageName.getBytes(), Base64.NO_WRAP));
                    String url = String.format("%s?_t=%s", "https://app.example/help/privacy.php", encoded);

                    Navigator.startBrowser(TPLoginActivity.this, url, null, true);
                } catch (Exception e) {
                    // Any failure is only logged, so the click then opens nothing.
                    Log.e(TPLoginActivity.class.getName(), e.getMessage());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
            }
        };
    }

    /**
     * Returns true only when the Intent carries a TPUserInfo, after handing it to the presenter.
     * Otherwise dismisses the spinner and returns false. In both cases logoutStatus is first
     * overwritten from the Intent, with a default of 0.
     */
    public final boolean handleLoginIntent(Intent data) {
        final TPUserInfo model = (TPUserInfo) data.getSerializableExtra(USER_INFO_KEY);
        logoutStatus = data.getIntExtra(LOGOUT_KEY, 0);
        if (model == null) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            return false;
        }

        final String uid;
        final String nickname;
        final String headImgUrl;
        final String unionId;
        final String platform;

        // Any model that is not a WXUserInfo is cast to QQUserInfo, so only these two types are
        // expected here.
        if (model instanceof WXUserInfo) {
            WXUserInfo wxUserInfo = (WXUserInfo) model;

            uid = StringUtil.nullToEmpty(wxUserInfo.uid);
            nickname = StringUtil.nullToEmpty(wxUserInfo.nickname);
            headImgUrl = StringUtil.nullToEmpty(wxUserInfo.avatarUrl);
            unionId = StringUtil.nullToEmpty(wxUserInfo.unionId);
            platform = "wx";
        } else {
            QQUserInfo qqUserInfo = (QQUserInfo) model;

            uid = StringUtil.nullToEmpty(qqUserInfo.extraFieldOne);
            nickname = StringUtil.nullToEmpty(qqUserInfo.nickname);
            headImgUrl = StringUtil.nullToEmpty(qqUserInfo.figureUrlQq2);
            unionId = StringUtil.nullToEmpty(qqUserInfo.extraFieldTwo);
            platform = "qq";
        }

        // The token saved in initView goes along and is empty when none was stored.
        loginPresenter.submitLogin(model, platform, uid, nickname, headImgUrl, 0,
                unionId, userToken);

        return true;
    }

    /**
     * Runs on the UI thread because it dismisses the spinner, opens phone login and closes this
     * screen.
     */
    @Override
    public void goPhoneLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getProgressDialog() != null)
                    getProgressDialog().dismiss();
                Navigator.startLoginPhone(TPLoginActivity.this);
                finish();
            }
        });
    }

    /**
     * Records the CARD_AGREEMENT flag, then hands the carrier token to the presenter. The spinner
     * stays up until a result callback arrives.
     */
    @Override
    public void jVerifySuccess(String token) {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.CARD_AGREEMENT, true);

        loginPresenter.loginByFastToken(token, userToken);
    }

    @Override
    public void onTipMsg(String msg) {
        if (progressDialog != null)
            progressDialog.dismiss();
        ToastUtil.showToast(msg);
    }

    private LoadingDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Only dismisses the spinner; the user stays on this screen to try again.
     */
    @Override
    public void jVerifyCancel() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getProgressDialog() != null)
                    getProgressDialog().dismiss();
            }
        });
    }

    /**
     * Ignores both the request and result codes. Any non-null data shows the spinner and is
     * parsed. A cancelled WX return with no userInfo extra shows the spinner and hides it again
     * inside handleLoginIntent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {

            if (progressDialog != null)
                progressDialog.show();

            this.handleLoginIntent(data);
        }
    }

    /**
     * Detaches the presenter and drops the dialog before super, so later callbacks find a null
     * dialog.
     */
    @Override
    public void onDestroy() {
        EventBusManager.getInstance().refresh(this);
        if (loginPresenter != null)
            loginPresenter.detachView();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * A login result delivered to a running instance is handled like the launch Intent.
     * getIntent() is not replaced here, so checkLoginState still reads the original launch Intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLoginIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBusManager.getInstance().refresh(this);
    }

    /**
     * Grants consent only for request code 100 and only when shaking is disabled. It then mirrors
     * the agreement-row path, including the one-time setup.
     */
    @Override
    public void onDialogResult(int requestCode, Intent data) {
        if (requestCode == 100 && !agreementShakeEnabled) {
            agreed = true;
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, agreed);
            refreshAgreementCheck();

            if (pendingInit) {
                initDataAndSdk();
                checkLoginState();
                pendingInit = false;
            }
        }
    }

    @Override
    public void initDo() {

    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void onStatusChanged() {

    }

    @Override
    public void onTipMsg(int msgId) {

    }

    /**
     * Dismisses the spinner before navigating.
     */
    @Override
    public void showUserStatus(int type, TPUserInfo model) {
        getProgressDialog().dismiss();
        navigateAfterLogin(type, model);
    }

    /**
     * Type 1 leads to profile completion with the model; any other type leads to main. Teenager
     * mode 1 sends both to the teenager-mode close screen with code 1 or 2 and does not finish
     * this activity. Example: type 2 with mode 0 opens main and finishes. Errors are ignored and
     * leave the user here.
     */
    public final void navigateAfterLogin(final int type, final TPUserInfo model) {
        UserRepository2.getCachedInfo(false)
                .subscribeWith(new SafeSubscriber<RealmUserConfig>() {
                    @Override
                    public void onSafeNext(RealmUserConfig userConfig) {
                        int mode = userConfig.getTeenagerMode();
                        if (type == 1) {
                            if (mode == 1) {
                                Navigator.startTeenagerModeClose(TPLoginActivity.this, 1, model);
                            } else {
                                Navigator.startCompleteSexAvatarInfoFor(TPLoginActivity.this, model);
                                finish();
                            }
                        } else {
                            if (mode == 1) {
                                Navigator.startTeenagerModeClose(TPLoginActivity.this, 2, null);
                            } else {
                                Navigator.startMainClearTop(TPLoginActivity.this);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ignore) {

                    }
                });
    }
}
