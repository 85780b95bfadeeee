package com.jalrerex.paoapp.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dalretec.modellib.net.ApiError;
import com.jalrerex.paoapp.nim.NimManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.callback.ActivityProvider;
import app.callback.AvChatView;
import app.callback.ChatMsgView;
import app.club.model.ClubListItem;

/** The IM jobs through the app's own presenters: sign-in, a club chat message, a call. */
@RunWith(RobolectricTestRunner.class)
public class ImPresenterTest {

    /** NimManager's login signs the account in; the chat UI then speaks as that account. */
    @Test
    public void nimLoginSignsIn() {
        assertEquals("1001", login("1001", "token-1001").getAccount());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals("1001", NimUIKit.getAccount());
    }

    /** A refused login fails the Single with the SDK's code in an ApiError. */
    @Test
    public void refusedLoginReportsTheCode() {
        List<Throwable> errors = new ArrayList<>();
        NimManager.loginObservable("1001", "").subscribe(info -> { }, errors::add);
        idle();
        assertTrue(errors.get(0) instanceof ApiError);
        assertTrue(((ApiError) errors.get(0)).getErrorMsg().endsWith("code:" + ((ApiError) errors.get(0)).getCode()));
    }

    /**
     * A club text message sent as the club chat screen sends it lands in its team session, and
     * RecentContactPresenter merges the session into the club list with the unread count of what
     * the other members sent.
     */
    @Test
    public void clubMessageReachesSessionAndRecentList() {
        login("1001", "token-1001");
        List<String> chatCalls = new ArrayList<>();
        ClubAvActivityPresenter chat = new ClubAvActivityPresenter(recorder(ChatMsgView.class, chatCalls));
        IMMessage sent = MessageBuilder.createTextMessage("club-7", SessionTypeEnum.Team, "hello club");
        sent.setConfig(new CustomMessageConfig());
        chat.sendMsgByNim(sent);
        idle();
        assertEquals(MsgStatusEnum.success, sent.getStatus());
        assertFalse(chatCalls.contains("sendFailWithBlackList"));

        IMMessage reply = MessageBuilder.createTextMessage("club-7", SessionTypeEnum.Team, "hi all");
        reply.setFromAccount("2002");
        reply.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).saveMessageToLocal(reply, true);
        idle();

        List<String> texts = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage("club-7",
                SessionTypeEnum.Team, System.currentTimeMillis() + 1000), QueryDirectionEnum.QUERY_OLD, 10, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        for (IMMessage message : result) {
                            texts.add(message.getContent());
                        }
                    }
                });
        idle();
        assertEquals(Arrays.asList("hello club", "hi all"), texts);

        ClubListItem club = new ClubListItem();
        club.contactId = "club-7";
        club.label = "Club";
        List<RecentContact> shown = new ArrayList<>();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecentContactPresenter recents = new RecentContactPresenter(new ActivityProvider() {
            @Override
            public void showRecentContacts(List<RecentContact> contacts) {
                shown.addAll(contacts);
            }

            @Override
            public void showContacts(List<ClubListItem> clubs) {
            }

            @Override
            public Activity getHostActivity() {
                return host;
            }

            @Override
            public void showContactsChanged(List<ClubListItem> clubs) {
            }
        });
        recents.refreshRecentContacts(Collections.singletonList(club));
        idle();
        assertEquals("club-7", shown.get(0).getContactId());
        assertEquals(1, club.unreadCount);
        assertTrue(club.lastMessage, club.lastMessage.startsWith("Club  ") && club.lastMessage.endsWith("hi all"));
    }

    /** A call set up through the call presenter gets its room, connects, and ends. */
    @Test
    public void callConnectsAndEnds() {
        login("1001", "token-1001");
        List<String> calls = new ArrayList<>();
        AVChatPresenter<AvChatView> presenter = new AVChatPresenter<>();
        presenter.attachView(recorder(AvChatView.class, calls));
        presenter.createRoom("room-1");
        idle();
        presenter.setupLiveParameters();
        presenter.joinRoom("room-1", true);
        idle();
        presenter.leaveRoom("video", "room-1");
        idle();
        assertEquals(Arrays.asList("onChannelJoin", "onAvData", "onAvEnd"), calls);
    }

    private static LoginInfo login(String account, String token) {
        List<LoginInfo> logins = new ArrayList<>();
        NimManager.loginObservable(account, token).subscribe(info -> logins.add(info));
        idle();
        return logins.get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view that records the names of the methods called on it. */
    private static <V> V recorder(Class<V> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            calls.add(method.getName());
            return method.getReturnType() == boolean.class ? false : null;
        }));
    }
}
