package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the back-end stand-in (see BackendServer): clubs and their rooms. The clubs come from the
 * seed's "clubs" (owner and members by "mobile") and live on in State.seed; each club is a team of
 * the IM stand-in, whose members the server keeps in step (NimServer), and what the server pushes
 * to a member (invitation cards, new applications, notices) goes through the IM stand-in too.
 * Invitations live in State.seed's "club_invites". Other users act through peer(), as their app's
 * requests reach the server.
 */
public class ClubArea implements Area {

    private static final String NOT_FOUND = "\u4ff1\u4e50\u90e8\u4e0d\u5b58\u5728";
    private static final String OWNER_ONLY = "\u53ea\u6709\u4ff1\u4e50\u90e8\u521b\u5efa\u8005\u53ef\u4ee5\u64cd\u4f5c";
    private static final String NOT_MEMBER = "\u4f60\u8fd8\u4e0d\u662f\u4ff1\u4e50\u90e8\u6210\u5458";
    private static final String BANNED = "\u4f60\u5df2\u88ab\u7981\u8a00";
    private static final long DAY_MS = 24L * 3600 * 1000;

    @Override
    public State.Reply answer(State state, State.Account me, BackendServer.Request request, char kind) {
        if (!request.path.startsWith("/nearby/club") && !request.path.equals("/nearby/securitymenu.php")) {
            return null;
        }
        JsonObject club = club(state, request.get("roomid"));
        switch (request.path) {
            case "/nearby/club/club_list.php":
                return State.ok(list(state, me));
            case "/nearby/club/create_club.php":
                return create(state, me, request);
            case "/nearby/club/invite_club.php":
                return invite(state, me, club, request.get("userids"));
            case "/nearby/club/view_invite.php":
                return viewInvite(state, request.get("invite_id"));
            case "/nearby/club/choose_club.php":
                return choose(state, me, request.get("inviteid"), request.get("status"));
            case "/nearby/securitymenu.php":
                return club == null ? null : State.ok(menu(state, me, club, request));
            default:
                break;
        }
        if (club == null) {
            return State.error(1, NOT_FOUND);
        }
        String owner = State.text(club, "owner");
        boolean isOwner = me.userId.equals(owner);
        switch (request.path) {
            case "/nearby/club.php":
                return State.ok(detail(club, isOwner));
            case "/nearby/club/get_club_info.php":
                return State.ok(info(state, club));
            case "/nearby/club/club_session_data.php":
                return State.ok(sessionData(state, club));
            case "/nearby/club/club_send.php":
                return send(state, me, club, request);
            case "/nearby/club/get_member_list.php":
                return State.ok(users(state, members(club)));
            case "/nearby/club/active_users.php":
                return State.ok(users(state, ranked(club, "talk", 0).keySet()));
            case "/nearby/club/club_rank.php":
                return State.ok(rank(state, club, request));
            case "/nearby/club/view_notice.php":
                JsonObject notice = club.getAsJsonObject("notice");
                return notice == null ? State.error(1, "\u6682\u65e0\u516c\u544a") : State.ok(notice);
            case "/nearby/club/quit_club.php":
            case "/nearby/club/quit_club2.php":
                if (isOwner) {
                    return State.error(1, "\u521b\u5efa\u8005\u4e0d\u80fd\u9000\u51fa\u4ff1\u4e50\u90e8\uff0c\u53ef\u4ee5\u89e3\u6563\u4ff1\u4e50\u90e8");
                }
                return leave(club, me.userId) ? State.ok(new JsonObject()) : State.error(1, NOT_MEMBER);
            default:
                break;
        }
        if (!isOwner) {
            return State.error(1, OWNER_ONLY);
        }
        switch (request.path) {
            case "/nearby/club/update_club.php":
                return update(state, club, request);
            case "/nearby/club/update_notice.php":
                return updateNotice(state, club, request);
            case "/nearby/club/disband_club.php":
                clubs(state).remove(club);
                NimServer.setTeamMembers(State.text(club, "roomid"), new ArrayList<String>());
                return State.ok(new JsonObject());
            case "/nearby/club/kick_club.php":
                for (String userId : split(request.get("userids"))) {
                    if (!userId.equals(owner)) {
                        leave(club, userId);
                    }
                }
                return State.ok(new JsonObject());
            case "/nearby/club/club_member_ban.php":
                array(club, "banned").add(request.get("userid"));
                return State.ok(new JsonObject());
            case "/nearby/club/club_member_unbind.php":
                array(club, "banned").remove(new JsonPrimitive(String.valueOf(request.get("userid"))));
                return State.ok(new JsonObject());
            case "/nearby/club/invite_list.php":
                return State.ok(applications(state, club));
            default:
                return null;
        }
    }

