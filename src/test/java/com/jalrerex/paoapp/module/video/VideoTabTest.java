package com.jalrerex.paoapp.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.UserVideoEntity;
import com.dalretec.modellib.net.ApiConfig;
import com.fuxing.jalrerex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import account.RemoteApi;
import app.config.UserDataManager;
import app.session.LoginHelper;
import backend.BackendServer;
import io.reactivex.observers.TestObserver;

/** The video tab: a grid of the users' videos in pages of 10, and a video opening its own screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    private static final String ME = "13913000000";
    private BackendServer backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void videoGridPagesOnAndOpensAVideo() throws Exception {
        backend = BackendServer.start();
        ApiConfig.host = backend.getUrl();
        ApiConfig.baseHost = backend.getUrl();
        UserDataManager.getInstance().clear();
        TestObserver<?> sent = RemoteApi.getCodeByType(4, ME).test();
        waitFor(() -> sent.valueCount() > 0);
        TestObserver<?> login = LoginHelper.loginByCode(ME, backend.state().verifyCode(ME), "").test();
        waitFor(() -> login.valueCount() > 0);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoChatFragment tab = new VideoChatFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> tab.pagerAdapter.getCount() == 2 && list(tab).adapter != null && list(tab).adapter.getData().size() == 10);
        assertEquals("热门", tab.pagerAdapter.getPageTitle(0));

        VideoListFragment hot = list(tab);
        hot.onLoadMoreRequested();
        waitFor(() -> hot.adapter.getData().size() == 12);

        hot.rvList.scrollToPosition(0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        hot.rvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), opened.getComponent().getClassName());
        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class, opened).setup().get();
        assertEquals(hot.adapter.getData().get(0).userInfo.getNickname(),
                ((TextView) details.findViewById(R.id.nick_name_tv)).getText().toString());
        assertTrue(details.findViewById(R.id.video_tv).hasOnClickListeners());

        // A card that showed a badge and is bound again to a user without one shows none.
        BaseViewHolder card = (BaseViewHolder) hot.rvList.findViewHolderForAdapterPosition(0);
        UserVideoEntity badged = hot.adapter.getData().get(0);
        badged.identifyIcon = new IconInfo();
        hot.adapter.convert(card, badged);
        hot.adapter.convert(card, hot.adapter.getData().get(1));
        ImageView badge = card.getView(R.id.line_iv);
        assertTrue(badge.getVisibility() != View.VISIBLE || badge.getDrawable() == null);
    }

    private static VideoListFragment list(VideoChatFragment tab) {
        return (VideoListFragment) tab.pagerAdapter.getItem(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
