package wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.net.ApiConfig;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.mine.VipCenterActivity;
import com.jalrerex.paoapp.web.BrowserActivity;
import com.jalrerex.paoapp.ui.activity.MyInComeActivity;
import com.jalrerex.paoapp.ui.activity.NickNameActivity;
import com.jalrerex.paoapp.ui.activity.PriceItemActivity;
import com.jalrerex.paoapp.ui.activity.PriceSettingActivity;
import com.jalrerex.paoapp.ui.activity.UserEditInfoActivity;
import com.jalrerex.paoapp.ui.activity.UserLabelActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaroro.apppublicmodule.module.mine.ChargeCoinActivity;
import com.quaroro.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.quaroro.apppublicmodule.thirdparty.wx.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import account.RemoteApi;
import app.config.UserDataManager;
import app.dialog.ChargeDialog;
import app.model.UserAccount;
import app.tag.UriRouter;
import app.session.LoginHelper;
import backend.BackendServer;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

/** Profile editing, price settings, coin top-up and income, each screen as the app starts it, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        ApiConfig.host = backend.getUrl();
        ApiConfig.baseHost = backend.getUrl();
        UserDataManager.getInstance().clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T> T await(Single<T> single) throws Exception {
        TestObserver<T> observer = single.test();
        until(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** Runs the main looper, with real pauses for answers from OkHttp threads, until the condition holds. */
    private static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.call());
    }

    private void login(String phone) throws Exception {
        await(RemoteApi.getCodeByType(4, phone));
        UserAccount account = await(LoginHelper.loginByCode(phone, backend.state().verifyCode(phone), ""));
        await(RemoteApi.getUserInfoAndSave(account.getUserId()));
    }

    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A finger's tap on a row: the list's touch listeners see it and the row's click follows. */
    private static void tapRow(RecyclerView list, int position) throws Exception {
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileEditorShowsTheProfileAndABodyFieldSavedComesBack() throws Exception {
        backend.state().addUser("13800001701", "Mia", 2);
        login("13800001701");
        UserEditInfoActivity editor = open(UserEditInfoActivity.class, null);
        until(() -> "Mia".equals(text(editor, R.id.tv_name)));
        assertEquals("\u5973", text(editor, R.id.tv_sex));
        assertEquals("\u6469\u7faf\u5ea7", text(editor, R.id.tv_constellation));

        editor.findViewById(R.id.ll_name).performClick();
        next(editor, NickNameActivity.class);

        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.ll_height).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View send = null;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            send = send != null ? send : window.findViewById(R.id.send_btn);
        }
        send.performClick();
        until(() -> "169".equals(text(editor, R.id.tv_height)));
    }

    @Test
    public void fieldEditorsCheckAnEmptyNameAndSaveNameLabelsAndAvatarToTheServer() throws Exception {
        String id = backend.state().addUser("13800001702", "Leo", 1);
        login("13800001702");
        NickNameActivity nickname = open(NickNameActivity.class, null);
        assertEquals("Leo", text(nickname, R.id.et_nickname));
        ((TextView) nickname.findViewById(R.id.et_nickname)).setText("  ");
        nickname.titleBar.findViewById(com.jpushlib.R.id.tv_title_right).performClick();
        assertEquals("\u8bf7\u8f93\u5165\u6635\u79f0", ShadowToast.getTextOfLatestToast());
        ((TextView) nickname.findViewById(R.id.et_nickname)).setText("Nova");
        nickname.titleBar.findViewById(com.jpushlib.R.id.tv_title_right).performClick();
        until(nickname::isFinishing);
        assertEquals("Nova", await(RemoteApi.getUserInfoAndSave(id)).getNickname());
        String city = RemoteApi.getCachedUserInfo().getCity();
        await(RemoteApi.updateBirthday("1995-3-7"));
        assertEquals("1995-3-7", RemoteApi.getCachedUserInfo().getBirthday());
        assertEquals(city, RemoteApi.getCachedUserInfo().getCity());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserLabelActivity.class).putExtra("type", "hobby")
                .putStringArrayListExtra("ids", new ArrayList<String>());
        UserLabelActivity labels = open(UserLabelActivity.class, intent);
        tapRow(labels.label_rv, 1);
        labels.onBackPressed();
        until(labels::isFinishing);
        assertEquals("\u7f8e\u98df", await(RemoteApi.getUserInfoAndSave(id)).getBodyInfo().getInterestList().get(0).getName());

        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia picked = new LocalMedia();
        picked.setCutPath(photo.getAbsolutePath());
        UserEditInfoActivity editor = open(UserEditInfoActivity.class, null);
        editor.onActivityResult(1, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        until(() -> String.valueOf(await(RemoteApi.getUserInfoAndSave(id)).getAvatar()).endsWith(photo.getName()));
    }

    @Test
    public void priceLevelsOfOneFeeComeFromTheServerAndTheChosenOneIsSaved() throws Exception {
        login("13917170001");
        ActivityController<PriceSettingActivity> screen = Robolectric.buildActivity(PriceSettingActivity.class).setup();
        PriceSettingActivity settings = screen.get();
        settings.findViewById(R.id.ll_video_answer).performClick();
        Intent intent = next(settings, PriceItemActivity.class);
        PriceItemActivity levels = open(PriceItemActivity.class, intent);
        until(() -> levels.adapter.getData().size() == 4);
        assertEquals(0, levels.adapter.getItem(3).getCheckState());
        tapRow(levels.recyclerView, 2);
        until(() -> levels.adapter.getItem(2).getCheckState() == 2);
        assertEquals("40\u91d1\u5e01/\u5206\u949f", await(RemoteApi.getUserInfoAndSave(RemoteApi.getCachedUserInfo().getUserId())).getVideoRateText());
        screen.pause().resume();
        assertEquals("40\u91d1\u5e01/\u5206\u949f", text(settings, R.id.tv_video_answer));
    }

    @Test
    public void coinGoodsComeFromTheServerAndBothPayWaysEndUnpaid() throws Exception {
        backend.state().addUser("13800001703", "Max", 1);
        login("13800001703");
        ChargeCoinActivity charge = open(ChargeCoinActivity.class, null);
        assertEquals("Max", text(charge, R.id.tv_nick));
        tapRow(charge.rcyclvProduct, 1);
        Intent intent = next(charge, SelectChargeWayActivity.class);
        SelectChargeWayActivity ways = open(SelectChargeWayActivity.class, intent);
        assertEquals("300\u91d1\u5e01", text(ways, R.id.tv_coin));

        ways.payButton.performClick();
        ActivityController<WXPayEntryActivity> wechat = Robolectric.buildActivity(WXPayEntryActivity.class, next(ways, WXPayEntryActivity.class)).setup();
        until(() -> wechat.get().isFinishing());
        assertEquals("\u652f\u4ed8\u5931\u8d25", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        tapRow(ways.rcyclvWay, 1);
        ways.payButton.performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("\u652f\u4ed8\u5931\u8d25", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipPurchaseGoesFromTheGoodsShopPageToThePayWaysAndEndsUnpaid() throws Exception {
        login("13900001601");
        VipCenterActivity vip = open(VipCenterActivity.class, null);
        until(() -> vip.selectedGoodId != null);
        vip.findViewById(R.id.buy_tv).performClick();
        String page = next(vip, BrowserActivity.class).getStringExtra("url").replace("https://app.example", backend.getUrl());
        String html;
        try (InputStream in = new URL(page).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String buy = html.substring(html.indexOf("mimilive://checkout"), html.indexOf('"', html.indexOf("mimilive://checkout")));
        UriRouter.handleUri(vip, buy);
        SelectChargeWayActivity ways = open(SelectChargeWayActivity.class, next(vip, SelectChargeWayActivity.class));
        assertEquals("VIP\u4f1a\u545830\u5929", text(ways, R.id.tv_coin));
        ways.payButton.performClick();
        ActivityController<WXPayEntryActivity> wechat = Robolectric.buildActivity(WXPayEntryActivity.class, next(ways, WXPayEntryActivity.class)).setup();
        until(() -> wechat.get().isFinishing());
        assertEquals("\u652f\u4ed8\u5931\u8d25", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chargeSheetOrdersTheChosenGoodsAndHandsTheOrderToThePayApp() throws Exception {
        backend.state().addUser("13800001705", "Kai", 1);
        login("13800001705");
        ChargeCoinActivity screen = open(ChargeCoinActivity.class, null);
        ChargeDialog sheet = new ChargeDialog();
        sheet.show(screen.findViewById(R.id.rcyclv_product), screen);
        until(() -> sheet.coinAdapter != null && !"0".equals(sheet.coinAdapter.getSelectedId()) && !"0".equals(sheet.payAdapter.getSelectedId()));
        assertEquals("\u5f53\u524d\u4f59\u989d\uff1a0", sheet.chargeView.getText().toString());
        sheet.sureButton.performClick();
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent payApp = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, payApp.getAction());
        assertTrue(payApp.getDataString().startsWith("weixin://wap/pay?prepayid=wx"));
    }

    @Test
    public void incomeShowsTheWalletOfTheServer() throws Exception {
        login("13800001704");
        MyInComeActivity income = open(MyInComeActivity.class, null);
        until(() -> text(income, R.id.tv_balance).length() > 0);
        assertEquals("\u91d1\u5e01\u4f59\u989d\uff1a0", text(income, R.id.tv_balance));
        assertEquals("\u79ef\u5206\uff1a0", text(income, R.id.tv_integral));
    }
}