    // ---- what other users do (the host runner's peer steps) ----

    /**
     * Another user's request as it reaches the server: "join" asks to join the club (the owner is
     * told, and decides in the application list), "say" sends WORDS to the club's room, "invite"
     * invites the user signed in here, "leave" quits the club. Returns why it was refused, or null.
     */
    public static String peer(State state, String userId, String action, String room, String words) {
        synchronized (state) {
            JsonObject club = club(state, room);
            if (club == null) {
                return NOT_FOUND;
            }
            boolean member = members(club).contains(userId);
            switch (action) {
                case "join":
                    if (member) {
                        return "\u5df2\u662f\u4ff1\u4e50\u90e8\u6210\u5458";
                    }
                    JsonObject apply = new JsonObject();
                    apply.addProperty("applyId", String.valueOf(state.nextId++));
                    apply.addProperty("userId", userId);
                    apply.addProperty("status", "0");
                    array(club, "applies").add(apply);
                    notifyTeam(club, "{\"cmd\":\"new_audit\"}");
                    return null;
                case "say":
                    if (!member || array(club, "banned").contains(new JsonPrimitive(userId))) {
                        return member ? BANNED : NOT_MEMBER;
                    }
                    talk(club, userId);
                    if (onlineMember(club) != null) {
                        JsonObject text = new JsonObject();
                        text.addProperty("cmd", "common_text");
                        text.addProperty("msg", words);
                        NimServer.deliverCustom(userId, SessionTypeEnum.Team, room, text.toString());
                    }
                    return null;
                case "invite":
                    for (State.Account account : state.accounts.values()) {
                        if (NimServer.isOnline(account.userId)) {
                            State.Reply reply = invite(state, state.accounts.get(userId), club, account.userId);
                            return reply.code == 0 ? null : reply.info;
                        }
                    }
                    return "\u6ca1\u6709\u5728\u7ebf\u7684\u7528\u6237";
                case "leave":
                    return userId.equals(State.text(club, "owner")) || !leave(club, userId) ? NOT_MEMBER : null;
                default:
                    return "join | say | invite | leave";
            }
        }
    }

    // ---- clubs ----

    /** The clubs, their seed owners and members (by mobile) read as accounts on first use. */
    static JsonArray clubs(State state) {
        JsonArray clubs = state.seed.get("clubs");
        if (clubs == null) {
            clubs = new JsonArray();
            state.seed.put("clubs", clubs);
        }
        for (JsonElement element : clubs) {
            JsonObject club = element.getAsJsonObject();
            if (!club.has("members")) {
                JsonArray members = new JsonArray();
                for (JsonElement mobile : club.getAsJsonArray("member_mobiles")) {
                    members.add(state.account(mobile.getAsString()).userId);
                }
                club.addProperty("owner", state.account(State.text(club, "owner_mobile")).userId);
                club.add("members", members);
            }
            // The IM server's team follows the club (it may have been cleared by a sign-in).
            NimServer.setTeamMembers(State.text(club, "roomid"), members(club));
        }
        return clubs;
    }

