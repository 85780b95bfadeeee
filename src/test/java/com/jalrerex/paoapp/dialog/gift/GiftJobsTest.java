package com.jalrerex.paoapp.dialog.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.net.ApiConfig;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.home.FriendDetailsActivity;
import com.jalrerex.paoapp.module.home.MyGiftActivity;
import com.jalrerex.paoapp.module.login.CompleteInfoActivity;
import com.jalrerex.paoapp.nim.NimManager;
import com.quaroro.apppublicmodule.anim.gift.EffectGiftAnimView;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import account.BillingRepository;
import account.GiftRepository;
import account.RemoteApi;
import app.AppContext;
import app.config.UserDataManager;
import app.util.ClickUtils;
import app.util.CountDownHelper;
import butterknife.internal.DebouncingOnClickListener;
import com.pingan.baselibs.utils.PropertiesUtil;
import org.robolectric.util.ReflectionHelpers;
import app.model.GiftItem2;
import app.session.LoginHelper;
import app.tag.UriRouter;
import app.util.JsonUtils;
import backend.BackendServer;
import backend.GiftArea;
import config.AppPaths;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

/** The gift jobs as a user runs them: the app's screens against the back-end and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class GiftJobsTest {

    private static final String SENDER = "13900150001";
    private static final String RECEIVER = "13900150002";
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();
    private BackendServer backend;
    private String receiver;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        ApiConfig.host = backend.getUrl();
        ApiConfig.baseHost = backend.getUrl();
        NimServer.setCallback((from, attach) -> GiftArea.sent(backend.state(), backend.getUrl(), from, attach));
        UserDataManager.getInstance().clear();
        PropertiesUtil.instance = null;
        ReflectionHelpers.setStaticField(AppContext.class, "application", null);
        ClickUtils.lastClickTime = 0;
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        NimManager.initSdkOnce(RuntimeEnvironment.getApplication());
        receiver = backend.state().userIdOf(RECEIVER);
    }

    /** Closes what the test opened, so no dialog, timer or bus subscriber outlives it. */
    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> screen : OPENED) {
            screen.pause().stop().destroy();
        }
        OPENED.clear();
        CountDownHelper.getInstance().cancel();
        NimServer.setCallback(null);
        backend.stop();
    }

    /** Chat, gift button, a gift, send: the server takes its price and the gift card shows in the chat. */
    @Test
    public void giftFromChatIsPaidAndShowsInTheChat() throws Exception {
        login(SENDER);
        FragmentActivity chat = openChat();
        View sheet = openGiftShop(chat, R.id.btn_session_gift);
        assertEquals("余额 3000 金币 ›", text(sheet, R.id.tv_balance));

        pick(sheet, "爱心");
        sheet.findViewById(R.id.btn_send).performClick();
        tick(500);

        assertEquals(2990, await(BillingRepository.fetchUserInfo()).getGold());
        assertNotNull(find(chat.findViewById(R.id.messageListView), "爱心 X 1"));
        assertEquals("爱心", await(GiftRepository.fetchGiftItems(receiver, 15, 0)).get(0).name);
    }

    /** Too few coins opens the charge prompt, a gift not for chats says so, a count of 0 is refused. */
    @Test
    public void giftThatCannotBeSentCostsNothing() throws Exception {
        login(SENDER);
        FragmentActivity chat = openChat();
        View sheet = openGiftShop(chat, R.id.btn_session_gift);

        pick(sheet, "城堡");
        sheet.findViewById(R.id.btn_send).performClick();
        tick(300);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        pick(sheet, "游艇");
        sheet.findViewById(R.id.btn_send).performClick();
        assertEquals("游艇仅在直播间赠送", ShadowToast.getTextOfLatestToast());

        pick(sheet, "玫瑰");
        sheet.findViewById(R.id.btn_num).performClick();
        tick(300);
        ((View) find(topDialog(chat), "其他数量").getParent()).performClick();
        tick(500);
        View input = topDialog(chat);
        ((TextView) input.findViewById(R.id.et_num)).setText("0");
        input.findViewById(R.id.btn_ok).performClick();
        tick(300);
        assertEquals("0", text(sheet, R.id.btn_num));
        sheet.findViewById(R.id.btn_send).performClick();
        tick(500);

        assertEquals(3000, await(BillingRepository.fetchUserInfo()).getGold());
        assertTrue(await(GiftRepository.fetchGiftItems(receiver, 15, 0)).isEmpty());
    }

    /** In a group chat the recipient is picked from my friends first; the gift goes into the group. */
    @Test
    public void groupGiftGoesToThePickedFriend() throws Exception {
        login(SENDER);
        await(RemoteApi.addFollow(receiver));
        SessionHelper.startTeamSession(RuntimeEnvironment.getApplication(), "club-15", null);
        FragmentActivity team = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View sheet = openGiftShop(team, R.id.btn_session_gift);
        assertEquals("选择送礼对象", text(sheet, R.id.tv_nick));
        pick(sheet, "玫瑰");
        sheet.findViewById(R.id.btn_send).performClick();
        assertEquals("请选择收礼人~", ShadowToast.getTextOfLatestToast());
        tick(100);

        sheet.findViewById(R.id.ll_rec_user).performClick();
        tick(800);
        ((View) find(topDialog(team), "陈一鸣").getParent()).performClick();
        tick(300);
        assertEquals("陈一鸣", text(sheet, R.id.tv_nick));
        sheet.findViewById(R.id.btn_send).performClick();
        tick(500);
        assertNotNull(find(team.findViewById(R.id.messageListView), "玫瑰 X 1"));
        assertEquals(2999, await(BillingRepository.fetchUserInfo()).getGold());
    }

    /**
     * A gift with effect files plays full screen from the stored files, one after another; a
     * plain gift runs on a combo track, which it leaves when it is done.
     */
    @Test
    public void sentGiftsPlayTheirEffectsInOrder() throws Exception {
        login(SENDER);
        FragmentActivity profile = open(new Intent(RuntimeEnvironment.getApplication(), FriendDetailsActivity.class)
                .putExtra(FriendDetailsActivity.EXTRA_FRIEND_ID, receiver));
        View sheet = openGiftShop(profile, R.id.btn_gift);
        EffectGiftAnimView effects = (EffectGiftAnimView) ((ViewGroup) profile.findViewById(R.id.v_glob_anim)).getChildAt(0);
        pick(sheet, "烟花");
        sheet.findViewById(R.id.btn_send).performClick();
        tick(50);
        sheet.findViewById(R.id.btn_send).performClick();
        assertEquals(2, effects.giftQueue.size());
        boolean played = false;
        for (int i = 0; i < 80 && !effects.giftQueue.isEmpty(); i++) {
            tick(50);
            played |= effects.svgaImg.getVisibility() == View.VISIBLE;
        }
        assertTrue(played);
        assertTrue(effects.giftQueue.isEmpty());
        assertEquals("送给陈一鸣一个烟花", text(profile, R.id.tv_desc));

        pick(sheet, "玫瑰");
        sheet.findViewById(R.id.btn_num).performClick();
        tick(300);
        ((View) find(topDialog(profile), "送10个").getParent()).performClick();
        tick(300);
        sheet.findViewById(R.id.btn_send).performClick();
        tick(300);
        assertNotNull(find(profile.findViewById(R.id.v_glob_anim), "王子豪"));

        // a combo of 520 leaves its track too, also when its combo animation can't be played
        tick(9000);
        assertNull(find(profile.findViewById(R.id.v_glob_anim), "王子豪"));
        sheet.findViewById(R.id.btn_num).performClick();
        tick(300);
        ((View) find(topDialog(profile), "送520个").getParent()).performClick();
        tick(300);
        sheet.findViewById(R.id.btn_send).performClick();
        tick(12000);
        assertNull(find(profile.findViewById(R.id.v_glob_anim), "王子豪"));
    }

    /** A gift another user sends arrives through the IM server, paid from their coins, as a card in the chat. */
    @Test
    public void receivedGiftShowsInTheChat() throws Exception {
        String me = login(RECEIVER);
        String sender = backend.state().userIdOf(SENDER);
        SessionHelper.startP2PSession(RuntimeEnvironment.getApplication(), sender);
        FragmentActivity chat = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        peerGift(sender, me, "6", 2);
        tick(300);
        assertNotNull(find(chat.findViewById(R.id.messageListView), "蛋糕 X 2"));
        assertEquals("蛋糕", await(GiftRepository.fetchGiftItems(me, 15, 0)).get(0).name);
    }

    /** What a user received is listed on their gift wall, one cell per gift, and the wall pages on. */
    @Test
    public void receivedGiftsAreListedAndPageOn() throws Exception {
        String me = login(RECEIVER);
        String sender = backend.state().userIdOf(SENDER);
        for (String gift : new String[]{"1", "2", "3", "4", "5", "6", "7", "1"}) {
            peerGift(sender, me, gift, 1);
        }
        List<GiftItem2> firstPage = await(GiftRepository.fetchGiftItems(me, 6, 0));
        assertEquals(6, firstPage.size());
        assertEquals(2, firstPage.get(0).num);
        MyGiftActivity wall = (MyGiftActivity) open(new Intent(RuntimeEnvironment.getApplication(), MyGiftActivity.class)
                .putExtra(MyGiftActivity.EXTRA_USER_ID, me)
                .putExtra(MyGiftActivity.EXTRA_GIFT_LIST, JsonUtils.toJson(firstPage)));
        wall.rvGifts.scrollToPosition(5);
        tick(800);
        assertEquals(7, wall.adapter.getData().size());
    }

    /** A guard link shows what guarding takes; the guard gift is paid, makes me the guardian and says so. */
    @Test
    public void guardGiftMakesMeTheGuardian() throws Exception {
        login(SENDER);
        // The dialog checks the balance the app last read (the mine tab and the gift shop read it).
        await(BillingRepository.fetchUserInfo());
        FragmentActivity chat = openChat();
        UriRouter.handleUri(chat, "mimilive://guard?userid=" + receiver);
        tick(800);
        View guard = topDialog(chat);
        assertEquals("开通守护", text(guard, R.id.tv_title));
        assertEquals("香水 X 1", text(guard, R.id.tv_gift_name));
        assertEquals("0", text(guard, R.id.tv_guard_score));

        guard.findViewById(R.id.btn_send).performClick();
        tick(500);
        assertEquals(3000 - 188, await(BillingRepository.fetchUserInfo()).getGold());
        assertNotNull(find(chat.findViewById(R.id.messageListView), "香水 X 1"));
        assertEquals("王子豪", await(RemoteApi.getUserBrief(receiver)).getGuardian().getName());
        FragmentActivity notice = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("你已成为陈一鸣的守护", text(notice, R.id.tv_msg));
        assertEquals("188", text(notice, R.id.tv_guard_score));
    }

    /** Signing in stores the effect files the gift list names, under the names the effects read them by. */
    @Test
    public void effectFilesAreStoredAtSignIn() throws Exception {
        login(SENDER);
        for (int i = 0; i < 100 && (AppPaths.giftDir.list() == null || AppPaths.giftDir.list().length < 3); i++) {
            tick(50);
        }
        int stored = 0;
        for (com.dalretec.modellib.data.model.gift.Gift gift : await(GiftRepository.fetchAllGifts())) {
            String md5 = gift.specialZip != null ? gift.specialZipMd5 : gift.frameZipMd5;
            if (md5 != null) {
                File file = new File(AppPaths.giftDir, md5);
                assertTrue(gift.name, gift.specialZip != null ? file.isFile() : file.list().length == 10);
                stored++;
            }
        }
        assertEquals(3, stored);
    }

    /** Completing a profile (after an avatar upload) asks for the age first, then shows the anti-fraud notice until it is read. */
    @Test
    public void profileCompletionShowsTheAgeAndAntiFraudNotices() throws Exception {
        login("13800000015");
        await(RemoteApi.updateAvatar(backend.getUrl() + "/media/avatar.png"));
        FragmentActivity complete = open(new Intent(RuntimeEnvironment.getApplication(), CompleteInfoActivity.class)
                .putExtra("userInfoSex", 2));
        tick(500);
        complete.findViewById(R.id.birth_tv).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        tick(1000);
        complete.findViewById(R.id.btn_start).performClick();
        tick(1000);
        topDialog(complete).findViewById(R.id.btn_save).performClick();
        tick(800);

        View notice = topDialog(complete);
        assertEquals("防骗提醒", text(notice, R.id.tv_anti_fraud_title));
        assertFalse(notice.findViewById(R.id.btn_anti_fraud_known).isEnabled());
        tick(5500);
        notice.findViewById(R.id.btn_anti_fraud_known).performClick();
        tick(300);
        assertEquals("com.jalrerex.paoapp.module.MainActivity",
                shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- the user's steps ----

    private String login(String phone) throws Exception {
        await(RemoteApi.getCodeByType(4, phone));
        String id = await(LoginHelper.loginByCode(phone, backend.state().verifyCode(phone), "")).getUserId();
        await(RemoteApi.getUserInfoAndSave(id));
        return id;
    }

    /** The other user's app sends a gift; the IM server's check pays it, then delivers it here. */
    private void peerGift(String from, String to, String giftId, int number) {
        String attach = GiftArea.peerGift(backend.state(), backend.getUrl(), from, to, giftId, number);
        assertEquals(GiftArea.PASSED, GiftArea.sent(backend.state(), backend.getUrl(), from, attach));
        NimServer.deliverCustom(from, SessionTypeEnum.P2P, from, attach);
    }

    private FragmentActivity openChat() throws Exception {
        SessionHelper.startP2PSession(RuntimeEnvironment.getApplication(), receiver);
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static FragmentActivity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(screen);
        tick(800);
        return (FragmentActivity) screen.get();
    }

    private static View openGiftShop(FragmentActivity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        tick(800);
        return topDialog(screen);
    }

    /** Taps the gift of that name on whichever panel page holds it. */
    private static void pick(View sheet, String name) throws Exception {
        androidx.viewpager.widget.ViewPager tabs = sheet.findViewById(R.id.pager);
        for (int i = 0; i < tabs.getAdapter().getCount(); i++) {
            tabs.setCurrentItem(i);
            tick(100);
            View cell = find(sheet, name);
            if (cell != null) {
                ((View) cell.getParent()).performClick();
                tick(100);
                return;
            }
        }
        throw new AssertionError("no gift " + name);
    }

    private static View topDialog(FragmentActivity screen) {
        List<Fragment> fragments = new ArrayList<>(screen.getSupportFragmentManager().getFragments());
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment && ((DialogFragment) fragments.get(i)).getDialog() != null
                    && ((DialogFragment) fragments.get(i)).getDialog().isShowing()) {
                return ((DialogFragment) fragments.get(i)).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog on top");
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static void waitFor(Activity screen, int id, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !expected.equals(text(screen, id)); i++) {
            tick(50);
        }
        assertEquals(expected, text(screen, id));
    }

    private static void tick(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    private static <T> T await(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }
}
