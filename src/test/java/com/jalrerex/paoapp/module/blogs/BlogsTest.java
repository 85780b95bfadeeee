package com.jalrerex.paoapp.module.blogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.net.ApiConfig;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.dynamic.PostImgDynamicActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import account.RemoteApi;
import account.ServerApi;
import app.blog.model.BlogList;
import app.config.UserDataManager;
import app.util.ClickUtils;
import app.model.UserAccount;
import app.session.LoginHelper;
import app.util.JsonUtils;
import backend.BackendServer;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

/** The posts area as a user reaches it, against the back-end stand-in and its seed posts. */
@RunWith(RobolectricTestRunner.class)
public class BlogsTest {

    private static final String PHONE = "13800000001";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        ApiConfig.host = backend.getUrl();
        ApiConfig.baseHost = backend.getUrl();
        UserDataManager.getInstance().clear();
        // Taps closer than a moment to the last one are dropped; the clock starts anew in each test.
        ClickUtils.lastClickTime = 0;
        await(RemoteApi.getCodeByType(4, PHONE));
        UserAccount account = await(LoginHelper.loginByCode(PHONE, backend.state().verifyCode(PHONE), ""));
        await(RemoteApi.getUserInfoAndSave(account.getUserId()));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void login(String phone) throws InterruptedException {
        await(RemoteApi.getCodeByType(4, phone));
        UserAccount account = await(LoginHelper.loginByCode(phone, backend.state().verifyCode(phone), ""));
        await(RemoteApi.getUserInfoAndSave(account.getUserId()));
    }