    static JsonObject club(State state, String id) {
        for (JsonElement element : clubs(state)) {
            if (State.text(element.getAsJsonObject(), "roomid").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static Set<String> members(JsonObject club) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement id : club.getAsJsonArray("members")) {
            ids.add(id.getAsString());
        }
        return ids;
    }

    private static JsonArray array(JsonObject object, String key) {
        if (!object.has(key)) {
            object.add(key, new JsonArray());
        }
        return object.getAsJsonArray(key);
    }

    private static List<String> split(String ids) {
        List<String> list = new ArrayList<>();
        if (ids != null) {
            for (String id : ids.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    list.add(id.trim());
                }
            }
        }
        return list;
    }

    private static void join(JsonObject club, String userId) {
        if (!members(club).contains(userId)) {
            array(club, "members").add(userId);
            NimServer.setTeamMembers(State.text(club, "roomid"), members(club));
        }
    }

    private static boolean leave(JsonObject club, String userId) {
        Set<String> members = members(club);
        if (!members.remove(userId)) {
            return false;
        }
        JsonArray list = new JsonArray();
        for (String id : members) {
            list.add(id);
        }
        club.add("members", list);
        NimServer.setTeamMembers(State.text(club, "roomid"), members);
        return true;
    }

    /** The member signed in on the client here, if any: what the club pushes reaches only it. */
    private static String onlineMember(JsonObject club) {
        for (String id : members(club)) {
            if (NimServer.isOnline(id)) {
                return id;
            }
        }
        return null;
    }

    private static void notifyTeam(JsonObject club, String content) {
        String to = onlineMember(club);
        if (to != null) {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(State.text(club, "roomid"));
            notification.setSessionType(SessionTypeEnum.Team);
            notification.setFromAccount(State.text(club, "owner"));
            notification.setContent(content);
            NimServer.deliver(notification);
        }
    }

    private static JsonArray list(State state, State.Account me) {
        JsonArray list = new JsonArray();
        for (JsonElement element : clubs(state)) {
            JsonObject club = element.getAsJsonObject();
            if (members(club).contains(me.userId)) {
                JsonObject item = new JsonObject();
                item.addProperty("contactId", State.text(club, "roomid"));
                item.addProperty("name", State.text(club, "name"));
                item.addProperty("avatar", State.text(club, "icon"));
                item.addProperty("label", "[\u4ff1\u4e50\u90e8]");
                item.addProperty("defaultDesc", State.text(club, "desc"));
                item.addProperty("uri", "mimilive://club?roomid=" + State.text(club, "roomid"));
                list.add(item);
            }
        }
        return list;
    }

    private static State.Reply create(State state, State.Account me, BackendServer.Request request) {
        String name = request.get("room_name");
        if (name == null || name.trim().isEmpty()) {
            return State.error(1, "\u8bf7\u586b\u5199\u4ff1\u4e50\u90e8\u540d\u79f0");
        }
        JsonObject club = new JsonObject();
        String id = String.valueOf(700000 + state.nextId++);
        club.addProperty("roomid", id);
        club.addProperty("name", name.trim());
        club.addProperty("icon", request.files.isEmpty() ? State.text(me.profile, "avatar") : uploaded(state, request));
        club.addProperty("desc", "");
        club.addProperty("club_type", "0");
        club.addProperty("owner", me.userId);
        club.addProperty("welcome_msg", "\u6b22\u8fce\u6765\u5230" + name.trim());
        JsonObject level = new JsonObject();
        level.addProperty("levelId", "1");
        level.addProperty("level", "1");
        level.addProperty("levelDesc", "\u4e00\u7ea7\u4ff1\u4e50\u90e8");
        level.addProperty("score", "0");
        club.add("level", level);
        club.add("members", new JsonArray());
        clubs(state).add(club);
        join(club, me.userId);
        JsonObject data = new JsonObject();
        data.addProperty("teamId", id);
        return State.ok(data);
    }

    private static String uploaded(State state, BackendServer.Request request) {
        return State.text(state.upload(request).data.getAsJsonObject(), "url");
    }

