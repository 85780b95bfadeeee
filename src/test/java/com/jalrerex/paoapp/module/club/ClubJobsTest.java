package com.jalrerex.paoapp.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.pingan.baselibs.base.JobSteps.await;
import static com.pingan.baselibs.base.JobSteps.get;
import static com.pingan.baselibs.base.JobSteps.next;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.live.LiveRankEnum;
import com.dalretec.modellib.data.model.msg.ClubInviteData;
import com.dalretec.modellib.data.model.msg.ComMsgExtData;
import com.dalretec.modellib.net.ApiConfig;
import com.fuxing.jalrerex.R;
import com.jalrerex.paoapp.module.club.activity.ClubApplyListActivity;
import com.jalrerex.paoapp.module.club.activity.ClubAvActivity;
import com.jalrerex.paoapp.module.club.activity.ClubCreateActivity;
import com.jalrerex.paoapp.module.club.activity.ClubInfoActivity;
import com.jalrerex.paoapp.module.club.activity.ClubInviteActivity;
import com.jalrerex.paoapp.module.club.activity.ClubListActivity;
import com.jalrerex.paoapp.module.club.activity.ClubMemberRemoveActivity;
import com.jalrerex.paoapp.module.club.activity.ClubTextEditActivity;
import com.jalrerex.paoapp.module.live.adapter.LiveRankAdapter;
import com.jalrerex.paoapp.nim.NimManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import account.RemoteApi;
import account.ServerApi;
import app.club.model.ClubDetail;
import app.club.model.ClubListItem;
import app.live.model.VoiceSeat;
import app.live.sheet.ManagerOptionDialog;
import app.model.MenuGroup;
import app.config.UserDataManager;
import app.model.UserAccount;
import app.session.LoginHelper;
import app.tag.UriRouter;
import app.util.ClickUtils;
import app.util.JsonUtils;
import backend.BackendServer;
import backend.ClubArea;
import backend.GiftArea;

