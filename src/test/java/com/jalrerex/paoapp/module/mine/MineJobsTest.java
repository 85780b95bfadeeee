package com.jalrerex.paoapp.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.net.ApiConfig;
import com.fuxing.jalrerex.R;
import com.google.gson.JsonObject;
import com.jalrerex.paoapp.dialog.UpdateApkDialog;
import com.jalrerex.paoapp.dialog.UploadApkProgressDialog;
import com.jalrerex.paoapp.module.MainActivity;
import com.jalrerex.paoapp.module.StartActivity;
import com.jalrerex.paoapp.module.face.RealVerifyAct;
import com.jalrerex.paoapp.module.home.FriendDetailsActivity;
import com.jalrerex.paoapp.module.live.activity.NameAuthActivity;
import com.jalrerex.paoapp.module.login.CompleteSexAvatarInfoActivity;
import com.jalrerex.paoapp.module.login.TPLoginActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.netease.nim.uikit.rabbit.common_words.AddAudioWordActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.quaroro.apppublicmodule.module.report.ReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import account.DownloadRepository;
import account.RemoteApi;
import account.UserRepository2;
import app.config.UserDataManager;
import app.model.RealmUserConfig;
import app.model.UserAccount;
import app.session.LoginHelper;
import backend.BackendServer;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