    private static JsonObject detail(JsonObject club, boolean isOwner) {
        String id = State.text(club, "roomid");
        JsonObject data = new JsonObject();
        data.addProperty("teamid", id);
        data.addProperty("roomid", id);
        data.addProperty("accid", id);
        data.addProperty("club_type", State.text(club, "club_type"));
        boolean pending = false;
        for (JsonElement apply : array(club, "applies")) {
            pending |= "0".equals(State.text(apply.getAsJsonObject(), "status"));
        }
        data.addProperty("has_apply", isOwner && pending ? "1" : "0");
        data.addProperty("welcome_msg", State.text(club, "welcome_msg"));
        data.addProperty("hint", "\u548c\u5927\u5bb6\u8bf4\u70b9\u4ec0\u4e48\u5427");
        data.addProperty("barrage_hint", "\u76f4\u64ad\u95f4\u5f39\u5e55 2\u91d1\u5e01/\u6761");
        return data;
    }

    private static JsonObject host(State state, String userId) {
        State.Account account = state.accounts.get(userId);
        JsonObject host = new JsonObject();
        host.addProperty("userid", userId);
        if (account != null) {
            host.addProperty("nickname", State.text(account.profile, "nickname"));
            host.addProperty("avatar", State.text(account.profile, "avatar"));
            host.add("gender", account.profile.get("gender"));
        }
        return host;
    }

    private static JsonObject info(State state, JsonObject club) {
        String owner = State.text(club, "owner");
        JsonArray members = new JsonArray();
        for (String id : members(club)) {
            JsonObject host = host(state, id);
            JsonObject member = new JsonObject();
            member.addProperty("userId", id);
            member.addProperty("nickname", State.text(host, "nickname"));
            member.addProperty("avatar", State.text(host, "avatar"));
            member.addProperty("role", id.equals(owner) ? "1" : "0");
            member.addProperty("partyId", State.text(club, "roomid"));
            members.add(member);
        }
        JsonObject clubInfo = new JsonObject();
        clubInfo.addProperty("icon", State.text(club, "icon"));
        clubInfo.addProperty("name", State.text(club, "name"));
        clubInfo.addProperty("desc", State.text(club, "desc"));
        clubInfo.addProperty("ownerId", owner);
        clubInfo.add("level", club.get("level"));
        JsonObject data = new JsonObject();
        data.add("members", members);
        data.add("clubInfo", clubInfo);
        data.add("owner", host(state, owner));
        return data;
    }

    /** The host and the level, its score grown by every message sent in the room. */
    private static JsonObject sessionData(State state, JsonObject club) {
        JsonObject level = club.getAsJsonObject("level").deepCopy();
        String score = String.valueOf(State.number(State.text(level, "score")) + array(club, "talk").size());
        level.addProperty("score", score);
        level.addProperty("points", score);
        JsonObject data = new JsonObject();
        data.add("host", host(state, State.text(club, "owner")));
        data.add("levelInfo", level);
        return data;
    }

    private static void talk(JsonObject club, String userId) {
        JsonObject entry = new JsonObject();
        entry.addProperty("userid", userId);
        entry.addProperty("time", System.currentTimeMillis());
        array(club, "talk").add(entry);
    }

    /** A gift the IM server took (GiftArea.sent) in a club's room: its coins count toward the giver's contribution there. */
    static void gift(State state, String from, String room, int gold) {
        JsonObject club = room == null ? null : club(state, room);
        if (club != null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("userid", from);
            entry.addProperty("gold", gold);
            entry.addProperty("time", System.currentTimeMillis());
            array(club, "gifts").add(entry);
        }
    }

