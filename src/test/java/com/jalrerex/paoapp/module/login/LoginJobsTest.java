package com.jalrerex.paoapp.module.login;

import static com.pingan.baselibs.base.JobSteps.await;
import static com.pingan.baselibs.base.JobSteps.get;
import static com.pingan.baselibs.base.JobSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.net.ApiConfig;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.dialog.AgreementTipsDialog;
import com.jalrerex.paoapp.dialog.gift.AntiFraudDialog;
import com.jalrerex.paoapp.dialog.gift.UnderageDialog;
import com.jalrerex.paoapp.module.MainActivity;
import com.jalrerex.paoapp.module.StartActivity;
import com.jalrerex.paoapp.module.mine.TeenagerModeCloseActivity;
import com.jalrerex.paoapp.thirdparty.qq.QQActionActivity;
import com.jalrerex.paoapp.thirdparty.wx.WXActionActivity;
import com.jalrerex.paoapp.ui.login.RegisterActivity;
import com.jalrerex.paoapp.web.BrowserActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import account.RemoteApi;
import app.config.UserDataManager;
import app.model.UserAccount;
import app.session.LoginHelper;
import backend.BackendServer;

/** The jobs from the start to the main screen, through the app's screens against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        ApiConfig.host = backend.getUrl();
        ApiConfig.baseHost = backend.getUrl();
        ApiConfig.wxHost = backend.getUrl();
        UserDataManager.getInstance().clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A tap, then the time a user takes before the next one (the app drops taps 500 ms apart). */
    private static void click(android.view.View view) {
        view.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static void agree() {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, false);
    }

    /** Signs in by code as the login screens do and caches the profile, as a past session left it. */
    private UserAccount signIn(String phone) throws Exception {
        get(RemoteApi.getCodeByType(4, phone));
        UserAccount account = get(LoginHelper.loginByCode(phone, backend.state().verifyCode(phone), ""));
        get(RemoteApi.getUserInfoAndSave(account.getUserId()));
        return account;
    }

    private static StartActivity startApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        return start;
    }

    @Test
    public void startRoutesByAgreementCachedAccountAndTeenagerMode() throws Exception {
        TPLoginActivity login = next(startApp(), TPLoginActivity.class);
        assertNotNull(shown(login, AgreementTipsDialog.class));

        agree();
        backend.state().addUser("13800000020", "Nova", 2);
        signIn("13800000020");
        next(startApp(), MainActivity.class);

        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.TEENAGER_MODE_OPEN, true);
        // a finished profile goes on to main once the mode is off, as after a login
        assertEquals(2, next(startApp(), TeenagerModeCloseActivity.class).type);

        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.TEENAGER_MODE_OPEN, false);
        signIn("13800000021");
        next(startApp(), CompleteSexAvatarInfoActivity.class);
    }

    /** A user who leaves the launch screen before its timer ends is not sent on to another screen. */
    @Test
    public void leavingTheLaunchScreenEarlyOpensNothing() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        start.get().finish();
        start.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(start.get()).getNextStartedActivity());
    }

    @Test
    public void agreementGatesTheLoginButtonsAndItsLinksOpenTheBrowser() throws Exception {
        TPLoginActivity login = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        AgreementTipsDialog dialog = shown(login, AgreementTipsDialog.class);
        click(dialog.getDialog().findViewById(R.id.tv_disagree));
        ShadowLooper.idleMainLooper();
        assertNull(shown(login, AgreementTipsDialog.class));

        click(login.findViewById(R.id.fr_phone));
        // The click idles the main looper, so a late toast of an earlier flow may come after it.
        assertTrue(ShadowToast.showedToast("请勾选同意再进行登录"));
        assertNull(shadowOf(login).getNextStartedActivity());

        TextView links = login.findViewById(R.id.tv_agreement);
        ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[0].onClick(links);
        assertEquals(BrowserActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        click(login.findViewById(R.id.agreement_ll));
        assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false));
        click(login.findViewById(R.id.fr_phone));
        next(login, LoginPhoneActivity.class);
    }

    @Test
    public void codeLoginRefusesAWrongCodeAndSignsInWithTheSentOne() throws Exception {
        agree();
        LoginPhoneActivity screen = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        click(screen.findViewById(R.id.tv_change_login));
        type(screen, R.id.et_phone, "13800000022");
        click(screen.findViewById(R.id.tv_get_code));
        await(() -> backend.state().verifyCode("13800000022") != null);
        await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.et_verify, "000000");
        click(screen.findViewById(R.id.btn_login));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.et_verify, backend.state().verifyCode("13800000022"));
        click(screen.findViewById(R.id.btn_login));
        next(screen, CompleteSexAvatarInfoActivity.class);
        assertEquals(backend.state().userIdOf("13800000022"), RemoteApi.getCurrentUserCache().getUserId());

        // an account with its profile done goes to the main screen, and login is not left below it
        backend.state().addUser("13800000026", "Nova", 2);
        LoginPhoneActivity again = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        click(again.findViewById(R.id.tv_change_login));
        type(again, R.id.et_phone, "13800000026");
        click(again.findViewById(R.id.tv_get_code));
        await(() -> backend.state().verifyCode("13800000026") != null);
        type(again, R.id.et_verify, backend.state().verifyCode("13800000026"));
        click(again.findViewById(R.id.btn_login));
        next(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void registerThenPasswordLogin() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_phone, "13800000023");
        click(register.findViewById(R.id.tv_send_code));
        await(() -> backend.state().verifyCode("13800000023") != null);
        type(register, R.id.et_vert_code, backend.state().verifyCode("13800000023"));
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_pwd_sure, "abc124");
        register.onRegisterClicked(null);
        assertEquals(register.getString(R.string.input_password_not_same), ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_pwd_sure, "abc123");
        click(register.findViewById(R.id.tv_agreement_check));
        register.onRegisterClicked(null);
        next(register, CompleteSexAvatarInfoActivity.class);

        UserDataManager.getInstance().clear();
        LoginPhoneActivity screen = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        type(screen, R.id.et_phone, "13800000023");
        type(screen, R.id.et_verify, "wrong1");
        click(screen.findViewById(R.id.btn_login));
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.et_verify, "abc123");
        click(screen.findViewById(R.id.btn_login));
        next(screen, MainActivity.class);
        assertEquals(backend.state().userIdOf("13800000023"), RemoteApi.getCurrentUserCache().getUserId());
    }

    @Test
    public void weChatAndQqSignInsReachProfileCompletion() throws Exception {
        for (int button : new int[]{R.id.fr_wenxin, R.id.fr_qq}) {
            TPLoginActivity login = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
            click(login.findViewById(R.id.agreement_ll));
            click(login.findViewById(button));
            Intent intent = shadowOf(login).getNextStartedActivity();
            Class<? extends Activity> action = button == R.id.fr_wenxin ? WXActionActivity.class : QQActionActivity.class;
            assertEquals(action.getName(), intent.getComponent().getClassName());
            Activity signIn = Robolectric.buildActivity(action, intent).setup().get();
            await(signIn::isFinishing);
            shadowOf(login).receiveResult(intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
            next(login, CompleteSexAvatarInfoActivity.class);
        }
    }

    @Test
    public void oneTapSignInTakesThePhonesLine() throws Exception {
        TPLoginActivity login = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        shadowOf((android.telephony.TelephonyManager) login.getSystemService(android.content.Context.TELEPHONY_SERVICE))
                .setLine1Number("13900000024");
        click(login.findViewById(R.id.agreement_ll));
        click(login.findViewById(R.id.tv_login_or_regist));
        next(login, CompleteSexAvatarInfoActivity.class);
        String oneTapUser = backend.state().userIdOf("13900000024");
        await(() -> RemoteApi.getCurrentUserCache() != null && oneTapUser.equals(RemoteApi.getCurrentUserCache().getUserId()));
    }

    @Test
    public void newAccountCompletesItsProfileThenReachesMain() throws Exception {
        String userId = signIn("13800000025").getUserId();
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        CompleteSexAvatarInfoActivity sexScreen = Robolectric.buildActivity(CompleteSexAvatarInfoActivity.class).setup().get();
        File photo = File.createTempFile("avatar", ".png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        sexScreen.uploadAvatar(photo.getPath());
        await(() -> sexScreen.avatarUrl != null);
        click(sexScreen.findViewById(R.id.rb_female));
        click(sexScreen.findViewById(R.id.btn_next));
        CompleteInfoActivity info = next(sexScreen, CompleteInfoActivity.class);
        assertEquals(sexScreen.avatarUrl, info.headUrl);
        await(() -> ((EditText) info.findViewById(R.id.nick_name_et)).length() > 0);
        assertTrue(((EditText) info.findViewById(R.id.nick_name_et)).getText().toString().startsWith("小美"));

        info.birthday = "";
        click(info.findViewById(R.id.btn_start));
        assertEquals("请输入生日", ShadowToast.getTextOfLatestToast());

        info.datePicker.setOnDatePickedListener((year, month, day) -> info.birthday = "2000-3-7");
        info.birthday = "2000-3-7";
        click(info.findViewById(R.id.btn_start));
        ShadowLooper.idleMainLooper();
        DialogFragment underage = shown(info, UnderageDialog.class);
        click(underage.getDialog().findViewById(R.id.btn_save));
        await(() -> shown(info, AntiFraudDialog.class) != null);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        click(shown(info, AntiFraudDialog.class).getDialog().findViewById(R.id.btn_anti_fraud_known));
        next(info, MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(2, get(RemoteApi.getUserInfoAndSave(userId)).gender);
        assertEquals(0, RemoteApi.getCachedUserInfo().getStatus());
    }
}
