package gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import com.jalrerex.paoapp.nim.NimManager;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nimlib.sdk.NimServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import account.RemoteApi;
import app.config.UserDataManager;
import app.model.UserAccount;
import app.session.LoginHelper;
import backend.BackendServer;
import backend.GiftArea;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

/** The gift jobs as a user runs them, through the app's screens and the back-end and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class GiftJobsTest {

    private static final String SENDER = "13900150001";
    private static final String RECEIVER = "13900150002";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        ApiConfig.host = backend.getUrl();
        ApiConfig.baseHost = backend.getUrl();
        NimServer.setCallback((from, attach) -> GiftArea.sent(backend.state(), from, attach));
        UserDataManager.getInstance().clear();
        NimManager.initSdkOnce(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void explore() throws Exception {
        login(SENDER);
        String peer = backend.state().userIdOf(RECEIVER);
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(application, com.jalrerex.paoapp.module.home.FriendDetailsActivity.class).putExtra("friendid", peer);
        System.out.println("intent " + intent);
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        tick(1500);
        page.findViewById(R.id.btn_gift).performClick();
        tick(1500);
        com.jalrerex.paoapp.dialog.gift.GiftShopDialog dialog = (com.jalrerex.paoapp.dialog.gift.GiftShopDialog) page.getSupportFragmentManager().getFragments().get(0);
        View root = dialog.getDialog().getWindow().getDecorView();
        ((androidx.viewpager.widget.ViewPager) root.findViewById(R.id.pager)).setCurrentItem(1);
        tick(300);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) ((ViewGroup) ((ViewGroup) ((androidx.viewpager.widget.ViewPager) root.findViewById(R.id.pager)).getChildAt(1)).findViewById(R.id.pager_item)).getChildAt(0).findViewById(R.id.rv_list);
        list.getChildAt(1).performClick();
        tick(100);
        System.out.println("before svga " + page.findViewById(R.id.svgaImg).getVisibility() + " " + ((TextView) page.findViewById(R.id.tv_desc)).getText());
        root.findViewById(R.id.btn_send).performClick();
        System.out.println("after svga " + page.findViewById(R.id.svgaImg).getVisibility() + " " + ((TextView) page.findViewById(R.id.tv_desc)).getText());
 android.animation.ValueAnimator va = android.animation.ValueAnimator.ofInt(0, 59); va.setDuration(3000); long t0 = android.os.SystemClock.uptimeMillis(); va.addListener(new android.animation.AnimatorListenerAdapter() { public void onAnimationEnd(android.animation.Animator a) { System.out.println("VA end after " + (android.os.SystemClock.uptimeMillis() - t0)); } }); va.start(); tick(200); System.out.println("VA running " + va.isRunning() + " " + va.getAnimatedValue());
        System.out.println("scale " + android.animation.ValueAnimator.getDurationScale() + " anims " + android.animation.ValueAnimator.areAnimatorsEnabled());
        for (int i = 0; i < 80; i++) {
            tick(50);
            System.out.println(i + " svga " + page.findViewById(R.id.svgaImg).getVisibility() + " info " + page.findViewById(R.id.rl_gift_info).getVisibility() + " " + ((TextView) page.findViewById(R.id.tv_desc)).getText());
        }
        System.out.println(java.util.Arrays.toString(config.AppPaths.giftDir.list()));
    }

    private void dump(View v, String indent) {
        String id = (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "") + (v.getVisibility() == View.VISIBLE ? "" : " [hidden]"));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    private UserAccount login(String phone) throws Exception {
        await(RemoteApi.getCodeByType(4, phone));
        UserAccount account = await(LoginHelper.loginByCode(phone, backend.state().verifyCode(phone), ""));
        await(RemoteApi.getUserInfoAndSave(account.getUserId()));
        return account;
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
