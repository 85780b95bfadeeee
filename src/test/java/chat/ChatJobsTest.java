package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalretec.modellib.data.model.FullLanguge;
import com.dalretec.modellib.net.ApiConfig;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.MainActivity;
import com.jalrerex.paoapp.nim.NimManager;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.jalrerex.paoapp.module.login.RedPacketDetailActivity;
import com.jalrerex.paoapp.ui.activity.RandomBoxActivity;
import com.jalrerex.paoapp.ui.activity.RandomBoxPrizeActivity;
import com.netease.nim.rabbit.service.NotificationBroadcastReceiver;
import com.netease.nim.uikit.business.ait.selector.AitContactSelectorActivity;
import com.netease.nim.uikit.business.msg.LookMeFragment;
import com.netease.nim.uikit.business.msg.MainMsgFragment;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.activity.GreetChatActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.netease.nim.uikit.rabbit.common_words.AddAudioWordActivity;
import com.netease.nim.uikit.rabbit.common_words.AddFulLangugeActivity;
import com.netease.nim.uikit.rabbit.common_words.UsefulLanguageActivity;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import account.RemoteApi;
import app.config.RealmHelper;
import app.config.UserDataManager;
import app.model.UserAccount;
import app.util.ClickUtils;
import app.session.LoginHelper;
import backend.BackendServer;
import backend.ChatArea;
import io.reactivex.Single;
import io.realm.Realm;
import io.reactivex.observers.TestObserver;