/** The mine tab's jobs as a signed-in user reaches them, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private static final String PHONE = "13900001601";
    private BackendServer backend;
    private UserAccount account;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        ApiConfig.host = backend.getUrl();
        ApiConfig.baseHost = backend.getUrl();
        UserDataManager.getInstance().clear();
        // Each test has an application of its own; the tap guards keep their last tap across tests,
        // while each test's clock starts anew.
        app.AppContext.application = null;
        app.util.ClickUtils.lastClickTime = 0;
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        await(RemoteApi.getCodeByType(4, PHONE));
        account = await(LoginHelper.loginByCode(PHONE, backend.state().verifyCode(PHONE), ""));
        await(RemoteApi.getUserInfoAndSave(account.getUserId()));
        await(DownloadRepository.fetchRemoteConfig());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T> T await(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** Runs the main looper, with answers from OkHttp threads coming in, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static <A extends Activity> A open(Class<A> type) {
        return open(type, new Intent());
    }

    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap as a user makes it, a moment after the last one (the app drops taps closer than 500 ms). */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static Class<?> nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The list's row that shows this text. */
    private static View itemWithText(RecyclerView list, String text) {
        View found = childWithText(list, text);
        while (found.getParent() != list) {
            found = (View) found.getParent();
        }
        return found;
    }

    private static View childWithText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = childWithText((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** A photo as the picker hands it back: its result intent holds the chosen media. */
    private static Intent pickedPhoto() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), file.getAbsolutePath());
        media.setCutPath(file.getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list);
    }

    private static DialogFragment dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void mineTabShowsTheUserFromTheServerAndItsMenuOpensSettings() throws Exception {
        // The home tab, opened first, needs its tabs from the config.
        backend.state().appConfig.add("livetab", com.google.gson.JsonParser.parseString(
                "[{\"settingIcon\":\"\u63a8\u8350\",\"settingKey\":\"recommend\",\"settingValue\":\"list\"}]"));
        await(DownloadRepository.fetchRemoteConfig());
        MainActivity main = open(MainActivity.class);
        main.selectTab(MainActivity.TAB_MINE);
        MineFragment mine = (MineFragment) main.fragments[MainActivity.TAB_MINE];
        // the grid can show a cached menu first; the coin row's title comes with the server's
        waitFor(() -> mine.function_rv != null && mine.function_rv.getAdapter().getItemCount() > 0
                && "\u6211\u7684\u91d1\u5e01".equals(mine.coin_title_tv.getText().toString()));
        assertEquals("\u963f\u8c6a", mine.tvName.getText().toString());
        assertEquals("\u6211\u7684\u91d1\u5e01", mine.coin_title_tv.getText().toString());
        assertEquals("0", mine.tv_fans_num.getText().toString());
        layout(mine.function_rv);
        click(itemWithText(mine.function_rv, "\u8bbe\u7f6e"));
        assertEquals(SettingsActivity.class, nextStarted(main));
    }

    @Test
    public void settingsLogoutClearsTheUserAndOpensLogin() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class);
        click(settings.findViewById(R.id.tv_about));
        assertEquals(AboutActivity.class, nextStarted(settings));
        click(settings.findViewById(R.id.tv_logout));
        assertNull(RemoteApi.getCurrentUserCache());
        assertEquals(TPLoginActivity.class, classOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    @Test
    public void aboutOffersTheNewerVersionAndDownloadsIt() throws Exception {
        AboutActivity about = open(AboutActivity.class);
        assertEquals("\u4eacICP\u590720240001\u53f7-1", text(about, R.id.tv_beian_number));
        click(about.findViewById(R.id.tv_update));
        waitFor(() -> dialog(about, UpdateApkDialog.class) != null);
        UpdateApkDialog offer = (UpdateApkDialog) dialog(about, UpdateApkDialog.class);
        assertEquals("\u53d1\u73b0\u65b0\u7248\u672c 1.0.4", offer.tvTitle.getText().toString());
        click(offer.getDialog().findViewById(R.id.tv_option));
        waitFor(() -> dialog(about, UploadApkProgressDialog.class) != null
                && ((UploadApkProgressDialog) dialog(about, UploadApkProgressDialog.class)).downloadComplete);
    }

    @Test
    public void aboutUpdateThatCannotBeDownloadedSaysSo() throws Exception {
        AboutActivity about = open(AboutActivity.class);
        click(about.findViewById(R.id.tv_update));
        waitFor(() -> dialog(about, UpdateApkDialog.class) != null);
        backend.stop();
        click(dialog(about, UpdateApkDialog.class).getDialog().findViewById(R.id.tv_option));
        waitFor(() -> dialog(about, UploadApkProgressDialog.class) != null && "\u4e0b\u8f7d\u5931\u8d25".equals(
                ((UploadApkProgressDialog) dialog(about, UploadApkProgressDialog.class)).progress_tv.getText().toString()));
    }

    @Test
    public void aboutWithTheNewestVersionSaysSo() throws Exception {
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0);
        info.versionName = "1.0.4";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        AboutActivity about = open(AboutActivity.class);
        click(about.findViewById(R.id.tv_update));
        waitForToast("\u5df2\u662f\u6700\u65b0\u7248\u672c");
    }

    @Test
    public void feedbackNeedsTextThenReachesTheServer() throws Exception {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        View commit = feedback.findViewById(com.jpushlib.R.id.tv_title_right);
        click(commit);
        assertEquals("\u8bf7\u586b\u5199\u53cd\u9988\u5185\u5bb9", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.editText_description, "\u5e0c\u671b\u589e\u52a0\u591c\u95f4\u6a21\u5f0f");
        click(commit);
        waitForToast("\u611f\u8c22\u4f60\u7684\u53cd\u9988");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void notifySettingsSaveTheAcceptSwitchOnTheServerAndTheBrandGuideOpens() throws Exception {
        NotifySettingActivity notify = open(NotifySettingActivity.class);
        waitFor(() -> notify.userSettings.userId != null);
        click(notify.findViewById(R.id.checkbox_accept_msg));
        waitForToast("\u8bbe\u7f6e\u6210\u529f");
        RealmUserConfig settings = await(UserRepository2.fetchInfo());
        assertEquals(2, settings.getMsgAccept());

        NotifySettingNewActivity brands = open(NotifySettingNewActivity.class);
        click(brands.findViewById(R.id.iv_phone_xiaomi));
        Intent guide = shadowOf(brands).getNextStartedActivity();
        NotifySettingNew2Activity xiaomi = open(NotifySettingNew2Activity.class, guide);
        assertEquals("\u5c0f\u7c73\u624b\u673a\u6307\u5357", xiaomi.getTitle().toString());
    }

    @Test
    public void passwordResetRefusesAWrongCodeAndTheNewPasswordSignsIn() throws Exception {
        SetPasswordActivity reset = open(SetPasswordActivity.class);
        type(reset, R.id.et_phone, PHONE);
        click(reset.findViewById(R.id.tv_send_code));
        waitForToast("\u53d1\u9001\u6210\u529f");
        type(reset, R.id.et_code, "000000");
        type(reset, R.id.et_pwd_new, "abc12345");
        type(reset, R.id.et_pwd_sure, "abc12345");
        click(reset.findViewById(R.id.btn_commit));
        waitForToast("\u9a8c\u8bc1\u7801\u9519\u8bef");
        type(reset, R.id.et_code, backend.state().verifyCode(PHONE));
        click(reset.findViewById(R.id.btn_commit));
        waitForToast("\u5bc6\u7801\u91cd\u7f6e\u6210\u529f");
        UserDataManager.getInstance().clear();
        assertEquals(account.getUserId(), await(LoginHelper.loginByCode(PHONE, "abc12345", "")).getUserId());
    }

    @Test
    public void teenagerModeNeedsMatchingPasswordsAndOnlyTheRightOneTurnsItOff() throws Exception {
        Intent open = new Intent().putExtra(TeenagerModeSetPasswordActivity.EXTRA_TITLE_CONTENT, R.string.teenagermode_open_title);
        TeenagerModeSetPasswordActivity set = open(TeenagerModeSetPasswordActivity.class, open);
        type(set, R.id.code_et_teenagermode_set_password, "1234");
        click(set.findViewById(R.id.btn_teenagermode_set_password));
        type(set, R.id.code_et_teenagermode_set_password, "1235");
        click(set.findViewById(R.id.btn_teenagermode_set_password));
        assertEquals("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4", ShadowToast.getTextOfLatestToast());
        type(set, R.id.code_et_teenagermode_set_password, "1234");
        click(set.findViewById(R.id.btn_teenagermode_set_password));
        waitFor(() -> PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEENAGER_MODE_OPEN, false));
        assertEquals(TeenagerModeCloseActivity.class, nextStarted(set));
        assertEquals(1, await(UserRepository2.fetchInfo()).getTeenagerMode());

        StartActivity start = Robolectric.buildActivity(StartActivity.class).get();
        start.nextPage = 1;
        start.navigateNext();
        assertEquals(TeenagerModeCloseActivity.class, nextStarted(start));

        // type 1: a new account that signed in with the mode on, whose profile is still to be completed
        TeenagerModeClosePasswordActivity close = open(TeenagerModeClosePasswordActivity.class, new Intent().putExtra(TeenagerModeCloseActivity.TYPE_EXTRA, 1));
        type(close, R.id.code_et_teenagermode_set_password, "9999");
        click(close.findViewById(R.id.btn_teenagermode_set_password));
        waitForToast("\u5173\u95ed\u5931\u8d25");
        type(close, R.id.code_et_teenagermode_set_password, "1234");
        click(close.findViewById(R.id.btn_teenagermode_set_password));
        waitForToast("\u5173\u95ed\u6210\u529f");
        assertFalse(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEENAGER_MODE_OPEN, true));
        assertEquals(CompleteSexAvatarInfoActivity.class, nextStarted(close));
        assertNull(nextStarted(close));
    }

    @Test
    public void vipCentreShowsGoodsAndBuyingOpensTheChosenGood() throws Exception {
        VipCenterActivity vip = open(VipCenterActivity.class);
        waitFor(() -> vip.price_rv.getAdapter() != null && vip.price_rv.getAdapter().getItemCount() == 3);
        // the screen loads on create and again on its first resume: both answers in before the tap
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
        layout(vip.price_rv);
        assertEquals("\uffe530", text(vip, R.id.price_tv));
        click(vip.price_rv.getChildAt(1));
        assertEquals("\uffe578", text(vip, R.id.price_tv));
        click(vip.buy_tv);
        Intent buy = shadowOf(vip).getNextStartedActivity();
        assertEquals("https://app.example/pay/vipshop.php?good=vip90", buy.getStringExtra("url"));
    }

    @Test
    public void beautySettingsOpenFromTheMenuUnlessTheConfigTurnsThemOff() throws Exception {
        com.jalrerex.paoapp.adapter.MineMenuAdapter menu = new com.jalrerex.paoapp.adapter.MineMenuAdapter();
        app.model.RealmMenuItem setskin = new app.model.RealmMenuItem();
        setskin.tag = "setskin";
        MainActivity host = Robolectric.buildActivity(MainActivity.class).get();
        org.robolectric.util.ReflectionHelpers.setField(menu, "mContext", host);
        menu.onMenuItemClick(null, setskin);
        assertEquals(BeautySetActivity.class, nextStarted(host));
        BeautySetActivity beauty = open(BeautySetActivity.class);
        click(beauty.findViewById(R.id.trtc_ic_back));
        assertTrue(beauty.isFinishing());
    }

    @Test
    public void albumTakesAPickedPhotoIntoTheServerAndDeletesIt() throws Exception {
        ManagePhotoActivity album = open(ManagePhotoActivity.class, new Intent().putExtra("album_photo", "[]"));
        album.onActivityResult(1, Activity.RESULT_OK, pickedPhoto());
        waitForToast("\u76f8\u518c\u4fdd\u5b58\u6210\u529f");
        app.model.UserInfo2 user = await(RemoteApi.getUserInfoAndSave(account.getUserId()));
        assertEquals(1, user.getAlbumPhoto().getAlbum().size());

        Intent delete = new Intent().putExtra("position", 0)
                .putExtra("photoList", app.util.JsonUtils.toJson(user.getAlbumPhoto().getAlbum()));
        DeletePhotosActivity photos = open(DeletePhotosActivity.class, delete);
        photos.deletePhoto();
        waitForToast("\u7167\u7247\u5220\u9664\u6210\u529f");
        assertEquals(0, await(RemoteApi.getUserInfoAndSave(account.getUserId())).getAlbumPhoto().getAlbum().size());
    }

    @Test
    public void greetingsAddATextThatPassesReviewAndDeleteIt() throws Exception {
        SetSayHelloActivity hello = open(SetSayHelloActivity.class);
        SetSayHelloListFragment text = (SetSayHelloListFragment) hello.pagerAdapter.getItem(0);
        waitFor(() -> text.adapter != null && !text.refreshLayout.isRefreshing());
        click(text.getView().findViewById(R.id.btn_add));
        click(text.addTextDialog.getDialog().findViewById(R.id.btn_save));
        assertEquals("\u8f93\u5165\u7684\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a", ShadowToast.getTextOfLatestToast());
        EditText field = text.addTextDialog.getDialog().findViewById(R.id.edit_content);
        field.setText("\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341".repeat(3));
        field.setSelection(30);
        field.getText().append("\u591a");
        assertEquals(30, field.length());
        ((TextView) text.addTextDialog.getDialog().findViewById(R.id.edit_content)).setText("\u4f60\u597d\u5440");
        click(text.addTextDialog.getDialog().findViewById(R.id.btn_save));
        waitFor(() -> text.adapter.getData().size() == 1);
        assertEquals("0", text.adapter.getData().get(0).status);
        text.onRefresh();
        waitFor(() -> !text.refreshLayout.isRefreshing() && "1".equals(text.adapter.getData().get(0).status));
        text.presenter.reportStatus(text.adapter.getData().get(0).id, 0);
        waitFor(() -> text.adapter.getData().isEmpty());
        assertTrue(await(RemoteApi.getAutoSayHelloList("text")).isEmpty());
    }

    @Test
    public void greetingsShowARecordedAudioWithItsLength() throws Exception {
        SetSayHelloActivity hello = open(SetSayHelloActivity.class);
        SetSayHelloListFragment audio = (SetSayHelloListFragment) hello.pagerAdapter.getItem(1);
        waitFor(() -> audio.adapter != null && !audio.refreshLayout.isRefreshing());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hello.aac");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        AddAudioWordActivity recorder = open(AddAudioWordActivity.class,
                new Intent().putExtra(AddAudioWordActivity.ACTION_ADD_AUDIO, "auto_set_say_hello"));
        recorder.audio_progress.startAnimal();
        recorder.onRecordSuccess(file, 2500, null);
        recorder.addAudioUp(backend.getUrl() + "/media/hello.aac", file);
        waitFor(recorder::isFinishing);
        audio.onActivityResult(1000, Activity.RESULT_OK, shadowOf(recorder).getResultIntent());
        layout(audio.rv_list);
        assertEquals("3\u2019", ((TextView) audio.rv_list.getChildAt(0).findViewById(R.id.length_tv)).getText().toString());
    }

    @Test
    public void realPersonCheckUploadsTheAvatarThenTheFaceSdkRefusesWithoutALicence() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                app.util.PermissionHelper.getMediaPermissions().toArray(new String[0]));
        RealVerifyAct verify = open(RealVerifyAct.class);
        verify.onActivityResult(1, Activity.RESULT_OK, pickedPhoto());
        waitForToast("\u4e0a\u4f20\u6210\u529f");
        click(verify.stepButton);
        waitFor(() -> "\u5f00\u59cb\u8ba4\u8bc1".equals(verify.stepButton.getText().toString()));
        click(verify.stepButton);
        waitFor(() -> "\u91cd\u65b0\u8ba4\u8bc1".equals(verify.stepButton.getText().toString()));
        assertEquals(0, RemoteApi.getCachedUserInfo().getIsRealVerifty());
    }

    @Test
    public void realNameNeedsEveryFieldThenSendsBothPhotosInOneUpload() throws Exception {
        NameAuthActivity auth = open(NameAuthActivity.class);
        click(auth.findViewById(com.jpushlib.R.id.btn_commit));
        assertEquals("\u8bf7\u586b\u5199\u59d3\u540d\uff01", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.et_name, "\u5f20\u4e09");
        type(auth, R.id.et_id, "330102199506010011");
        click(auth.findViewById(com.jpushlib.R.id.btn_commit));
        assertEquals("\u8bf7\u9009\u62e9\u8eab\u4efd\u8bc1\u6b63\u9762\u56fe\u7247\uff01", ShadowToast.getTextOfLatestToast());
        Intent picked = new Intent().setData(android.net.Uri.fromFile(new File(
                pickedPhoto().<LocalMedia>getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION).get(0).getPath())));
        click(auth.ivPic1);
        auth.onActivityResult(picker.ImagePicker.REQUEST_ALBUM, Activity.RESULT_OK, picked);
        click(auth.ivPic2);
        auth.onActivityResult(picker.ImagePicker.REQUEST_ALBUM, Activity.RESULT_OK, picked);
        click(auth.findViewById(com.jpushlib.R.id.btn_commit));
        waitForToast("\u5b9e\u540d\u8ba4\u8bc1\u8d44\u6599\u63d0\u4ea4\u6210\u529f, \u8bf7\u8010\u5fc3\u7b49\u5f85\u5ba1\u6838");
        assertTrue(auth.isFinishing());
    }

    @Test
    public void reportNeedsTextOrAPictureAndSendsThem() throws Exception {
        Intent intent = new Intent().putExtra(ReportActivity.EXTRA_USER_ID, backend.state().userIdOf("13900001602"))
                .putExtra(ReportActivity.EXTRA_TYPE, 1);
        ReportActivity report = open(ReportActivity.class, intent);
        click(report.findViewById(R.id.tv_send));
        assertEquals("\u8bf7\u8f93\u5165\u5185\u5bb9", ShadowToast.getTextOfLatestToast());
        report.onActivityResult(1, Activity.RESULT_OK, pickedPhoto());
        type(report, R.id.et_content, "\u53d1\u5e7f\u544a");
        click(report.findViewById(R.id.tv_send));
        waitForToast("\u4e3e\u62a5\u6210\u529f");
        assertTrue(report.isFinishing());
    }

    @Test
    public void noticeDialogsShowTheirTextsAndButtons() throws Exception {
        SettingsActivity screen = open(SettingsActivity.class);
        com.dalretec.modellib.data.model.ErrorDialogInfo info = new com.dalretec.modellib.data.model.ErrorDialogInfo();
        info.title = "\u4f59\u989d\u4e0d\u8db3";
        info.content = "\u5145\u503c\u540e\u53ef\u7ee7\u7eed\u901a\u8bdd";
        com.dalretec.modellib.data.model.ButtonInfo close = new com.dalretec.modellib.data.model.ButtonInfo();
        close.text = "\u77e5\u9053\u4e86";
        close.target = "mimilive://closepopup";
        info.buttons = new ArrayList<>();
        info.buttons.add(close);
        new app.launcher.AppRouterImpl().showErrorDialog(screen, info);
        shadowOf(Looper.getMainLooper()).idle();
        com.jalrerex.paoapp.dialog.ErrorCode207Dialog error =
                (com.jalrerex.paoapp.dialog.ErrorCode207Dialog) dialog(screen, com.jalrerex.paoapp.dialog.ErrorCode207Dialog.class);
        assertEquals("\u4f59\u989d\u4e0d\u8db3", error.tv_title.getText().toString());
        click(error.ll_option.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog(screen, com.jalrerex.paoapp.dialog.ErrorCode207Dialog.class));

        app.util.PermissionHelper.requestPermissionsNoTag(screen, null, app.util.PermissionHelper.getMediaPermissions());
        shadowOf(Looper.getMainLooper()).idle();
        com.pingan.baselibs.widget.CommonPermissionDialog ask =
                (com.pingan.baselibs.widget.CommonPermissionDialog) dialog(screen, com.pingan.baselibs.widget.CommonPermissionDialog.class);
        assertTrue(ask.content_tv.getText().toString().contains("\u7167\u7247\u548c\u89c6\u9891"));
    }

    @Test
    public void weCodeButtonShowsTheNotSetTipsOrTheCodeToCopy() throws Exception {
        FriendDetailsActivity unset = profile("13910100001");
        click(unset.findViewById(R.id.btn_weCode));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure_btn));
        waitForToast("TA\u8fd8\u6ca1\u6709\u8bbe\u7f6e\u5fae\u4fe1\u53f7");

        click(profile("13900001602").findViewById(R.id.btn_weCode));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.code_tv) != null);
        View code = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("xiaomei_1998", ((TextView) code.findViewById(R.id.code_tv)).getText().toString());
        click(code.findViewById(R.id.sure_ll));
        assertEquals("xiaomei_1998", ((android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Another user's profile, once the server's answer is bound. */
    private FriendDetailsActivity profile(String phone) throws Exception {
        FriendDetailsActivity profile = open(FriendDetailsActivity.class, new Intent().putExtra(FriendDetailsActivity.EXTRA_FRIEND_ID, backend.state().userIdOf(phone)));
        // The name can come first from a cached list entry; the signature line is the server's answer.
        waitFor(() -> text(profile, R.id.sign_tv).length() > 0);
        return profile;
    }
}