/** The club jobs from the app's own screens, signed in as a seed user, against the back-end and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ClubJobsTest {

    /** 阿杰: owns 610002 and 610004, a member of 610001, not of 610003. */
    private static final String PHONE = "13900001402";
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        // a tap of the last test is not a double tap in this one
        ClickUtils.lastClickTime = 0;
        backend = BackendServer.start();
        ApiConfig.host = backend.getUrl();
        ApiConfig.baseHost = backend.getUrl();
        UserDataManager.getInstance().clear();
        NimManager.initSdkOnce(app);
        get(RemoteApi.getCodeByType(4, PHONE));
        UserAccount account = get(LoginHelper.loginByCode(PHONE, backend.state().verifyCode(PHONE), ""));
        get(RemoteApi.getUserInfoAndSave(account.getUserId()));
    }

    @After
    public void tearDown() {
        NimServer.setCallback(null);
        backend.stop();
    }

    private String peer(String phone, String action, String room, String words) {
        return ClubArea.peer(backend.state(), backend.state().userIdOf(phone), action, room, words);
    }

    private List<ClubListItem> myClubs() throws InterruptedException {
        return get(ServerApi.getClubList());
    }

    private static boolean has(List<ClubListItem> clubs, String name) {
        for (ClubListItem club : clubs) {
            if (name.equals(club.name) || name.equals(club.contactId)) {
                return true;
            }
        }
        return false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ClubAvActivity room(String roomId) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UriRouter.handleUri(host, "mimilive://club?roomid=" + roomId);
        ClubAvActivity room = next(host, ClubAvActivity.class);
        await(() -> room.isMyTeam);
        return room;
    }

    @Test
    public void clubListShowsMyClubsAndFollowsTheirNewMessages() throws Exception {
        ClubListActivity list = Robolectric.buildActivity(ClubListActivity.class).setup().get();
        await(() -> list.adapter.getData().size() == 3);

        assertEquals(null, peer("13900001401", "say", "610001", "晚上一起唱歌"));
        await(() -> list.adapter.getData().get(0).unreadCount > 0);
        assertTrue(list.adapter.getData().get(0).lastMessage.contains("晚上一起唱歌"));
    }

    @Test
    public void createdClubTakesTheDefaultNameAndOpensItsRoom() throws Exception {
        ClubCreateActivity create = Robolectric.buildActivity(ClubCreateActivity.class).setup().get();
        assertEquals("阿杰的俱乐部", ((EditText) create.findViewById(R.id.et_name)).getHint().toString());
        create.findViewById(R.id.btn_create).performClick();

        ClubAvActivity room = next(create, ClubAvActivity.class);
        ClubDetail detail = JsonUtils.fromJson(room.getIntent().getStringExtra("data"), ClubDetail.class);
        assertNotNull(detail.accid);
        assertTrue(create.isFinishing());
        assertTrue(has(myClubs(), "阿杰的俱乐部"));
    }

    @Test
    public void ownerRenamesTheClubAndAMemberQuitsOne() throws Exception {
        ClubInfoActivity info = Robolectric.buildActivity(ClubInfoActivity.class,
                new Intent(app, ClubInfoActivity.class).putExtra("data", "610004")).setup().get();
        await(() -> "解散当前俱乐部".equals(text(info, R.id.btn_dissolve)));
        info.findViewById(R.id.rl_club_name).performClick();
        ClubTextEditActivity edit = next(info, ClubTextEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_content)).setText("周末影迷会");
        edit.findViewById(R.id.tv_title_right).performClick();
        await(edit::isFinishing);
        assertTrue(has(myClubs(), "周末影迷会"));

        ClubInfoActivity other = Robolectric.buildActivity(ClubInfoActivity.class,
                new Intent(app, ClubInfoActivity.class).putExtra("data", "610001")).setup().get();
        await(() -> "退出当前俱乐部".equals(text(other, R.id.btn_dissolve)));
        other.findViewById(R.id.btn_dissolve).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.easy_dialog_positive_btn).performClick();
        await(other::isFinishing);
        assertTrue(!has(myClubs(), "610001"));
    }

    @Test
    public void ownerRemovesMembersOneAfterAnother() throws Exception {
        ClubInfoActivity info = Robolectric.buildActivity(ClubInfoActivity.class,
                new Intent(app, ClubInfoActivity.class).putExtra("data", "610002")).setup().get();
        await(() -> info.memberAdapter.getData().size() == 5);
        await(() -> info.rv_member.findViewHolderForAdapterPosition(4) != null);
        info.rv_member.findViewHolderForAdapterPosition(4).itemView.performClick();
        ClubMemberRemoveActivity remove = next(info, ClubMemberRemoveActivity.class);
        for (int round = 0; round < 2; round++) {
            await(() -> remove.adapter.getViewByPosition(0, R.id.iv_check) != null);
            remove.adapter.getViewByPosition(0, R.id.iv_check).performClick();
            assertEquals("已选择1人", text(remove, R.id.tv_tips));
            ClickUtils.lastClickTime = 0;
            remove.findViewById(R.id.tv_send).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.easy_dialog_positive_btn).performClick();
            int left = 1 - round;
            await(() -> remove.adapter.getData().size() == left);
        }
    }

    @Test
    public void invitationCardLeadsIntoTheClub() throws Exception {
        assertEquals(null, peer("13900001403", "invite", "610003", ""));
        IMMessage card = lastCard();
        ClubInviteData data = (ClubInviteData) ((CommonTextMsg) card.getAttachment()).datas;

        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UriRouter.handleUri(chat, data.url);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View accept = ShadowDialog.getLatestDialog().findViewById(R.id.btn_option);
        assertEquals("加入俱乐部", ((TextView) accept).getText().toString());
        accept.performClick();

        next(chat, ClubAvActivity.class);
        assertTrue(has(myClubs(), "610003"));
    }

    /** An invitation to a user the invite screen's search found reaches them at their next login. */
    @Test
    public void invitationFoundBySearchReachesTheInviteeAtTheirNextLogin() throws Exception {
        String invitee = backend.state().userIdOf(PHONE);
        login("13900001403");
        ClubInviteActivity invite = Robolectric.buildActivity(ClubInviteActivity.class,
                new Intent(app, ClubInviteActivity.class).putExtra("data", "610003")).setup().get();
        invite.et_search.setText(invitee);
        // the search runs once 800 ms of wall clock passed after the last edit
        Thread.sleep(800);
        await(() -> invite.listFragment.adapter != null && invite.listFragment.adapter.getViewByPosition(0, R.id.tv_invite) != null);
        invite.listFragment.adapter.getViewByPosition(0, R.id.tv_invite).performClick();
        await(() -> "发送邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        login(PHONE);
        assertEquals("小雨邀请你加入俱乐部", ((ClubInviteData) ((CommonTextMsg) lastCard().getAttachment()).datas).title);
    }

    private void login(String phone) throws InterruptedException {
        get(RemoteApi.getCodeByType(4, phone));
        get(LoginHelper.loginByCode(phone, backend.state().verifyCode(phone), ""));
    }

    @Test
    public void ownerBansAMemberFromTheManagerSheet() throws Exception {
        ClubAvActivity room = room("610004");
        MenuGroup menu = get(ServerApi.getSecurityMenu("610004", backend.state().userIdOf("13900001404"), "3"));
        assertEquals("禁言", menu.menu.get(0).label);
        new ManagerOptionDialog(room).confirmAndRun("", menu.menu.get(0).target);
        ShadowDialog.getLatestDialog().findViewById(R.id.easy_dialog_positive_btn).performClick();
        await(() -> peer("13900001404", "say", "610004", "还能说话吗") != null);
    }

    private IMMessage lastCard() throws InterruptedException {
        IMMessage[] found = new IMMessage[1];
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage(
                backend.state().userIdOf("13900001403"), SessionTypeEnum.P2P, System.currentTimeMillis() + 1000), QueryDirectionEnum.QUERY_OLD, 1, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        found[0] = result.get(0);
                    }
                });
        await(() -> found[0] != null);
        return found[0];
    }

    @Test
    public void ownerAcceptsAnApplicationToJoin() throws Exception {
        ClubAvActivity room = room("610004");
        // the owner's tip shows once the room knows its manager (a separate answer from the team's)
        await(() -> room.isManager);
        assertEquals(null, peer("13900001403", "join", "610004", ""));
        await(() -> room.tv_manager_tips.getVisibility() == View.VISIBLE);

        room.rl_apply.performClick();
        ClubApplyListActivity applies = next(room, ClubApplyListActivity.class);
        await(() -> applies.adapter.getData().size() == 1);
        await(() -> applies.adapter.getViewByPosition(0, R.id.tv_accept) != null);
        applies.adapter.getViewByPosition(0, R.id.tv_accept).performClick();
        await(() -> "1".equals(applies.adapter.getData().get(0).status));
        assertEquals(null, peer("13900001403", "say", "610004", "谢谢群主"));
    }

    @Test
    public void roomCarriesMyTextDiceAndOthersLines() throws Exception {
        ClubAvActivity room = room("610004");
        RecyclerView messages = room.messageListView;
        int before = messages.getAdapter().getItemCount();

        room.findViewById(R.id.iv_edit_hint).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        ((EditText) room.findViewById(R.id.et_message)).setText("今晚看什么");
        room.findViewById(R.id.btn_send).performClick();
        await(() -> messages.getAdapter().getItemCount() == before + 1);

        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        room.findViewById(R.id.iv_dice).performClick();
        await(() -> messages.getAdapter().getItemCount() == before + 2);
        IMMessage dice = lastOf(room);
        assertTrue(((ComMsgExtData) ((CommonTextMsg) dice.getAttachment()).datas).dicePoint > 0);

        assertEquals(null, peer("13900001404", "say", "610004", "看星际穿越"));
        await(() -> messages.getAdapter().getItemCount() == before + 3);
    }

    /** The fishing game closed while it still fetches its token drops that request, and nothing opens when the token comes. */
    @Test
    public void fishingGameClosedWhileItLoadsStaysClosed() throws Exception {
        ClubAvActivity room = room("610004");
        room.findViewById(R.id.iv_fish_game).performClick();
        ViewGroup game = room.findViewById(R.id.game_ll);
        ((View) game.getParent()).findViewById(R.id.iv_close).performClick();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, game.getChildCount());
        assertTrue(TextUtils.isEmpty(RemoteApi.getCurrentUserCache().fToken));
    }

    /** A gift given in the room shows there as the room shows gifts, and its coins count in the room's contribution list. */
    @Test
    public void roomGiftShowsThereAndCountsTowardTheContribution() throws Exception {
        NimServer.setCallback((from, attach) -> GiftArea.sent(backend.state(), backend.getUrl(), from, attach));
        ClubAvActivity room = room("610004");
        int before = room.messageListView.getAdapter().getItemCount();
        MsgUserInfo bear = new MsgUserInfo();
        bear.userId = backend.state().userIdOf("13900001404");
        room.sendGift(bear);
        await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "爱心") != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) find(sheet, "爱心").getParent()).performClick();
        sheet.findViewById(R.id.btn_send).performClick();

        await(() -> room.messageListView.getAdapter().getItemCount() == before + 1);
        assertTrue(lastOf(room).getAttachment() instanceof GiftChatMsg);
        VoiceSeat top = get(ServerApi.getClubRank("610004", "day", 0)).seats.get(0);
        assertEquals("阿杰", top.nickname);
        assertEquals("10", top.giftGold);
    }

    /** A contribution row bound again for a user without tags keeps none of the icons of the user it showed before. */
    @Test
    public void contributionRowBoundAgainDropsTheLastUsersIcons() {
        LiveRankAdapter adapter = new LiveRankAdapter(LiveRankEnum.DAILY);
        VoiceSeat tagged = new VoiceSeat();
        tagged.tags = new ArrayList<>(Collections.singletonList(new IconInfo()));
        adapter.setNewData(new ArrayList<>(Arrays.asList(tagged, new VoiceSeat())));
        BaseViewHolder row = adapter.createViewHolder(new LinearLayout(app), adapter.getItemViewType(0));
        LinearLayout icons = row.getView(R.id.ll_icons);
        adapter.bindViewHolder(row, 0);
        assertEquals(1, icons.getChildCount());
        adapter.bindViewHolder(row, 1);
        assertEquals(0, icons.getChildCount());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static IMMessage lastOf(ClubAvActivity room) {
        List<IMMessage> items = ((BaseMultiItemFetchLoadAdapter) room.messageListView.getAdapter()).getData();
        return items.get(items.size() - 1);
    }
}