    static <T> T await(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    static List<DynamicModel> posts(String tab) throws InterruptedException {
        BlogList page = await(ServerApi.getBlogTab(tab, 0, 20).firstOrError());
        return page.getList();
    }

    /** The posts tab shows the config's tabs, the first tab's posts page on, and a row opens the post. */
    @Test
    public void postsTabListsPagesAndOpensAPost() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BlogFragment blogs = new BlogFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, blogs).commitNow();
        waitFor(() -> blogs.getChildFragmentManager().getFragments().size() > 0);
        assertEquals(2, blogs.tabLayout.getTabCount());
        BlogListFragment list = (BlogListFragment) blogs.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> list.blogAdapter.getData().size() == 20 && list.topHotView != null);

        list.onLoadMoreRequested();
        waitFor(() -> list.blogAdapter.getData().size() == 22);

        list.onItemClick(list.blogAdapter, null, 0);
        waitFor(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        Intent detail = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(BlogDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(list.blogAdapter.getItem(0).getBlogId(), JsonUtils.fromJson(detail.getStringExtra("data"), DynamicModel.class).getBlogId());
    }

    /** The detail screen adds a comment to its list, praises and sends a flower, each through the server. */
    @Test
    public void postDetailCommentsPraisesAndSendsFlowers() throws Exception {
        DynamicModel post = posts("new").get(0);
        Intent intent = new Intent().putExtra("data", JsonUtils.toJson(post)).putExtra("from_tag", 0);
        BlogDetailActivity detail = Robolectric.buildActivity(BlogDetailActivity.class, intent).setup().get();
        ((EditText) detail.findViewById(R.id.et_input)).setText("真好看");
        detail.findViewById(R.id.btn_comment).performClick();
        waitFor(() -> detail.commentAdapter.getData().size() == 1);
        assertEquals("真好看", detail.commentAdapter.getItem(0).getContent());

        detail.infoView.tv_praise.performClick();
        waitFor(() -> "1".equals(detail.infoView.tv_praise.getText().toString()));
        detail.infoView.sendFlower(post.getBlogId(), 0);
        waitFor(() -> "1".equals(detail.infoView.tv_flower_num.getText().toString()));

        DynamicModel after = posts("new").get(0);
        assertEquals(1, after.getPraiseCount());
        assertEquals("1", after.getFlowerCount());
        assertEquals("1", after.getCommentCount());
    }

    /** Posting: no text and no media gets the app's message; an image post uploads, is added and is first in "my posts". */
    @Test
    public void imagePostUploadsAndLandsInMyPosts() throws Exception {
        PostImgDynamicActivity post = Robolectric.buildActivity(PostImgDynamicActivity.class, new Intent().putExtra("type", 2)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        post.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());

        File picture = File.createTempFile("post", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setMimeType("image/png");
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, JsonUtils.toJson(picked));
        post.onActivityResult(100, 100, null);
        post.et_content.setText("今天天气真好");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        post.findViewById(R.id.tv_send).performClick();
        waitFor(post::isFinishing);
        assertEquals("发布成功，等待后台审核", ShadowToast.getTextOfLatestToast());

        DynamicModel mine = posts("myblog").get(0);
        assertEquals("今天天气真好", mine.getDescription());
        assertEquals(1, mine.getPictures().size());
        assertEquals(RemoteApi.getCachedUserInfo().getUserId(), mine.getUserId());
    }

    /** My posts list only one's own posts; the notices list another user's comment on them. */
    @Test
    public void myPostsAndNoticesOfComments() throws Exception {
        login("13911000001");
        String mine = posts("myblog").get(0).getBlogId();
        login("13911000002");
        await(ServerApi.addBlogComment(mine, null, "拍得真好"));
        login("13911000001");

        BlogMineActivity own = Robolectric.buildActivity(BlogMineActivity.class).setup().get();
        waitFor(() -> own.blogListFragment.blogAdapter != null && own.blogListFragment.blogAdapter.getData().size() > 0);
        for (DynamicModel post : own.blogListFragment.blogAdapter.getData()) {
            assertEquals(RemoteApi.getCachedUserInfo().getUserId(), post.getUserId());
        }

        BlogNewsActivity news = Robolectric.buildActivity(BlogNewsActivity.class).setup().get();
        waitFor(() -> news.adapter.getData().size() == 1);
        assertEquals("拍得真好", news.adapter.getItem(0).content);
        assertEquals(mine, news.adapter.getItem(0).blogId);
    }

    /** Topics list the seed topics, and a topic's list holds only its posts. */
    @Test
    public void topicsOpenTheirPosts() throws Exception {
        BlogTopicActivity topics = Robolectric.buildActivity(BlogTopicActivity.class).setup().get();
        waitFor(() -> topics.recentAdapter.getData().size() == 3);
        String id = topics.recentAdapter.getItem(0).id;

        Intent intent = new Intent().putExtra("tab", id).putExtra("title", topics.recentAdapter.getItem(0).name);
        BlogActivityList list = Robolectric.buildActivity(BlogActivityList.class, intent).setup().get();
        waitFor(() -> list.blogListFragment.blogAdapter != null && list.blogListFragment.blogAdapter.getData().size() > 0);
        for (DynamicModel post : list.blogListFragment.blogAdapter.getData()) {
            assertEquals(id, post.getCustomLabel().getId());
        }
    }

    /** The video preview loads the post's video, the play button starts it, and back closes it. */
    @Test
    public void videoPreviewPlaysAndPauses() throws Exception {
        DynamicModel video = null;
        for (DynamicModel post : posts("new")) {
            if (post.getMediaType() == 2) {
                video = post;
                break;
            }
        }
        Intent intent = new Intent().putExtra("data", video.getVideoUrl());
        BlogVideoPreviewActivity preview = Robolectric.buildActivity(BlogVideoPreviewActivity.class, intent).setup().get();
        assertTrue(preview.textureView.getDataSource().endsWith(video.getVideoUrl().substring(video.getVideoUrl().lastIndexOf('/'))));
        preview.iv_play.setVisibility(android.view.View.VISIBLE);
        preview.iv_play.performClick();
        assertEquals(android.view.View.GONE, preview.iv_play.getVisibility());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        preview.findViewById(R.id.iv_back).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.isFinishing());
    }
}
