package com.jalrerex.paoapp.module.home;

import static com.pingan.baselibs.base.JobSteps.await;
import static com.pingan.baselibs.base.JobSteps.get;
import static com.pingan.baselibs.base.JobSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalretec.modellib.net.ApiConfig;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.MainActivity;
import com.jalrerex.paoapp.module.blogs.FriendBlogView;
import com.jalrerex.paoapp.module.mine.ManageFPhotoActivity;
import com.jalrerex.paoapp.module.mine.PhotoViewActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import account.RemoteApi;
import account.ServerApi;
import account.UserRepository2;
import app.AppContext;
import app.config.UserDataManager;
import app.model.LiveUser;
import app.model.UserInfo2;
import app.session.LoginHelper;
import app.util.ClickUtils;
import app.util.JsonUtils;
import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/** The home, search and profile jobs, through the app's screens against the back-end stand-in and its seed users. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {

    /** A man of the seed (stubs/backend/seed/home.json), so the home lists show its women. */
    private static final String PHONE = "13910100002";
    private BackendServer backend;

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
        get(RemoteApi.getCodeByType(4, PHONE));
        String me = get(LoginHelper.loginByCode(PHONE, backend.state().verifyCode(PHONE), "")).getUserId();
        get(RemoteApi.getUserInfoAndSave(me));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? shownIn(fragment, type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static <T extends Fragment> T shownIn(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private FriendDetailsActivity profile(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendDetailsActivity.class)
                .putExtra(FriendDetailsActivity.EXTRA_FRIEND_ID, backend.state().userIdOf(phone));
        return Robolectric.buildActivity(FriendDetailsActivity.class, intent).setup().get();
    }

    /** The view in the dialog on top that shows this text. */
    private static View dialogText(String text) {
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, found);
        return found;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsTheServersTabsAndUsersPagesRecommendationsAndOpensAProfile() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = shown(main, HomeFragment.class);
        assertEquals("新人", home.tabLayout.getTitleView(1).getText().toString());
        assertEquals(View.GONE, home.tv_fail_tips.getVisibility());
        NewFriendListFragment list = shownIn(home, NewFriendListFragment.class);
        await(() -> list.adapter != null && list.adapter.getData().size() >= 6);
        for (int i = 0; i < list.adapter.getData().size(); i++) {
            assertEquals(2, list.adapter.getData().get(i).user.getGender());
        }

        HomeRecommendHeadView recommend = list.recommendHeadView;
        await(() -> recommend.adapter.getData().size() == 5);
        String first = recommend.adapter.getData().get(0).getUserId();
        click(recommend.findViewById(R.id.tv_next));
        await(() -> !first.equals(recommend.adapter.getData().get(0).getUserId()));
        assertEquals(5, recommend.adapter.getData().size());

        home.viewPager.setCurrentItem(1);
        FriendListFragment newest = (FriendListFragment) home.pagerAdapter.getItem(1);
        await(() -> newest.adapter != null && newest.adapter.getData().size() == list.adapter.getData().size());
        for (int i = 1; i < newest.adapter.getData().size(); i++) {
            assertTrue(Integer.parseInt(newest.adapter.getData().get(i - 1).user.getUserId()) > Integer.parseInt(newest.adapter.getData().get(i).user.getUserId()));
        }
        home.viewPager.setCurrentItem(2);
        home.viewPager.setCurrentItem(0);

        LiveUser user = list.adapter.getData().get(0).user;
        int row = list.adapter.getHeaderLayoutCount();
        list.mFriendRecycleView.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        click(list.mFriendRecycleView.findViewHolderForAdapterPosition(row).itemView);
        FriendDetailsActivity details = next(main, FriendDetailsActivity.class);
        await(() -> user.getNickname().contentEquals(((TextView) details.findViewById(R.id.tv_name)).getText()));
    }

    @Test
    public void homeBannersFollowTheUsersStateAndTheVideoSettingOneTurnsCallsBackOn() throws Exception {
        get(UserRepository2.setSettings(null, 2, null, null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = shown(main, HomeFragment.class);
        await(() -> home.rl_video_setting.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.layoutVideoVerifyTip.getVisibility());
        assertEquals(View.VISIBLE, home.rl_alert_setting.getVisibility());

        click(home.rl_video_setting);
        await(() -> home.rl_video_setting.getVisibility() == View.GONE);
        assertEquals(1, get(UserRepository2.fetchInfo()).getCallAccept());
    }

    @Test
    public void searchOpensAnExistingIdAndAnswersAnEmptyOrUnknownOne() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        click(search.btnSearch);
        assertEquals("请输入正确的用户ID", ShadowToast.getTextOfLatestToast());

        search.etUserid.setText("99999");
        click(search.btnSearch);
        await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));

        String friend = backend.state().userIdOf("13910100005");
        search.etUserid.setText(friend);
        click(search.btnSearch);
        FriendDetailsActivity details = next(search, FriendDetailsActivity.class);
        assertEquals(friend, details.getIntent().getStringExtra(FriendDetailsActivity.EXTRA_FRIEND_ID));
        await(() -> "许诺".contentEquals(((TextView) details.findViewById(R.id.tv_name)).getText()));
    }

    @Test
    public void profileFollowAndBlockReachTheServerAndTheButtonsShowIt() throws Exception {
        String friend = backend.state().userIdOf("13910100003");
        FriendDetailsActivity details = profile("13910100003");
        await(() -> "叶小萌".contentEquals(((TextView) details.findViewById(R.id.tv_name)).getText()));
        // the name shows from the list's cache first; the buttons act once the profile is loaded
        await(() -> ReflectionHelpers.getField(details, "friendInfo") != null);

        click(details.findViewById(R.id.btn_follow));
        await(() -> details.findViewById(R.id.btn_follow).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_chat_new).getVisibility());
        assertEquals(1, get(RemoteApi.getUserBrief(friend)).getIsFollowed());

        click(details.findViewById(R.id.iv_title_right));
        click(dialogText("拉黑"));
        click(dialogText("确定"));
        await(() -> "加入黑名单成功".equals(ShadowToast.getTextOfLatestToast()));
        UserInfo2 blocked = get(RemoteApi.getUserBrief(friend));
        assertEquals(1, blocked.getBlocked());

        click(details.findViewById(R.id.iv_title_right));
        click(dialogText("取消拉黑"));
        await(() -> "移除黑名单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, get(RemoteApi.getUserBrief(friend)).getBlocked());

        click(details.findViewById(R.id.btn_chat_new));
        assertEquals(friend, next(details, P2PMessageActivity.class).getIntent().getStringExtra("account"));

        // a profile that failed to load ignores a tap on the contact-code button
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), FriendDetailsActivity.class)
                .putExtra(FriendDetailsActivity.EXTRA_FRIEND_ID, "404");
        FriendDetailsActivity failed = Robolectric.buildActivity(FriendDetailsActivity.class, unknown).setup().get();
        await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(failed.findViewById(R.id.btn_weCode));
    }

    @Test
    public void ownProfileOffersEditAndPostingAndListsTheUsersPosts() throws Exception {
        get(ServerApi.addBlog("周末去爬山", "", "", 0));
        FriendDetailsActivity details = profile(PHONE);
        await(() -> "林一帆".contentEquals(((TextView) details.findViewById(R.id.tv_name)).getText()));
        assertEquals("编辑", ((TextView) details.findViewById(R.id.tv_title_right)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_blog_send).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.bottom_bar).getVisibility());
        android.view.ViewGroup pages = details.findViewById(R.id.vp_content);
        FriendBlogView posts = (FriendBlogView) (pages.getChildAt(0) instanceof FriendBlogView ? pages.getChildAt(0) : pages.getChildAt(1));
        await(() -> posts.adapter.getData().size() == 1);
        assertEquals("周末去爬山", posts.adapter.getData().get(0).getDescription());
    }

    @Test
    public void profileGreetingLandsInTheChatAndASecondOneGetsTheServersAnswer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        String friend = backend.state().userIdOf("13910100007");
        FriendDetailsActivity details = profile("13910100007");
        await(() -> "唐糖".contentEquals(((TextView) details.findViewById(R.id.tv_name)).getText()));
        await(() -> ReflectionHelpers.getField(details, "friendInfo") != null);

        click(details.findViewById(R.id.btn_greet_loog));
        await(() -> NIMClient.getService(MsgService.class).queryRecentContact(friend, SessionTypeEnum.P2P) != null);

        click(details.findViewById(R.id.btn_greet_loog));
        await(() -> latestPopupShows("你已经和TA打过招呼了，去私信聊聊吧"));
    }

    private static boolean latestPopupShows(String text) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && find(popup.getContentView(), text) != null;
    }

    @Test
    public void mediaPagerKeepsItsStripInStepAndTheAlbumOpensTheViewer() throws Exception {
        String friend = backend.state().userIdOf("13910100001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendVideoActivity.class)
                .putExtra(FriendVideoActivity.EXTRA_FRIEND_ID, friend);
        FriendVideoActivity video = Robolectric.buildActivity(FriendVideoActivity.class, intent).setup().get();
        await(() -> video.photoVideoAdapter.getData().size() == 9);
        assertEquals(9, video.videoAdapter.getData().size());
        assertEquals(View.VISIBLE, video.friendVieorlview.getVisibility());

        video.friendVieorlview.scrollToPosition(3);
        ShadowLooper.idleMainLooper();
        click(video.friendVieorlview.findViewHolderForAdapterPosition(3).itemView);
        await(() -> video.videoAdapter.getSelectedPosition() == 3);
        assertEquals(3, ((LinearLayoutManager) video.recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition());

        Intent bare = new Intent(RuntimeEnvironment.getApplication(), FriendVideoActivity.class)
                .putExtra(FriendVideoActivity.EXTRA_FRIEND_ID, backend.state().addUser("13800000099", "Zoe", 2));
        FriendVideoActivity avatarOnly = Robolectric.buildActivity(FriendVideoActivity.class, bare).setup().get();
        await(() -> avatarOnly.photoVideoAdapter.getData().size() == 1);
        assertEquals(View.GONE, avatarOnly.friendVieorlview.getVisibility());

        UserInfo2 info = get(RemoteApi.getUserBrief(friend));
        Intent album = new Intent(RuntimeEnvironment.getApplication(), ManageFPhotoActivity.class)
                .putExtra("album_photo", JsonUtils.toJson(info.getAlbumPhoto().getAlbum())).putExtra("gender", 2);
        ManageFPhotoActivity grid = Robolectric.buildActivity(ManageFPhotoActivity.class, album).setup().get();
        assertEquals(9, grid.rv_manage_list.getAdapter().getItemCount());
        ShadowLooper.idleMainLooper();
        click(grid.rv_manage_list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_manage_photo));
        PhotoViewActivity viewer = next(grid, PhotoViewActivity.class);
        assertEquals(2, viewer.position);
        assertEquals(9, viewer.recyclerView.getAdapter().getItemCount());
        assertNotEquals(null, viewer.adapter.getData().get(2).realmGet$src());
    }

    @Test
    public void giftWallShowsTheGiftsItIsHandedAndAsksTheServerForTheNextPage() throws Exception {
        StringBuilder gifts = new StringBuilder("[");
        for (int i = 1; i <= 6; i++) {
            gifts.append(i > 1 ? "," : "").append("{\"giftid\":\"").append(i).append("\",\"name\":\"玫瑰").append(i)
                    .append("\",\"num\":").append(i).append(",\"image\":\"/media/gift.png\"}");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyGiftActivity.class)
                .putExtra(MyGiftActivity.EXTRA_USER_ID, backend.state().userIdOf("13910100001"))
                .putExtra(MyGiftActivity.EXTRA_GIFT_LIST, gifts.append("]").toString());
        MyGiftActivity wall = Robolectric.buildActivity(MyGiftActivity.class, intent).setup().get();
        assertEquals(6, wall.adapter.getData().size());
        assertEquals("玫瑰6", wall.adapter.getData().get(5).name);
        await(() -> !wall.hasMore);
        assertEquals(6, wall.giftList.size());
    }
}
