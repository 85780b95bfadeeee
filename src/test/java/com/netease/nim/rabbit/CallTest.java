package com.netease.nim.rabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.data.model.CallRecordEntity;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.net.ApiConfig;
import com.fuxing.jalrerex.R;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.google.gson.Gson;
import com.jalrerex.paoapp.module.fastav.FastVideoActivity;
import com.jalrerex.paoapp.module.fastav.FastVideoFloatDialog;
import com.jalrerex.paoapp.module.club.activity.ClubAvActivity;
import com.jalrerex.paoapp.module.live.dialog.LiveIncomingDialog;
import com.jalrerex.paoapp.ui.activity.ConfirmPayActivity;
import com.netease.nim.uikit.rabbit.custommsg.msg.FastVideoInviteMsg;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.jalrerex.paoapp.nim.NimManager;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.rabbit.view.VideoCallControlView;
import com.netease.nim.nertc.view.NertcCallActivity;
import com.netease.nim.nertc.view.NertcVideoView;
import com.netease.nim.uikit.business.session.dialog.SendGiftDialog;
import com.netease.nim.uikit.business.session.dialog.GiftShopNumDialog;
import com.netease.nim.uikit.business.session.dialog.GiftNumInputDialog;
import com.netease.nim.demo.avchat.AvChatMsgAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatServer;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.quaroro.apppublicmodule.AvCountDownDialog;
import com.quaroro.apppublicmodule.module.mine.ChargeCoinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import account.BillingRepository;
import account.RemoteApi;
import app.AppContext;
import app.base.ActivityStack;
import app.config.UserDataManager;
import app.session.CallHelper;
import app.tag.UriRouter;
import app.util.ClickUtils;
import app.session.LoginHelper;
import backend.BackendServer;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The call jobs as a user meets them, against the back-end stand-in and the call stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {

    /** A seed user with a complete profile (a man: his hang-up needs no confirmation). */
    private static final String ME = "13913000000";
    /** Seed users: a free callee and one that costs 30 coins a minute. */
    private static final String FREE = "13913000004";
    private static final String PAID = "13913000001";
    /** A free callee whose calls go over NERTC (call_version 2.0). */
    private static final String NERTC = "13913000006";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        ApiConfig.host = backend.getUrl();
        ApiConfig.baseHost = backend.getUrl();
        UserDataManager.getInstance().clear();
        AppContext.application = null;
        ClickUtils.lastClickTime = 0;
        // what other tests' screens left in the process
        ActivityStack.getInstance().getActivities().clear();
        AVChatProfile.getInstance().setAVChatting(false);
        NimManager.initSdkOnce(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        await(RemoteApi.getCodeByType(4, ME));
        String me = await(LoginHelper.loginByCode(ME, backend.state().verifyCode(ME), "")).getUserId();
        await(RemoteApi.getUserInfoAndSave(me));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A free user is called from its video: it rings, connects when answered, mutes, and hangs up into the summary. */
    @Test
    public void outgoingCallConnectsAndEndsInTheSummary() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String callee = backend.state().userIdOf(FREE);
        CallHelper.startCall(from, callee, AVChatType.VIDEO, null);
        ActivityController<AvCallActivity> call = open(from, AvCallActivity.class);
        settle(1000);
        assertEquals("江小鱼", ((TextView) call.get().findViewById(R.id.avchat_video_nickname)).getText().toString());

        assertTrue(AVChatServer.answer(callee));
        settle(300);
        VideoCallControlView controls = (VideoCallControlView) call.get().controlView;
        assertNotNull(controls);
        // a gift barrage that comes without its gift flies over the call
        CustomNotification barrage = new CustomNotification();
        barrage.setSessionId(callee);
        barrage.setSessionType(SessionTypeEnum.P2P);
        barrage.setFromAccount(callee);
        barrage.setContent("{\"cmd\":\"DANMU_GIFT\",\"barrage\":{\"isGift\":true,\"fromUser\":{\"nickname\":\"江小鱼\"},\"toUser\":{\"nickname\":\"王子豪\"}}}");
        NimServer.deliver(barrage);
        settle(300);
        controls.btnMute.performClick();
        assertTrue(controls.btnMute.isSelected());
        boolean earpiece = controls.btnSpeaker.isSelected();
        settle(600);
        controls.btnSpeaker.performClick();
        assertNotEquals(earpiece, controls.btnSpeaker.isSelected());

        settle(1000);
        controls.btnEndcall.performClick();
        settle(1000);
        assertTrue(call.get().isFinishing());
        assertEquals(AvEndCallActivity.class.getName(), shadowOf(call.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, AVChatManager.getInstance().getCurrentChatId());
        call.pause().stop().destroy();
    }

    /** Cancelled while the engine still sets the call up, the call is hung up once the engine answers. */
    @Test
    public void callCancelledWhileDialingIsHungUp() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallHelper.startCall(from, backend.state().userIdOf(FREE), AVChatType.VIDEO, null);
        settle(1000);
        ActivityController<AvCallActivity> call = Robolectric.buildActivity(AvCallActivity.class, shadowOf(from).getNextStartedActivity()).create();
        for (int i = 0; i < 1000 && AVChatManager.getInstance().getCurrentChatId() == 0; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        call.get().findViewById(R.id.refuse).performClick();
        settle(1000);
        assertTrue(call.get().isFinishing());
        assertEquals(0, AVChatManager.getInstance().getCurrentChatId());
        call.destroy();
    }

    /** In a 2.0 (NERTC) call a gift from the top row goes out, also when nothing has read the wallet yet. */
    @Test
    public void topGiftOfANertcCallGoesOut() throws Exception {
        BillingRepository.cachedUser = null;
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String callee = backend.state().userIdOf(NERTC);
        CallHelper.startCall(from, callee, AVChatType.VIDEO, null);
        ActivityController<NertcCallActivity> call = open(from, NertcCallActivity.class);
        settle(1000);
        assertTrue(AVChatServer.answer(callee));
        settle(1000);
        NertcVideoView controls = (NertcVideoView) call.get().controlView;
        controls.top_gift.getChildAt(0).performClick();
        settle(300);
        // the enter-a-count row, its input closed without a number: the count stays as it was
        shown(call.get(), SendGiftDialog.class).getView().findViewById(com.netease.nim.uikit.R.id.ll_send_num).performClick();
        settle(300);
        RecyclerView counts = shown(call.get(), GiftShopNumDialog.class).rv_list;
        counts.getChildAt(0).performClick();
        settle(300);
        shown(call.get(), GiftNumInputDialog.class).dismiss();
        settle(300);
        shown(call.get(), SendGiftDialog.class).getView().findViewById(com.netease.nim.uikit.R.id.btn_send_gift).performClick();
        settle(300);
        assertEquals(1, controls.rvMsg.getAdapter().getItemCount());
        assertEquals(1, ((GiftChatMsg) ((AvChatMsgAdapter) controls.rvMsg.getAdapter()).getData().get(0)).info.number);
        assertEquals(null, shown(call.get(), SendGiftDialog.class));
        settle(600);
        controls.btnEndcall.performClick();
        settle(1000);
        call.pause().stop().destroy();
    }

    /**
     * A user calls twice: the call screen rings; refused, the call ends; accepted, it connects;
     * both land in today's call records of calls answered.
     */
    @Test
    public void incomingCallIsRefusedOrAnsweredAndLandsInTheCallRecords() throws Exception {
        String caller = backend.state().userIdOf(PAID);
        AVChatServer.call(caller, AVChatType.VIDEO);
        ActivityController<AvCallActivity> call = open(null, AvCallActivity.class);
        settle(1000);
        System.out.println("DBG before " + AVChatManager.getInstance().getCurrentChatId());
        call.get().findViewById(R.id.refuse).performClick();
        System.out.println("DBG click " + call.get().isFinishing() + " " + AVChatManager.getInstance().getCurrentChatId());
        settle(1000);
        System.out.println("DBG after " + AVChatManager.getInstance().getCurrentChatId());
        assertTrue(call.get().isFinishing());
        call.pause().stop().destroy();
        AVChatServer.call(caller, AVChatType.VIDEO);
        call = open(null, AvCallActivity.class);
        settle(1000);
        call.get().findViewById(R.id.receive).performClick();
        settle(1000);
        assertNotNull(call.get().controlView);
        ((VideoCallControlView) call.get().controlView).btnEndcall.performClick();
        settle(1000);
        assertTrue(call.get().isFinishing());
        call.pause().stop().destroy();

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        List<CallRecordEntity> records = await(RemoteApi.getCallRecords(today, "my_answer"));
        assertEquals(2, records.size());
        assertEquals("沈梦瑶", records.get(0).nickname);
        assertNotEquals("未接通", records.get(0).duration);
        assertEquals("未接通", records.get(1).duration);
    }

    /** In a club's live room a call asks in the room's prompt; taken there, the call screen connects at once. */
    @Test
    public void incomingCallInARoomAsksInItsPrompt() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UriRouter.handleUri(from, "mimilive://club?roomid=610003");
        ActivityController<ClubAvActivity> room = open(from, ClubAvActivity.class);
        settle(1000);
        String caller = backend.state().userIdOf(PAID);
        AVChatServer.call(caller, AVChatType.VIDEO);
        settle(1000);
        LiveIncomingDialog prompt = shown(room.get(), LiveIncomingDialog.class);
        assertEquals("沈梦瑶", prompt.tvNick.getText().toString());
        prompt.getDialog().findViewById(R.id.tv_receive).performClick();
        ActivityController<AvCallActivity> call = open(room.get(), AvCallActivity.class);
        settle(1500);
        assertNotNull(call.get().controlView);
        call.get().closeActivity();
        settle(500);
        call.pause().stop().destroy();
        room.pause().stop().destroy();
    }

    /** A caller who hangs up before their profile comes in closes the room's prompt, and the late profile reaches no closed prompt. */
    @Test
    public void incomingCallHungUpBeforeTheCallerIsLookedUpClosesThePrompt() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UriRouter.handleUri(from, "mimilive://club?roomid=610003");
        ActivityController<ClubAvActivity> room = open(from, ClubAvActivity.class);
        settle(1000);
        String caller = backend.state().userIdOf(PAID);
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        // the requests wait until the network is let on
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> network);
        try {
            AVChatServer.call(caller, AVChatType.VIDEO);
            settle(200);
            assertNotNull(shown(room.get(), LiveIncomingDialog.class));
            AVChatServer.hangUp(caller);
            settle(200);
            assertEquals(null, shown(room.get(), LiveIncomingDialog.class));
            network.triggerActions();
            settle(1000);
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            RxJavaPlugins.reset();
        }
        room.pause().stop().destroy();
    }

    /** A caller whose coins pay one minute only sees the charge countdown once connected; its button opens the charge screen; when it runs out the call ends. */
    @Test
    public void lastPaidMinuteShowsTheChargeCountdown() throws Exception {
        String callee = backend.state().userIdOf(FREE);
        JoinInfo joinInfo = new JoinInfo();
        joinInfo.gold = "30";
        joinInfo.feeRate = 30;
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AvCallActivity.start(from, callee, AVChatType.VIDEO.getValue(), 1, joinInfo, false);
        ActivityController<AvCallActivity> call = open(from, AvCallActivity.class);
        settle(1000);
        assertTrue(AVChatServer.answer(callee));
        settle(1500);
        AvCountDownDialog countdown = shown(call.get(), AvCountDownDialog.class);
        assertNotNull(countdown);
        assertEquals("去充值", countdown.btn_tips.getText().toString());
        countdown.btn_tips.performClick();
        assertEquals(ChargeCoinActivity.class.getName(), shadowOf(call.get()).getNextStartedActivity().getComponent().getClassName());
        settle(61000);
        assertTrue(call.get().isFinishing());
        call.pause().stop().destroy();
    }

    /**
     * A fast-video invite comes up over the screen the user is on; one left unanswered is refused
     * after 6 s; accepted, it connects in the inviter's room until the inviter hangs up, and so
     * does the next one.
     */
    @Test
    public void fastVideoInviteIsAcceptedOrRefusedAfterSixSeconds() throws Exception {
        ActivityController<ConfirmPayActivity> screen = Robolectric.buildActivity(ConfirmPayActivity.class).setup();
        String peer = backend.state().userIdOf(FREE);
        invite(peer, "fast-1", "7");
        assertEquals("6s后将自动拒绝", shown(screen.get(), FastVideoFloatDialog.class).tv_count_down.getText().toString());
        settle(7000);
        assertEquals(null, shown(screen.get(), FastVideoFloatDialog.class));

        for (String channel : new String[]{"8", "9"}) {
            invite(peer, "fast-" + channel, channel);
            FastVideoFloatDialog dialog = shown(screen.get(), FastVideoFloatDialog.class);
            assertEquals("江小鱼", dialog.tv_nick.getText().toString());
            settle(600);
            dialog.btn_accept.performClick();
            ActivityController<FastVideoActivity> fast = open(screen.get(), FastVideoActivity.class);
            settle(2500);
            assertTrue(fast.get().callConnected);
            assertNotNull(fast.get().controlView);

            assertTrue(AVChatServer.hangUp(peer));
            settle(500);
            assertTrue(fast.get().isFinishing());
            assertEquals(AvEndCallActivity.class.getName(), shadowOf(fast.get()).getNextStartedActivity().getComponent().getClassName());
            fast.pause().stop().destroy();
        }
        screen.pause().stop().destroy();
    }

    /** A user who has not paid opens the match screen: the match type saved last time shows with its own panel. */
    @Test
    public void fastMatchScreenShowsThePanelOfTheSavedMatchType() throws Exception {
        await(RemoteApi.getCodeByType(4, FREE));
        String me = await(LoginHelper.loginByCode(FREE, backend.state().verifyCode(FREE), "")).getUserId();
        await(RemoteApi.getUserInfoAndSave(me));
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FAST_MATCH_TYPE, true);
        Intent match = new Intent(RuntimeEnvironment.getApplication(), FastVideoActivity.class).putExtra("other_accepted", false);
        FastVideoActivity fast = Robolectric.buildActivity(FastVideoActivity.class, match).setup().get();
        settle(500);
        assertTrue(fast.preView.type_different_ll.isSelected());
        assertEquals(View.VISIBLE, fast.preView.bottom_different_ll.getVisibility());
        assertEquals(View.GONE, fast.preView.bottom_unlimited_ll.getVisibility());
    }

    /** The inviter opens a room and its invite reaches this user, as the IM server delivers it. */
    private static void invite(String peer, String room, String channel) throws Exception {
        AVChatServer.enter(peer, room);
        FastVideoInviteMsg invite = new FastVideoInviteMsg();
        invite.type = "video_supei_valid";
        invite.channelid = channel;
        invite.room_name = room;
        invite.caller = new MsgUserInfo();
        invite.caller.userId = peer;
        invite.caller.nickname = "江小鱼";
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(peer);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setFromAccount(peer);
        notification.setContent(new Gson().toJson(invite));
        NimServer.deliver(notification);
        settle(500);
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Calling a user whose minute costs more coins than the caller has gets the app's charge message. */
    @Test
    public void tooFewCoinsGetsTheChargeMessage() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallHelper.startCall(from, backend.state().userIdOf(PAID), AVChatType.VIDEO, null);
        settle(1000);
        assertEquals("金币不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(from).getNextStartedActivity());
    }

    /** The next screen started from from (or from the app, when null). */
    private <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) throws Exception {
        Intent intent = null;
        for (int i = 0; i < 200 && intent == null; i++) {
            settle(20);
            intent = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                    : shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Moves the clock on in slices, giving answers on OkHttp threads time to come in. */
    private static void settle(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static <T> T await(Single<T> single) throws InterruptedException {
        io.reactivex.observers.TestObserver<T> observer = single.test();
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }
}
