// Stand-in for the NetEase NIM SDK (com.netease.nimlib): the in-memory IM behind NIMClient's services.
// Messages live per account and session, recent contacts carry unread counts, what is sent to a
// signed-out account waits for its next login, teams and user cards are kept in maps, and every
// observer and callback runs on the main thread.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageImpl;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class NimCore {
    private static final NimCore INSTANCE = new NimCore();

    static NimCore get() {
        return INSTANCE;
    }

    private final Map<Class<?>, Object> services = new HashMap<>();
    /** Each account's sessions and recent contacts, kept on the IM server while it is signed out. */
    private final Map<String, Map<String, List<IMMessage>>> histories = new HashMap<>();
    private final Map<String, Map<String, Recent>> recentsByAccount = new HashMap<>();
    /** What the IM server could not deliver yet, per account: handed on at that account's next login. */
    private final Map<String, List<IMMessage>> offline = new HashMap<>();
    private Map<String, List<IMMessage>> history = new HashMap<>();
    private Map<String, Recent> recents = new LinkedHashMap<>();
    private final Map<String, TeamInfo> teams = new HashMap<>();
    private final Map<String, UserCard> users = new HashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private String account;
    private String dataOwner;
    private StatusCode status = StatusCode.UNLOGIN;
    private String chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;
    private MsgAttachmentParser attachmentParser;
    /** Where the IM server takes its users' cards from (the app server's accounts), or null. */
    volatile NimServer.Directory directory;
    /** The app server's check of sent messages, or null. */
    volatile NimServer.Callback callback;

    private NimCore() {
        services.put(MsgService.class, new Messages());
        services.put(MsgServiceObserve.class, new Observers());
        services.put(AuthService.class, new Auth());
        services.put(TeamService.class, new Teams());
        services.put(UserService.class, new Users());
    }


    <T> T service(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("no in-memory service for " + clazz.getName());
        }
        return clazz.cast(service);
    }

    synchronized String account() {
        return account;
    }

    synchronized StatusCode status() {
        return status;
    }

    /**
     * Signs info's account in with its own sessions and recent contacts; what was sent to it
     * meanwhile arrives now, as the IM server hands it on at login.
     */
    synchronized boolean signIn(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return false;
        }
        if (!info.getAccount().equals(dataOwner)) {
            history = histories.computeIfAbsent(info.getAccount(), key -> new HashMap<>());
            recents = recentsByAccount.computeIfAbsent(info.getAccount(), key -> new LinkedHashMap<>());
            teams.clear();
            dataOwner = info.getAccount();
        }
        account = info.getAccount();
        status = StatusCode.LOGINED;
        NIMClient.log("login " + account);
        if (!users.containsKey(account)) {
            users.put(account, new UserCard(account));
        }
        List<IMMessage> kept = offline.remove(account);
        for (IMMessage message : kept == null ? new ArrayList<IMMessage>() : kept) {
            receive(message);
        }
        return true;
    }

    /** A new app server registers its accounts afresh: none of them has sessions or kept messages yet. */
    synchronized void reset() {
        histories.clear();
        recentsByAccount.clear();
        offline.clear();
        history = new HashMap<>();
        recents = new LinkedHashMap<>();
        dataOwner = null;
    }

    /** The IM server's delivery to account: at once when it is signed in here, else kept for its next login. */
    synchronized void handOn(String to, IMMessage message) {
        if (to.equals(account)) {
            receive(message);
        } else {
            offline.computeIfAbsent(to, key -> new ArrayList<>()).add(message);
        }
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private <T> void dispatch(List<Observer<T>> observers, final T event) {
        for (final Observer<T> observer : observers) {
            post(new Runnable() {
                @Override
                public void run() {
                    observer.onEvent(event);
                }
            });
        }
    }

    private static <T> void register(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    /** Files message in its session (once) and brings the session's recent contact up to it. */
    private synchronized Recent store(IMMessage message) {
        String key = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = history.get(key);
        if (list == null) {
            list = new ArrayList<>();
            history.put(key, list);
        }
        boolean known = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(message)) {
                list.set(i, message);
                known = true;
            }
        }
        if (!known) {
            int at = list.size();
            while (at > 0 && list.get(at - 1).getTime() > message.getTime()) {
                at--;
            }
            list.add(at, message);
        }
        Recent recent = recents.get(key);
        if (recent == null) {
            recent = new Recent(message.getSessionId(), message.getSessionType());
            recents.put(key, recent);
        }
        if (recent.last == null || recent.last.isTheSame(message) || message.getTime() >= recent.last.getTime()) {
            recent.last = message;
        }
        boolean counted = message.getConfig() == null || message.getConfig().enableUnreadCount;
        if (!known && counted && message.getDirect() == MsgDirectionEnum.In && !isChatting(recent)) {
            recent.unread++;
        }
        return recent;
    }

    private boolean isChatting(Recent recent) {
        return MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)
                || (recent.contactId.equals(chattingAccount) && recent.type == chattingType);
    }

    private void recentChanged(Recent recent) {
        List<RecentContact> changed = new ArrayList<>();
        changed.add(recent.copy());
        dispatch(recentObservers, changed);
    }

    /** The IM server hands a message another user sent to this client: filed, observers and recent contacts told. */
    void receive(IMMessage message) {
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        Recent recent = store(message);
        List<IMMessage> received = new ArrayList<>();
        received.add(message);
        dispatch(receiveObservers, received);
        recentChanged(recent);
    }

    /** A custom message from account to the account to: its attachment is read from JSON by the app's parser, then it is handed on as any message. */
    void receiveCustom(String to, String account, SessionTypeEnum type, String sessionId, String attachmentJson) {
        IMMessageImpl message = new IMMessageImpl(sessionId, type, MsgTypeEnum.custom, account);
        message.setAttachment(attachmentParser == null ? null : attachmentParser.parse(attachmentJson));
        if (to == null) {
            receive(message);
        } else {
            handOn(to, message);
        }
    }

    /** The IM server hands a custom notification another user sent to this client. */
    void receive(CustomNotification notification) {
        dispatch(notificationObservers, notification);
    }

    /** A pending call result; its callback runs on the main thread once both it and the result are there. */
    final class Future<T> implements AbortableFuture<T> {
        private RequestCallback<T> callback;
        private boolean done;
        private boolean aborted;
        private T result;
        private int code = ResponseCode.RES_SUCCESS;

        Future<T> succeed(T result) {
            return finish(ResponseCode.RES_SUCCESS, result);
        }

        Future<T> fail(int code) {
            return finish(code, null);
        }

        private synchronized Future<T> finish(int code, T result) {
            this.code = code;
            this.result = result;
            done = true;
            deliver();
            return this;
        }

        @Override
        public synchronized void setCallback(RequestCallback<T> callback) {
            this.callback = callback;
            deliver();
        }

        @Override
        public synchronized boolean abort() {
            aborted = !done;
            return aborted;
        }

        private void deliver() {
            if (!done || aborted || callback == null) {
                return;
            }
            final RequestCallback<T> target = callback;
            final int resultCode = code;
            final T value = result;
            callback = null;
            post(new Runnable() {
                @Override
                public void run() {
                    if (resultCode == ResponseCode.RES_SUCCESS) {
                        target.onSuccess(value);
                    } else {
                        target.onFailed(resultCode);
                    }
                }
            });
        }
    }

    static final class Recent implements RecentContact {
        final String contactId;
        final SessionTypeEnum type;
        IMMessage last;
        int unread;

        Recent(String contactId, SessionTypeEnum type) {
            this.contactId = contactId;
            this.type = type;
        }

        Recent copy() {
            Recent copy = new Recent(contactId, type);
            copy.last = last;
            copy.unread = unread;
            return copy;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return type;
        }

        @Override
        public String getFromAccount() {
            return last == null ? null : last.getFromAccount();
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return last == null ? MsgTypeEnum.undef : last.getMsgType();
        }

        @Override
        public String getContent() {
            return last == null ? null : last.getContent();
        }

        @Override
        public MsgAttachment getAttachment() {
            return last == null ? null : last.getAttachment();
        }

        @Override
        public long getTime() {
            return last == null ? 0 : last.getTime();
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }
    }

    static final class TeamInfo implements Team {
        final String id;
        final Set<String> members = new LinkedHashSet<>();
        TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;

        TeamInfo(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return id;
        }

        @Override
        public boolean isMyTeam() {
            String me = NimCore.get().account();
            return me != null && members.contains(me);
        }

        @Override
        public TeamMessageNotifyTypeEnum getMessageNotifyType() {
            return notifyType;
        }
    }

    static final class UserCard implements NimUserInfo {
        final String account;
        final String name;
        final String avatar;

        UserCard(String account) {
            this(account, account, null);
        }

        UserCard(String account, String name, String avatar) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public String getExtension() {
            return null;
        }
    }

    final class Auth implements AuthService {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            Future<LoginInfo> future = new Future<>();
            return signIn(info) ? future.succeed(info) : future.fail(ResponseCode.RES_UNLOGIN);
        }

        @Override
        public void logout() {
            synchronized (NimCore.this) {
                account = null;
                status = StatusCode.UNLOGIN;
            }
        }
    }

    final class Messages implements MsgService {
        @Override
        public InvocationFuture<Void> sendMessage(final IMMessage message, boolean resend) {
            Future<Void> future = new Future<>();
            if (account() == null) {
                message.setStatus(MsgStatusEnum.fail);
                dispatch(statusObservers, message);
                return future.fail(ResponseCode.RES_UNLOGIN);
            }
            if (message.getFromAccount() == null) {
                message.setFromAccount(account());
            }
            message.setDirect(MsgDirectionEnum.Out);
            NimServer.Callback check = callback;
            int code = check == null || message.getAttachment() == null ? ResponseCode.RES_SUCCESS
                    : check.onSend(message.getFromAccount(), message.getAttachment().toJson(true));
            if (code != ResponseCode.RES_SUCCESS) {
                message.setStatus(MsgStatusEnum.fail);
                dispatch(statusObservers, message);
                return future.fail(code);
            }
            message.setStatus(MsgStatusEnum.success);
            Recent recent = store(message);
            dispatch(statusObservers, message);
            recentChanged(recent);
            deliver(message);
            return future.succeed(null);
        }

        /** The IM server's part: the other side of a chat, or each other member of a team, gets the message. */
        private void deliver(IMMessage message) {
            if (!(message instanceof IMMessageImpl)) {
                return;
            }
            String from = message.getFromAccount();
            List<String> to = new ArrayList<>();
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                to.add(message.getSessionId());
            } else if (message.getSessionType() == SessionTypeEnum.Team) {
                synchronized (NimCore.this) {
                    TeamInfo team = teams.get(message.getSessionId());
                    to.addAll(team == null ? new ArrayList<String>() : team.members);
                }
            }
            String sessionId = message.getSessionType() == SessionTypeEnum.P2P ? from : message.getSessionId();
            for (String account : to) {
                if (!account.equals(from)) {
                    handOn(account, ((IMMessageImpl) message).copyTo(sessionId));
                }
            }
        }

        @Override
        public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
            Future<Void> future = new Future<>();
            if (account() == null) {
                return future.fail(ResponseCode.RES_UNLOGIN);
            }
            notification.setFromAccount(account());
            return future.succeed(null);
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
            return saveMessageToLocalEx(message, notify, message.getTime());
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
            if (message instanceof IMMessageImpl) {
                ((IMMessageImpl) message).setTime(time);
            }
            Recent recent = store(message);
            if (notify) {
                List<IMMessage> received = new ArrayList<>();
                received.add(message);
                dispatch(receiveObservers, received);
            }
            recentChanged(recent);
            return new Future<Void>().succeed(null);
        }

        @Override
        public void updateIMMessage(IMMessage message) {
            updateIMMessageStatus(message);
        }

        @Override
        public void updateIMMessageStatus(IMMessage message) {
            synchronized (NimCore.this) {
                List<IMMessage> list = history.get(key(message.getSessionId(), message.getSessionType()));
                if (list == null) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isTheSame(message)) {
                        list.set(i, message);
                    }
                }
                Recent recent = recents.get(key(message.getSessionId(), message.getSessionType()));
                if (recent != null && message.isTheSame(recent.last)) {
                    recent.last = message;
                }
            }
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            List<IMMessage> found = new ArrayList<>();
            synchronized (NimCore.this) {
                List<IMMessage> list = history.get(key(anchor.getSessionId(), anchor.getSessionType()));
                if (list != null) {
                    for (IMMessage message : list) {
                        if (message.isTheSame(anchor)) {
                            continue;
                        }
                        boolean older = message.getTime() <= anchor.getTime();
                        if (older == (direction == QueryDirectionEnum.QUERY_OLD)) {
                            found.add(message);
                        }
                    }
                }
            }
            if (direction == QueryDirectionEnum.QUERY_OLD) {
                found = new ArrayList<>(found.subList(Math.max(0, found.size() - limit), found.size()));
            } else {
                found = new ArrayList<>(found.subList(0, Math.min(limit, found.size())));
            }
            if (!asc) {
                Collections.reverse(found);
            }
            return new Future<List<IMMessage>>().succeed(found);
        }

        @Override
        public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
            synchronized (NimCore.this) {
                history.remove(key(account, sessionType));
            }
        }

        @Override
        public void setChattingAccount(String account, SessionTypeEnum sessionType) {
            chattingAccount = account == null ? MSG_CHATTING_ACCOUNT_NONE : account;
            chattingType = sessionType;
            if (!MSG_CHATTING_ACCOUNT_NONE.equals(chattingAccount) && !MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)) {
                clearUnreadCount(account, sessionType);
            }
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            List<RecentContact> list = new ArrayList<>();
            synchronized (NimCore.this) {
                for (Recent recent : recents.values()) {
                    list.add(recent.copy());
                }
            }
            Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
            return new Future<List<RecentContact>>().succeed(list);
        }

        @Override
        public RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
            synchronized (NimCore.this) {
                Recent recent = recents.get(key(account, sessionType));
                return recent == null ? null : recent.copy();
            }
        }

        @Override
        public void deleteRecentContact(RecentContact recent) {
            synchronized (NimCore.this) {
                recents.remove(key(recent.getContactId(), recent.getSessionType()));
            }
        }

        @Override
        public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
            Recent recent;
            synchronized (NimCore.this) {
                recent = recents.get(key(account, sessionType));
                if (recent == null || recent.unread == 0) {
                    return;
                }
                recent.unread = 0;
            }
            recentChanged(recent);
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            attachmentParser = parser;
        }
    }

    final class Observers implements MsgServiceObserve {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            register(receiveObservers, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            register(notificationObservers, observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            register(recentObservers, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            register(statusObservers, observer, register);
        }
    }

    /** The app server sets a team's members, as it does through the IM server's team interface. */
    synchronized void setTeamMembers(String tid, java.util.Collection<String> accounts) {
        TeamInfo team = teams.get(tid);
        if (team == null) {
            team = new TeamInfo(tid);
            teams.put(tid, team);
        }
        team.members.clear();
        team.members.addAll(accounts);
    }

    /** Teams are those the app's back end names; the in-memory IM holds one for any id it is asked about. */
    final class Teams implements TeamService {
        private TeamInfo team(String tid) {
            synchronized (NimCore.this) {
                TeamInfo team = teams.get(tid);
                if (team == null) {
                    team = new TeamInfo(tid);
                    teams.put(tid, team);
                }
                return team;
            }
        }

        @Override
        public InvocationFuture<Team> applyJoinTeam(String tid, String postscript) {
            Future<Team> future = new Future<>();
            if (account() == null) {
                return future.fail(ResponseCode.RES_UNLOGIN);
            }
            TeamInfo team = team(tid);
            synchronized (NimCore.this) {
                team.members.add(account);
            }
            return future.succeed(team);
        }

        @Override
        public InvocationFuture<Void> quitTeam(String tid) {
            Future<Void> future = new Future<>();
            synchronized (NimCore.this) {
                TeamInfo team = teams.get(tid);
                if (team == null || account == null || !team.members.remove(account)) {
                    return future.fail(ResponseCode.RES_ENONEXIST);
                }
            }
            return future.succeed(null);
        }

        @Override
        public InvocationFuture<Team> searchTeam(String tid) {
            return new Future<Team>().succeed(team(tid));
        }

        @Override
        public Team queryTeamBlock(String tid) {
            synchronized (NimCore.this) {
                TeamInfo team = teams.get(tid);
                return team != null && team.isMyTeam() ? team : null;
            }
        }

        @Override
        public InvocationFuture<Void> muteTeam(String tid, TeamMessageNotifyTypeEnum notifyType) {
            synchronized (NimCore.this) {
                TeamInfo team = teams.get(tid);
                if (team == null || !team.isMyTeam()) {
                    return new Future<Void>().fail(ResponseCode.RES_ENONEXIST);
                }
                team.notifyType = notifyType;
            }
            return new Future<Void>().succeed(null);
        }
    }

    final class Users implements UserService {
        @Override
        public NimUserInfo getUserInfo(String account) {
            NimServer.Directory source = directory;
            String[] card = source == null || account == null ? null : source.card(account);
            if (card != null) {
                return new UserCard(account, card[0], card[1]);
            }
            synchronized (NimCore.this) {
                return users.get(account);
            }
        }
    }
}