    /**
     * Members by what they did in the room within the last days (0: ever), the most first: in log
     * "talk" each message counts 1, in "gifts" each gift its coins.
     */
    private static java.util.LinkedHashMap<String, Integer> ranked(JsonObject club, String log, int days) {
        java.util.Map<String, Integer> counts = new java.util.HashMap<>();
        long since = days <= 0 ? 0 : System.currentTimeMillis() - days * DAY_MS;
        Set<String> members = members(club);
        for (JsonElement element : array(club, log)) {
            JsonObject entry = element.getAsJsonObject();
            String id = State.text(entry, "userid");
            if (members.contains(id) && entry.get("time").getAsLong() >= since) {
                int value = entry.has("gold") ? entry.get("gold").getAsInt() : 1;
                counts.put(id, counts.containsKey(id) ? counts.get(id) + value : value);
            }
        }
        List<java.util.Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        java.util.LinkedHashMap<String, Integer> ranked = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, Integer> entry : entries) {
            ranked.put(entry.getKey(), entry.getValue());
        }
        return ranked;
    }

    private static JsonArray users(State state, Set<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            list.add(host(state, id));
        }
        return list;
    }

    /** The room's contribution list: members by the coins of the gifts they gave there (giftgold). */
    private static JsonObject rank(State state, JsonObject club, BackendServer.Request request) {
        String type = request.get("rank_type");
        java.util.LinkedHashMap<String, Integer> ranked = ranked(club, "gifts", "day".equals(type) ? 1 : "week".equals(type) ? 7 : 0);
        JsonArray all = new JsonArray();
        for (java.util.Map.Entry<String, Integer> entry : ranked.entrySet()) {
            JsonObject seat = host(state, entry.getKey());
            seat.addProperty("giftgold", String.valueOf(entry.getValue()));
            all.add(seat);
        }
        JsonObject data = new JsonObject();
        data.add("data", State.page(all, request));
        return data;
    }

    private static State.Reply send(State state, State.Account me, JsonObject club, BackendServer.Request request) {
        if (!members(club).contains(me.userId)) {
            return State.error(1, NOT_MEMBER);
        }
        if (array(club, "banned").contains(new JsonPrimitive(me.userId))) {
            return State.error(1, BANNED);
        }
        int type = State.number(request.get("danmu"));
        String text = State.decodeText(request.get("content"));
        String ext = null;
        if (type == 1) {
            if (me.gold < 2) {
                return State.error(1, "\u91d1\u5e01\u4e0d\u8db3\uff0c\u53d1\u9001\u5f39\u5e55\u9700\u8981 2 \u91d1\u5e01");
            }
            me.gold -= 2;
        }
        talk(club, me.userId);
        JsonObject content = new JsonObject();
        if (type == 3) {
            int point = 1 + new java.util.Random().nextInt(6);
            text = State.text(me.profile, "nickname") + " \u63b7\u51fa\u4e86 " + point + " \u70b9";
            ext = "LIVE_DICE";
            JsonObject datas = new JsonObject();
            datas.addProperty("dicePoint", point);
            content.add("datas", datas);
        }
        content.addProperty("msgBody", text);
        content.addProperty("textExt", ext);
        JsonObject payload = new JsonObject();
        payload.add("content", content);
        JsonObject hint = new JsonObject();
        hint.addProperty("hint", "\u548c\u5927\u5bb6\u8bf4\u70b9\u4ec0\u4e48\u5427");
        hint.addProperty("type", 0);
        JsonObject data = new JsonObject();
        data.addProperty("content", text);
        data.add("payload", payload);
        data.add("hint", hint);
        return State.ok(data);
    }

    private static State.Reply update(State state, JsonObject club, BackendServer.Request request) {
        String name = request.get("room_name");
        String notice = request.get("notice");
        if (name != null) {
            if (name.trim().isEmpty()) {
                return State.error(1, "\u8bf7\u586b\u5199\u4ff1\u4e50\u90e8\u540d\u79f0");
            }
            club.addProperty("name", name.trim());
        }
        if (notice != null) {
            club.addProperty("desc", notice);
        }
        if (!request.files.isEmpty()) {
            club.addProperty("icon", uploaded(state, request));
        }
        return State.ok(new JsonObject());
    }

    private static State.Reply updateNotice(State state, JsonObject club, BackendServer.Request request) {
        String title = request.get("title");
        if (title == null || title.trim().isEmpty()) {
            return State.error(1, "\u8bf7\u586b\u5199\u516c\u544a\u6807\u9898");
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("title", title);
        notice.addProperty("content", request.get("descript"));
        notice.addProperty("pic_url", request.files.isEmpty() ? null : uploaded(state, request));
        club.add("notice", notice);
        JsonObject message = new JsonObject();
        message.addProperty("cmd", "update_notice");
        message.add("noticeInfo", notice);
        notifyTeam(club, message.toString());
        return State.ok(new JsonObject());
    }

    private static JsonObject applications(State state, JsonObject club) {
        JsonArray list = new JsonArray();
        JsonArray applies = array(club, "applies");
        for (int i = applies.size() - 1; i >= 0; i--) {
            JsonObject apply = applies.get(i).getAsJsonObject();
            JsonObject host = host(state, State.text(apply, "userId"));
            JsonObject item = apply.deepCopy();
            item.addProperty("name", State.text(host, "nickname"));
            item.addProperty("avatar", State.text(host, "avatar"));
            item.addProperty("desc", "\u7533\u8bf7\u52a0\u5165" + State.text(club, "name"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    // ---- invitations ----

    private static State.Reply invite(State state, State.Account me, JsonObject club, String userIds) {
        if (club == null) {
            return State.error(1, NOT_FOUND);
        }
        if (!members(club).contains(me.userId)) {
            return State.error(1, NOT_MEMBER);
        }
        List<String> ids = split(userIds);
        if (ids.isEmpty()) {
            return State.error(1, "\u8bf7\u9009\u62e9\u8981\u9080\u8bf7\u7684\u4eba");
        }
        JsonArray invites = state.seed.get("club_invites");
        if (invites == null) {
            invites = new JsonArray();
            state.seed.put("club_invites", invites);
        }
        for (String id : ids) {
            if (members(club).contains(id) || !state.accounts.containsKey(id)) {
                continue;
            }
            JsonObject invite = new JsonObject();
            invite.addProperty("id", String.valueOf(state.nextId++));
            invite.addProperty("roomid", State.text(club, "roomid"));
            invite.addProperty("from", me.userId);
            invite.addProperty("to", id);
            invites.add(invite);
            // The invitation card, as the server sends it from the inviter to the invitee (kept for their next login when they are signed out).
            JsonObject card = new JsonObject();
            card.addProperty("title", State.text(me.profile, "nickname") + "\u9080\u8bf7\u4f60\u52a0\u5165\u4ff1\u4e50\u90e8");
            card.addProperty("subTitle", State.text(club, "name"));
            card.addProperty("avatar", State.text(club, "icon"));
            card.addProperty("url", "mimilive://view_invite?invite_id=" + State.text(invite, "id"));
            JsonObject message = new JsonObject();
            message.addProperty("cmd", "common_text");
            message.addProperty("text_ext", "invite_club");
            message.addProperty("msg", State.text(card, "title"));
            message.add("datas", card);
            NimServer.deliverCustom(id, me.userId, SessionTypeEnum.P2P, me.userId, message.toString());
        }
        return State.ok(new JsonObject());
    }

    private static JsonObject findInvite(State state, String id) {
        JsonArray invites = state.seed.get("club_invites");
        if (invites != null && id != null) {
            for (JsonElement invite : invites) {
                if (id.equals(State.text(invite.getAsJsonObject(), "id"))) {
                    return invite.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static State.Reply viewInvite(State state, String id) {
        JsonObject invite = findInvite(state, id);
        JsonObject club = invite == null ? null : club(state, State.text(invite, "roomid"));
        if (club == null) {
            return State.error(1, "\u9080\u8bf7\u5df2\u5931\u6548");
        }
        boolean joined = members(club).contains(State.text(invite, "to"));
        JsonObject button = new JsonObject();
        button.addProperty("text", joined ? "\u8fdb\u5165\u4ff1\u4e50\u90e8" : "\u52a0\u5165\u4ff1\u4e50\u90e8");
        button.addProperty("target", joined ? "mimilive://club?roomid=" + State.text(club, "roomid")
                : "mimilive://choose_club?inviteid=" + id + "&status=1");
        button.addProperty("bgColor", "#FFD832");
        button.addProperty("textColor", "#AD5400");
        JsonObject data = new JsonObject();
        data.addProperty("title", State.text(host(state, State.text(invite, "from")), "nickname") + "\u9080\u8bf7\u4f60\u52a0\u5165\u4ff1\u4e50\u90e8");
        data.addProperty("desc", State.text(club, "name"));
        data.addProperty("headUrl", State.text(club, "icon"));
        data.add("buttonInfo", button);
        return State.ok(data);
    }

    /**
     * An invitee's answer to an invitation (it joins the club at once and is led into the room),
     * or the owner's answer to an application to join: "1" accepts, "2" refuses.
     */
    private static State.Reply choose(State state, State.Account me, String id, String status) {
        JsonObject invite = findInvite(state, id);
        if (invite != null && me.userId.equals(State.text(invite, "to"))) {
            JsonObject club = club(state, State.text(invite, "roomid"));
            if (club == null) {
                return State.error(1, "\u9080\u8bf7\u5df2\u5931\u6548");
            }
            JsonObject data = new JsonObject();
            if ("1".equals(status)) {
                join(club, me.userId);
                data.addProperty("url", "mimilive://club?roomid=" + State.text(club, "roomid"));
            }
            return State.ok(data);
        }
        for (JsonElement element : clubs(state)) {
            JsonObject club = element.getAsJsonObject();
            for (JsonElement apply : array(club, "applies")) {
                JsonObject application = apply.getAsJsonObject();
                if (State.text(application, "applyId").equals(id)) {
                    if (!me.userId.equals(State.text(club, "owner"))) {
                        return State.error(1, OWNER_ONLY);
                    }
                    if (!"0".equals(State.text(application, "status"))) {
                        return State.error(1, "\u8be5\u7533\u8bf7\u5df2\u5904\u7406");
                    }
                    application.addProperty("status", "1".equals(status) ? "1" : "2");
                    if ("1".equals(status)) {
                        join(club, State.text(application, "userId"));
                    }
                    return State.ok(new JsonObject());
                }
            }
        }
        return State.error(1, "\u7533\u8bf7\u4e0d\u5b58\u5728");
    }

    /** The owner's actions on a member's card in the club's room, each a call of this server. */
    private static JsonObject menu(State state, State.Account me, JsonObject club, BackendServer.Request request) {
        String userId = request.get("userid");
        String room = State.text(club, "roomid");
        JsonArray menu = new JsonArray();
        if (me.userId.equals(State.text(club, "owner")) && !me.userId.equals(userId) && members(club).contains(userId)) {
            boolean banned = array(club, "banned").contains(new JsonPrimitive(userId));
            // the API host the app routes to its configured server, with the signed-in user's headers
            String base = "https://api.example/nearby/club/";
            menu.add(item(banned ? "\u89e3\u9664\u7981\u8a00" : "\u7981\u8a00",
                    base + (banned ? "club_member_unbind.php" : "club_member_ban.php") + "?roomid=" + room + "&userid=" + userId));
            menu.add(item("\u79fb\u51fa\u4ff1\u4e50\u90e8", base + "kick_club.php?roomid=" + room + "&userids=" + userId));
        }
        JsonObject data = new JsonObject();
        data.addProperty("label", menu.size() == 0 ? "" : "\u7ba1\u7406");
        data.add("menu", menu);
        return data;
    }

    private static JsonObject item(String label, String target) {
        JsonObject item = new JsonObject();
        item.addProperty("label", label);
        item.addProperty("target", target);
        return item;
    }
}
