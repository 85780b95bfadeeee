package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Part of the back-end stand-in (see BackendServer): the messages area's rules (saved phrases,
 * greeting replies, red packets, random boxes, profile visits); the chat partners, the server's
 * own phrases and greeting replies, a red packet and a box come from seed/chat.json.
 */
public final class ChatArea implements Area {

    /**
     * The IM card (name, avatar) of a registered user, as the app server hands it to the IM
     * server; null for an unknown id.
     */
    public static String[] card(State state, String userId, String baseUrl) {
        synchronized (state) {
            State.Account account = state.accounts.get(userId);
            if (account == null) {
                return null;
            }
            String avatar = State.text(account.profile, "avatar");
            return new String[]{State.text(account.profile, "nickname"),
                    avatar != null && avatar.startsWith("/media/") ? baseUrl + avatar : avatar};
        }
    }

    /** The user viewerId opens the profile of userId: the visit is recorded for "who viewed me". */
    public static void visit(State state, String viewerId, String userId) {
        synchronized (state) {
            State.set(state.visitors, userId).add(viewerId);
        }
    }

    @Override
    public State.Reply answer(State state, State.Account me, BackendServer.Request request, char kind) {
        switch (request.path) {
            case "/user/accost/sayhello_list.php":
                return State.ok(phrases(state, me, request.get("mediatype")));
            case "/user/accost/sayhello_add.php":
                return addPhrase(state, me, request);
            case "/user/accost/sayhello_delete.php":
                return deletePhrase(state, me, request.get("id"));
            case "/user/accost/read_save.php":
                return markPhraseRead(state, me, request.get("id"));
            case "/nearby/chatrequest/auto_send_msg":
                return State.ok(texts(list(state, "greet_replies")));
            case "/nearby/chatrequest/one_click_reply":
                return replyGreetings(state, me, request);
            case "/user/putpackets.php":
                return putRedPacket(state, me, request);
            case "/user/getredpacket/openpacket.php":
                return grabRedPacket(state, me, request.get("redpacket_id"));
            case "/user/getredpacket/getpacketdetails.php":
                return redPacketDetails(state, request.get("redpacket_id"));
            case "/user/box/boxIsOpen":
                return checkBox(state, me, request.get("boxid"));
            case "/user/box/openBoxApi":
                return openBox(state, me, request.get("boxid"));
            default:
                return null;
        }
    }

    // ---- red packets ----

    /**
     * A red packet: goldnum coins from the sender's wallet in num equal shares (the last one takes
     * what is left), for a room; too few coins answers 501, as the app expects.
     */
    private static State.Reply putRedPacket(State state, State.Account me, BackendServer.Request request) {
        int gold = State.number(request.get("goldnum"));
        int num = State.number(request.get("num"));
        if (gold <= 0) {
            return State.error(1, "\u8bf7\u8f93\u5165\u7ea2\u5305\u91d1\u5e01\u6570");
        }
        if (num <= 0 || num > gold) {
            return State.error(1, "\u7ea2\u5305\u4e2a\u6570\u9700\u57281\u5230\u91d1\u5e01\u6570\u4e4b\u95f4");
        }
        if (me.gold < gold) {
            return State.error(501, "\u91d1\u5e01\u4e0d\u8db3\uff0c\u8bf7\u5148\u5145\u503c");
        }
        me.gold -= gold;
        JsonObject packet = new JsonObject();
        packet.addProperty("id", "rp" + state.nextId++);
        packet.addProperty("sender", me.userId);
        packet.addProperty("gold", gold);
        packet.addProperty("num", num);
        packet.addProperty("remark", request.get("remark"));
        packet.addProperty("roomid", request.get("roomid"));
        list(state, "redpackets").add(packet);
        JsonObject shown = new JsonObject();
        shown.addProperty("id", State.text(packet, "id"));
        shown.addProperty("redpacketId", State.text(packet, "id"));
        shown.addProperty("description", request.get("remark"));
        shown.addProperty("remark", request.get("remark"));
        shown.addProperty("money", String.valueOf(gold));
        shown.addProperty("scene", "room");
        shown.addProperty("nickname", State.text(me.profile, "nickname"));
        shown.addProperty("avatar", State.text(me.profile, "avatar"));
        JsonObject data = new JsonObject();
        data.add("redpacket", shown);
        return State.ok(data);
    }