/** The messages and chat jobs as a user reaches them, against the back-end and IM stand-ins and the chat seed. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    private static final String ME = "13900120003";
    private final Application app = RuntimeEnvironment.getApplication();
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private BackendServer backend;
    private String me;
    private String lin;
    private String chen;

    @Before
    public void setUp() throws Exception {
        // the user has agreed to the terms, so the app starts its IM
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        NimManager.initSdkOnce(app);
        backend = BackendServer.start();
        ApiConfig.host = backend.getUrl();
        ApiConfig.baseHost = backend.getUrl();
        UserDataManager.getInstance().clear();
        NimServer.setDirectory(account -> ChatArea.card(backend.state(), account, backend.getUrl()));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        await(RemoteApi.getCodeByType(4, ME));
        UserAccount account = await(LoginHelper.loginByCode(ME, backend.state().verifyCode(ME), ""));
        await(RemoteApi.getUserInfoAndSave(account.getUserId()));
        me = account.getUserId();
        lin = backend.state().userIdOf("13900120001");
        chen = backend.state().userIdOf("13900120002");
        // the phone starts without the sessions and the last tap of an earlier test
        ClickUtils.lastClickTime = 0;
        MsgService service = NIMClient.getService(MsgService.class);
        for (RecentContact recent : await(service.queryRecentContacts())) {
            service.deleteRecentContact(recent);
            service.clearChattingHistory(recent.getContactId(), recent.getSessionType());
        }
    }

    @After
    public void tearDown() {
        backend.stop();
        ClickUtils.lastClickTime = 0;
        NimServer.setDirectory(null);
        NimUIKit.logout();
        // the screens this test opened close, as the user leaves them
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        // and what they cached on the phone goes with them
        Realm realm = RealmHelper.getRealm();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }

    /** Opens an activity as Android does and keeps it to be closed after the test. */
    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    // ---- helpers ----

    static <T> T await(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    static <T> T await(com.netease.nimlib.sdk.InvocationFuture<T> future) throws InterruptedException {
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        future.setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<T>() {
            @Override
            public void onResult(int code, T value, Throwable exception) {
                result[0] = value;
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The clock moves ms on, as the user waits. */
    static void tick(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    /** The activity that from started, opened as Android opens it. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    private static <T extends Activity> T open(Class<T> type, String session) {
        return launch(type, new Intent().putExtra(BaseMessageActivity.EXTRA_ACCOUNT, session));
    }

    private static void press(View view, long ms) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tick(ms);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static void text(String from, String words) {
        IMMessage message = MessageBuilder.createTextMessage(from, SessionTypeEnum.P2P, words);
        message.setFromAccount(from);
        NimServer.deliver(message);
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (int i = 0; !parent.isAdded() && i < 1; i++) {
            return null;
        }
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type == fragment.getClass()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The shown view with this text under root, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<IMMessage> history(String session, SessionTypeEnum type) throws InterruptedException {
        return await(NIMClient.getService(MsgService.class).queryMessageListEx(
                MessageBuilder.createEmptyMessage(session, type, System.currentTimeMillis() + 1000),
                com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum.QUERY_OLD, 100, true));
    }

    private MainMsgFragment messagesTab(MainActivity main) throws InterruptedException {
        main.selectTab(MainActivity.TAB_MSG);
        waitFor(() -> main.findMainMsgFragment() != null && child(main.findMainMsgFragment(), RecentContactsFragment.class) != null);
        return main.findMainMsgFragment();
    }

    // ---- jobs ----

    /** A peer's messages count on the tab from the start and show in the recent list, reading them clears the count; a visit shows under "who viewed me". */
    @Test
    public void messagesTabCountsUnreadClearsItOnReadingAndListsVisitors() throws Exception {
        ChatArea.visit(backend.state(), chen, me);
        text(lin, "在吗");
        MainActivity main = launch(MainActivity.class, null);
        text(lin, "你好呀");
        waitFor(() -> "消息 2".contentEquals(main.bottomNavigation.getTabAt(MainActivity.TAB_MSG).getText()));
        MainMsgFragment tab = messagesTab(main);
        RecentContactsFragment recents = child(tab, RecentContactsFragment.class);
        waitFor(() -> recents.getRecentContactItem().size() == 1);
        assertEquals("消息 2", main.bottomNavigation.getTabAt(MainActivity.TAB_MSG).getText().toString());
        View row = find(recents.getView(), "林小雨");
        assertNotNull(row);

        ((View) row.getParent().getParent()).performClick();
        P2PMessageActivity chat = next(main, P2PMessageActivity.class);
        assertEquals(lin, chat.getFId());
        waitFor(() -> "消息".contentEquals(main.bottomNavigation.getTabAt(MainActivity.TAB_MSG).getText()));
        assertEquals(0, recents.getRecentContactItem().get(0).getUnreadCount());

        tab.viewPager.setCurrentItem(3);
        LookMeFragment lookMe = child(tab, LookMeFragment.class);
        waitFor(() -> find(lookMe.recyclerView, "陈晓晴") != null);
    }

    /** What the user sends to someone signed out reaches them at their next login, with its row and unread count; the sender keeps it. */
    @Test
    public void messagesToASignedOutUserArriveAtTheirNextLogin() throws Exception {
        P2PMessageActivity chat = open(P2PMessageActivity.class, lin);
        for (String words : new String[]{"离线时发的第一句", "第二句也收到了吗"}) {
            ((EditText) chat.findViewById(R.id.editTextMessage)).setText(words);
            chat.findViewById(R.id.buttonSendMessage).performClick();
            tick(600);
        }
        signIn("13900120001");
        RecentContactsFragment recents = child(messagesTab(launch(MainActivity.class, null)), RecentContactsFragment.class);
        waitFor(() -> recents.getRecentContactItem().size() == 1);
        assertEquals(2, recents.getRecentContactItem().get(0).getUnreadCount());
        assertNotNull(find(recents.getView(), "周子轩"));
        signIn(ME);
        assertEquals(2, history(lin, SessionTypeEnum.P2P).size());
    }

    private void signIn(String phone) throws InterruptedException {
        await(RemoteApi.getCodeByType(4, phone));
        await(LoginHelper.loginByCode(phone, backend.state().verifyCode(phone), ""));
    }

    /** Text, a held voice clip and a picked picture go out, a peer's reply and voice clip come in. */
    @Test
    public void chatSendsTextVoiceAndPictureAndShowsThePeersReply() throws Exception {
        P2PMessageActivity chat = open(P2PMessageActivity.class, lin);
        assertEquals("林小雨", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("周末有空吗");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        press(chat.findViewById(R.id.audioRecord), 2000);
        chat.findViewById(R.id.btn_session_image).performClick();
        waitFor(() -> shadowOf(chat).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult gallery = shadowOf(chat).getNextStartedActivityForResult();
        File photo = new File(app.getCacheDir(), "photo.png");
        new FileOutputStream(photo).close();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(app, photo.getAbsolutePath()));
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        text(lin, "有呀");
        waitFor(() -> find(chat.findViewById(R.id.messageListView), "有呀") != null);
        List<IMMessage> messages = history(lin, SessionTypeEnum.P2P);
        assertEquals(4, messages.size());
        assertEquals("周末有空吗", messages.get(0).getContent());
        assertEquals(MsgTypeEnum.audio, messages.get(1).getMsgType());
        assertEquals(photo.getAbsolutePath(), ((ImageAttachment) messages.get(2).getAttachment()).getPath());
        assertNotNull(find(chat.findViewById(R.id.messageListView), "[语音] 2\""));
        NimServer.deliverCustom(lin, SessionTypeEnum.P2P, lin, "{\"cmd\":\"common_text\",\"text_ext\":\"sixin_audio\",\"duration\":\"3000\"}");
        waitFor(() -> find(chat.findViewById(R.id.messageListView), "3\"") != null);
    }

    /** Greetings wait behind their entry; one reply answers them all and brings them back to the list. */
    @Test
    public void greetingsGetOneClickReply() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        RecentContactsFragment recents = child(messagesTab(main), RecentContactsFragment.class);
        NimServer.deliverCustom(lin, SessionTypeEnum.P2P, lin, "{\"cmd\":\"common_text\",\"text_ext\":\"say_hello\",\"msg\":\"交个朋友吧\"}");
        TextView entry = recents.getView().findViewById(R.id.hello_entry);
        waitFor(() -> "收到的招呼（1）".contentEquals(entry.getText()) && entry.getVisibility() == View.VISIBLE);

        entry.performClick();
        GreetChatActivity greet = next(main, GreetChatActivity.class);
        tick(500);
        greet.findViewById(R.id.reply_btn).performClick();
        assertNotNull(shadowOf(app).getLatestPopupWindow());
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.send_btn).performClick();
        waitFor(() -> NimHelloRecentCache.helloContacts.isEmpty() && recents.getRecentContactItem().size() == 1);
        CommonTextMsg reply = (CommonTextMsg) recents.getRecentContactItem().get(0).getAttachment();
        assertEquals("reply_hello", reply.text_ext);
    }

    /** A received red packet opens into the grabbed share and its details; a room packet beyond the wallet gets the app's message, one within it lands in the chat. */
    @Test
    public void redPacketsAreGrabbedDetailedAndSent() throws Exception {
        NimServer.deliverCustom(lin, SessionTypeEnum.P2P, lin, "{\"cmd\":\"redpacket\",\"redpacketId\":\"rp-lin\",\"nickname\":\"林小雨\",\"description\":\"恭喜发财\",\"scene\":\"user\"}");
        P2PMessageActivity chat = open(P2PMessageActivity.class, lin);
        waitFor(() -> chat.findViewById(R.id.rl_red_packet_up) != null);
        chat.findViewById(R.id.rl_red_packet_up).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "20") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_detail_tips).performClick();
        RedPacketDetailActivity detail = next(chat, RedPacketDetailActivity.class);
        waitFor(() -> find(detail.rv_list, "周子轩") != null && find(detail.rv_list, "[林小雨]发来红包") != null);

        TeamMessageActivity team = open(TeamMessageActivity.class, "club-1");
        team.findViewById(R.id.btn_session_red_packet).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_gold) != null);
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.et_gold)).setText("500");
        ((EditText) form.findViewById(R.id.et_num)).setText("2");
        form.findViewById(R.id.btn_send).performClick();
        waitFor(() -> "金币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.et_gold)).setText("10");
        form.findViewById(R.id.btn_send).performClick();
        waitFor(() -> find(team.findViewById(R.id.messageListView), "大厅红包") != null);
        assertTrue(history("club-1", SessionTypeEnum.Team).get(0).getAttachment() instanceof RedPacketMsg);
    }

    /** A box in a message opens, plays its opening and shows its prizes, once. */
    @Test
    public void randomBoxOpensOnceAndShowsItsPrizes() throws Exception {
        NimServer.deliverCustom(chen, SessionTypeEnum.P2P, chen, "{\"cmd\":\"common_text\",\"text_ext\":\"random_box\",\"msg\":\"盲盒\",\"datas\":{\"type\":\"2\",\"id\":\"box-chen\"}}");
        P2PMessageActivity chat = open(P2PMessageActivity.class, chen);
        waitFor(() -> find(chat.findViewById(R.id.messageListView), "恭喜你，获得一个稀有盲盒") != null);
        chat.findViewById(R.id.rl_body).performClick();
        RandomBoxActivity box = next(chat, RandomBoxActivity.class);
        waitFor(() -> box.vSvga.getVisibility() == View.VISIBLE);
        box.ivPrizeBox.performClick();
        waitFor(() -> box.prizeResult != null);
        tick(1500);
        RandomBoxPrizeActivity prize = next(box, RandomBoxPrizeActivity.class);
        assertEquals("玫瑰花 x3", prize.tvPrize1.getText().toString());

        tick(1000);
        chat.findViewById(R.id.rl_body).performClick();
        waitFor(() -> "盲盒已打开".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** From the chat: a saved phrase is picked and sent; a new voice phrase is recorded and uploaded. */
    @Test
    public void savedPhrasesAreSentAndRecorded() throws Exception {
        P2PMessageActivity chat = open(P2PMessageActivity.class, lin);
        chat.findViewById(R.id.btn_session_words).performClick();
        Intent started = shadowOf(chat).peekNextStartedActivity();
        UsefulLanguageActivity words = next(chat, UsefulLanguageActivity.class);
        waitFor(() -> find(words.frame_fl, "在忙什么呢？") != null);
        ((View) find(words.frame_fl, "在忙什么呢？").getParent()).performClick();
        assertTrue(words.isFinishing());
        shadowOf(chat).receiveResult(started, shadowOf(words).getResultCode(), shadowOf(words).getResultIntent());
        waitFor(() -> find(chat.findViewById(R.id.messageListView), "在忙什么呢？") != null);

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddAudioWordActivity add = launch(AddAudioWordActivity.class, new Intent().putExtra("type", UsefulLanguageActivity.SIXIN_AUDIO));
        // the recording ring's animation moves with the clock, as on a phone
        ShadowChoreographer.setPaused(true);
        press(add.ic_record_audio, 3000);
        assertEquals(View.VISIBLE, add.save_tv.getVisibility());
        add.save_tv.performClick();
        tick(500);
        waitFor(add::isFinishing);
        List<FullLanguge> clips = await(RemoteApi.getSayHelloList(UsefulLanguageActivity.SIXIN_AUDIO));
        assertEquals(1, clips.size());
        assertTrue(Long.parseLong(clips.get(0).content) >= 3000);
    }

    /** A text phrase takes at most 50 characters: what is pasted past them is dropped and the cursor stays at the end. */
    @Test
    public void aTextPhraseStopsAtFiftyCharactersWithTheCursorAtItsEnd() throws Exception {
        AddFulLangugeActivity add = launch(AddFulLangugeActivity.class, new Intent().putExtra("type", UsefulLanguageActivity.SIXIN_TEXT));
        EditText input = add.editTextDescription;
        input.setText("今天天气不错，一起出去走走吧。周末有空的话可以一起看电影，或者去公园散散步，聊聊最近的生活和工作吧，");
        input.setSelection(input.length());
        assertEquals(50, input.length());
        input.getText().insert(50, "好好好");
        assertEquals(50, input.length());
        assertEquals(50, input.getSelectionStart());
    }

    /** "@" opens the member picker, the pick goes into the input and with the message; a member's avatar opens the card. */
    @Test
    public void teamChatMentionsAMemberAndShowsACard() throws Exception {
        IMMessage hello = MessageBuilder.createTextMessage("club-1", SessionTypeEnum.Team, "大家好");
        hello.setFromAccount(lin);
        NimServer.deliver(hello);
        TeamMessageActivity team = open(TeamMessageActivity.class, "club-1");
        EditText input = team.findViewById(R.id.editTextMessage);
        input.setText("@");
        Intent started = shadowOf(team).peekNextStartedActivity();
        AitContactSelectorActivity picker = next(team, AitContactSelectorActivity.class);
        ListView members = list(picker.getWindow().getDecorView());
        waitFor(() -> members.getCount() == 1);
        members.performItemClick(null, 0, 0);
        shadowOf(team).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("@林小雨 ", input.getText().toString());
        team.findViewById(R.id.buttonSendMessage).performClick();
        IMMessage sent = history("club-1", SessionTypeEnum.Team).get(1);
        assertEquals(lin, ((List<?>) sent.getRemoteExtension().get("ait")).get(0));

        waitFor(() -> team.findViewById(R.id.message_item_portrait_left) != null);
        team.findViewById(R.id.message_item_portrait_left).performClick();
        waitFor(() -> team.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PersonalInfoDialog)
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "林小雨") != null);
    }

    /** A tap on a message notification opens the main screen and the conversation it was posted for. */
    @Test
    public void notificationOpensItsConversation() throws Exception {
        app.sendBroadcast(new Intent(NotificationBroadcastReceiver.NOTIFICATION_P2P_MESSAGE_CLICK)
                .setClass(app, NotificationBroadcastReceiver.class).putExtra("account", lin));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = launch(MainActivity.class, intent);
        assertEquals(lin, next(main, P2PMessageActivity.class).getFId());
    }
}
