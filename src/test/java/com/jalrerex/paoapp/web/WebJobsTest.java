package com.jalrerex.paoapp.web;

import static com.pingan.baselibs.base.JobSteps.await;
import static com.pingan.baselibs.base.JobSteps.get;
import static com.pingan.baselibs.base.JobSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalretec.modellib.net.ApiConfig;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.MainActivity;
import com.jalrerex.paoapp.module.StartActivity;
import com.jalrerex.paoapp.nim.NimManager;
import com.jalrerex.paoapp.service.NimLogUploadService;
import com.jalrerex.paoapp.thirdparty.qq.QQActionActivity;
import com.jalrerex.paoapp.thirdparty.wx.WXActionActivity;
import com.netease.nim.demo.contact.activity.RobotProfileActivity;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessageImpl;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import account.RemoteApi;
import app.AppContext;
import app.config.UserDataManager;
import app.session.LoginHelper;
import app.tag.UriRouter;
import app.util.ClickUtils;
import app.util.PermissionHelper;
import app.util.ScreenUtils;
import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/** Web pages, share, the log upload, the process set-up and the robot card, through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    private BackendServer backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        ApiConfig.host = backend.getUrl();
        ApiConfig.baseHost = backend.getUrl();
        UserDataManager.getInstance().clear();
        PropertiesUtil.instance = null;
        ReflectionHelpers.setStaticField(AppContext.class, "application", null);
        ClickUtils.lastClickTime = 0;
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        NimManager.initialized = false;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** An agreed user signed in by code, as the login screens leave it. */
    private void signIn(String phone) throws Exception {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        get(RemoteApi.getCodeByType(4, phone));
        get(LoginHelper.loginByCode(phone, backend.state().verifyCode(phone), ""));
    }

    private BrowserActivity browse(String url) {
        return Robolectric.buildActivity(BrowserActivity.class, new Intent().putExtra("url", url).putExtra("useWebTitle", true)).setup().get();
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The first link of a page, as its HTML carries it. */
    private static String link(String html) {
        int at = html.indexOf("href=\"") + 6;
        return html.substring(at, html.indexOf('"', at)).replace("&amp;", "&");
    }

    @Test
    public void pageFromThePlaceholderHostLinksIntoTheAppAndTheGameClosesThroughItsBridge() throws Exception {
        signIn("13911000001");
        BrowserActivity browser = browse("https://app.example/user/prize.php");
        WebView page = browser.browserView.webView;
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(backend.getUrl() + "/user/prize.php", url);
        assertEquals("mimilive://fish_game", link(fetch(url)));
        shadowOf(page).getWebViewClient().onReceivedError(page, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url + ".png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        }, null);
        assertFalse("a failed image closed the page", browser.isFinishing());

        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mimilive://fish_game"));
        FishActivity fish = next(browser, FishActivity.class);
        assertTrue(shadowOf(fish.webView).getLastLoadedUrl().startsWith("https://app.example/game/fish.php?time="));
        ((FishActivity.GameSdkBridge) shadowOf(fish.webView).getJavascriptInterface("gameSDKInstance")).onFinish();
        ShadowLooper.idleMainLooper();
        assertTrue(fish.isFinishing());
    }

    @Test
    public void sharePageSharesToQqAndWeixinAndTellsTheResult() throws Exception {
        BrowserActivity browser = browse("https://app.example/pay/share.php");
        String share = link(fetch(backend.getUrl() + "/pay/share.php"));
        for (int target : new int[]{R.id.tv_qq, R.id.tv_weixin}) {
            ShadowToast.reset();
            assertTrue(UriRouter.handleUri(browser, share));
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(target) != null);
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(target).performClick();
            Class<? extends Activity> sheetTarget = target == R.id.tv_qq ? QQActionActivity.class : WXActionActivity.class;
            Activity sharing = next(browser, sheetTarget);
            await(sharing::isFinishing);
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
            sheet.dismiss();
        }
    }

    @Test
    public void logUploadLinkSendsTheImLogToTheServer() throws Exception {
        signIn("13911000001");
        shadowOf(app).grantPermissions(PermissionHelper.getMediaPermissions().toArray(new String[0]));
        BrowserActivity browser = browse("https://app.example/help/privacy.php");
        assertTrue(UriRouter.handleUri(browser, "mimilive://nim_log_upload"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NimLogUploadService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(NimLogUploadService.class, started).create().startCommand(0, 1);
        await(() -> "日志上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void relaunchStartsTheSdksWithTheServersConfig() throws Exception {
        signIn("13911000001");
        backend.state().appConfig.addProperty("fishing_url", "https://app.example/game/fish2.php");
        ScreenUtils.screenWidth = 0;
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(NimManager.initialized);
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, ScreenUtils.screenWidth);
        await(() -> "https://app.example/game/fish2.php".equals(UserDataManager.getInstance().getAppConfig().fishingUrl));
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void robotAvatarOpensTheRobotsCard() throws Exception {
        signIn("13911000001");
        NimManager.initSdkOnce(app);
        String robot = backend.state().userIdOf("13911800001");
        IMMessageImpl message = new IMMessageImpl(robot, SessionTypeEnum.P2P, MsgTypeEnum.robot, robot);
        message.setAttachment(new RobotAttachment(robot, true));
        message.setDirect(MsgDirectionEnum.In);
        BrowserActivity chat = browse("https://app.example/help/policy.html");
        NimUIKitImpl.getSessionListener().onAvatarClicked(chat, message);
        RobotProfileActivity card = next(chat, RobotProfileActivity.class);
        com.netease.nimlib.sdk.uinfo.model.UserInfo user = NimUIKitImpl.getUserInfoProvider().getUserInfo(robot);
        assertTrue(shows(card.getWindow().getDecorView(), user != null ? user.getName() : robot));
    }

    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