    private static JsonObject redPacket(State state, String id) {
        for (JsonElement element : list(state, "redpackets")) {
            if (String.valueOf(id).equals(State.text(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static State.Account sender(State state, JsonObject packet) {
        String id = State.text(packet, "sender");
        return id != null ? state.accounts.get(id) : state.account(State.text(packet, "sender_mobile"));
    }

    private static JsonArray grabs(JsonObject packet) {
        if (!packet.has("grabs")) {
            packet.add("grabs", new JsonArray());
        }
        return packet.getAsJsonArray("grabs");
    }

    /** One share per user, into the grabber's wallet, while shares are left. */
    private static State.Reply grabRedPacket(State state, State.Account me, String id) {
        JsonObject packet = redPacket(state, id);
        if (packet == null) {
            return State.error(1, "\u7ea2\u5305\u4e0d\u5b58\u5728");
        }
        JsonArray grabs = grabs(packet);
        int taken = 0;
        for (JsonElement grab : grabs) {
            if (me.userId.equals(State.text(grab.getAsJsonObject(), "userid"))) {
                return State.error(1, "\u4f60\u5df2\u7ecf\u9886\u8fc7\u8fd9\u4e2a\u7ea2\u5305\u4e86");
            }
            taken += grab.getAsJsonObject().get("gold").getAsInt();
        }
        int left = packet.get("num").getAsInt() - grabs.size();
        if (left <= 0) {
            return State.error(1, "\u624b\u6162\u4e86\uff0c\u7ea2\u5305\u5df2\u88ab\u62a2\u5b8c");
        }
        int share = left == 1 ? packet.get("gold").getAsInt() - taken : packet.get("gold").getAsInt() / packet.get("num").getAsInt();
        me.gold += share;
        JsonObject grab = new JsonObject();
        grab.addProperty("userid", me.userId);
        grab.addProperty("gold", share);
        grab.addProperty("time", new SimpleDateFormat("HH:mm", Locale.US).format(new Date()));
        grabs.add(grab);
        JsonObject button = new JsonObject();
        button.addProperty("text", "\u67e5\u770b\u9886\u53d6\u8be6\u60c5");
        button.addProperty("target", "mimilive://getpacketdetails?packetsid=" + id);
        JsonObject data = new JsonObject();
        data.addProperty("money", String.valueOf(share));
        data.addProperty("content", State.text(packet, "remark"));
        data.add("button", button);
        return State.ok(data);
    }

    /** Who sent it with what words, and who took which share (the largest marked). */
    private static State.Reply redPacketDetails(State state, String id) {
        JsonObject packet = redPacket(state, id);
        if (packet == null) {
            return State.error(1, "\u7ea2\u5305\u4e0d\u5b58\u5728");
        }
        State.Account from = sender(state, packet);
        JsonArray grabs = grabs(packet);
        int best = 0;
        for (JsonElement grab : grabs) {
            best = Math.max(best, grab.getAsJsonObject().get("gold").getAsInt());
        }
        JsonObject head = new JsonObject();
        head.addProperty("nickname", State.text(from.profile, "nickname"));
        head.addProperty("avatar", State.text(from.profile, "avatar"));
        head.addProperty("remark", State.text(packet, "remark"));
        head.addProperty("pactext", packet.get("gold").getAsInt() + "\u91d1\u5e01");
        head.addProperty("description", "\u5df2\u9886\u53d6" + grabs.size() + "/" + packet.get("num").getAsInt() + "\u4e2a");
        JsonArray rows = new JsonArray();
        for (JsonElement element : grabs) {
            JsonObject grab = element.getAsJsonObject();
            State.Account taker = state.accounts.get(State.text(grab, "userid"));
            JsonObject row = new JsonObject();
            row.addProperty("userid", taker.userId);
            row.addProperty("nickname", State.text(taker.profile, "nickname"));
            row.addProperty("avatar", State.text(taker.profile, "avatar"));
            row.addProperty("updatetime", State.text(grab, "time"));
            row.addProperty("goldnum", grab.get("gold").getAsInt() + "\u91d1\u5e01");
            row.addProperty("isoptimal", grabs.size() > 1 && grab.get("gold").getAsInt() == best ? 1 : 0);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("userinfo", head);
        data.add("list", rows);
        return State.ok(data);
    }

    // ---- random boxes ----

    private static JsonObject box(State state, String id) {
        for (JsonElement element : list(state, "boxes")) {
            if (String.valueOf(id).equals(State.text(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean opened(State state, State.Account me, String id) {
        for (JsonElement element : list(state, "box_opened")) {
            JsonObject open = element.getAsJsonObject();
            if (me.userId.equals(State.text(open, "userid")) && id.equals(State.text(open, "boxid"))) {
                return true;
            }
        }
        return false;
    }

    /** Status 0: the box can be opened; 1: this user opened it already; 2: no such box. */
    private static State.Reply checkBox(State state, State.Account me, String id) {
        JsonObject data = new JsonObject();
        if (box(state, id) == null) {
            data.addProperty("status", "2");
            data.addProperty("msg", "\u76f2\u76d2\u4e0d\u5b58\u5728");
        } else if (opened(state, me, id)) {
            data.addProperty("status", "1");
            data.addProperty("msg", "\u76f2\u76d2\u5df2\u6253\u5f00");
        } else {
            data.addProperty("status", "0");
        }
        return State.ok(data);
    }

    /** Opening a box hands its prizes to the user, once. */
    private static State.Reply openBox(State state, State.Account me, String id) {
        JsonObject box = box(state, id);
        if (box == null) {
            return State.error(1, "\u76f2\u76d2\u4e0d\u5b58\u5728");
        }
        if (opened(state, me, id)) {
            return State.error(1, "\u76f2\u76d2\u5df2\u6253\u5f00");
        }
        JsonObject open = new JsonObject();
        open.addProperty("userid", me.userId);
        open.addProperty("boxid", id);
        list(state, "box_opened").add(open);
        JsonObject data = new JsonObject();
        data.add("list", box.get("prizes").deepCopy());
        return State.ok(data);
    }

    // ---- saved phrases ----

    /** The phrases of one kind: the server's own ones, then the user's, oldest first. */
    private static JsonArray phrases(State state, State.Account me, String mediaType) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : list(state, "phrases")) {
            JsonObject phrase = element.getAsJsonObject();
            String owner = State.text(phrase, "owner");
            if ((owner == null || owner.equals(me.userId)) && String.valueOf(mediaType).equals(State.text(phrase, "mediatype"))) {
                JsonObject row = phrase.deepCopy();
                row.remove("owner");
                rows.add(row);
            }
        }
        return rows;
    }

    /** A text phrase has its words as content; a voice one its length in ms, with the uploaded clip's url. */
    private static State.Reply addPhrase(State state, State.Account me, BackendServer.Request request) {
        String content = request.get("content");
        if (content == null || content.trim().isEmpty()) {
            return State.error(1, "\u5e38\u7528\u8bed\u4e0d\u80fd\u4e3a\u7a7a");
        }
        String url = request.get("url");
        JsonObject phrase = new JsonObject();
        phrase.addProperty("id", "p" + state.nextId++);
        phrase.addProperty("owner", me.userId);
        phrase.addProperty("mediatype", request.get("mediatype"));
        phrase.addProperty("content", content.trim());
        phrase.addProperty("url", url == null || url.isEmpty() ? null : url);
        phrase.addProperty("status", url == null || url.isEmpty() ? "2" : "1");
        phrase.addProperty("delete", "1");
        list(state, "phrases").add(phrase);
        JsonObject data = new JsonObject();
        data.addProperty("info", "\u6dfb\u52a0\u6210\u529f");
        return State.ok(data);
    }

    private static JsonObject ownPhrase(State state, State.Account me, String id) {
        for (JsonElement element : list(state, "phrases")) {
            JsonObject phrase = element.getAsJsonObject();
            if (me.userId.equals(State.text(phrase, "owner")) && String.valueOf(id).equals(State.text(phrase, "id"))) {
                return phrase;
            }
        }
        return null;
    }

    private static State.Reply deletePhrase(State state, State.Account me, String id) {
        JsonObject phrase = ownPhrase(state, me, id);
        if (phrase == null) {
            return State.error(1, "\u5e38\u7528\u8bed\u4e0d\u5b58\u5728");
        }
        list(state, "phrases").remove(phrase);
        return State.ok(new JsonObject());
    }

    /** A voice phrase played once is no longer new (status 1 to 2). */
    private static State.Reply markPhraseRead(State state, State.Account me, String id) {
        JsonObject phrase = ownPhrase(state, me, id);
        if (phrase == null) {
            return State.error(1, "\u5e38\u7528\u8bed\u4e0d\u5b58\u5728");
        }
        phrase.addProperty("status", "2");
        return State.ok(new JsonObject());
    }

    // ---- greetings ----

    /**
     * One reply to many greeters: the server sends it to each user in the JSON id list that
     * exists, and answers with their ids.
     */
    private static State.Reply replyGreetings(State state, State.Account me, BackendServer.Request request) {
        String content = request.get("content");
        if (content == null || content.trim().isEmpty()) {
            return State.error(1, "\u8bf7\u9009\u62e9\u56de\u590d\u5185\u5bb9");
        }
        JsonArray ids = new JsonArray();
        for (String id : String.valueOf(request.get("userids")).replaceAll("[\\[\\]\" ]", "").split(",")) {
            if (state.accounts.containsKey(id) && !id.equals(me.userId)) {
                JsonObject reply = new JsonObject();
                reply.addProperty("from", me.userId);
                reply.addProperty("to", id);
                reply.addProperty("content", content);
                list(state, "greet_sent").add(reply);
                ids.add(id);
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", ids);
        return State.ok(data);
    }

    private static JsonArray texts(JsonArray rows) {
        JsonArray texts = new JsonArray();
        for (JsonElement row : rows) {
            texts.add(row.isJsonObject() ? State.text(row.getAsJsonObject(), "text") : row.getAsString());
        }
        return texts;
    }

    static JsonArray list(State state, String name) {
        JsonArray list = state.seed.get(name);
        if (list == null) {
            list = new JsonArray();
            state.seed.put(name, list);
        }
        return list;
    }
}
