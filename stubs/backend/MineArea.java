package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the back-end stand-in (see BackendServer): the "mine" area's rules. The mine tab's menu
 * (seed "mine_menu", by group and gender) and status line, the user's counts and profile lines,
 * the update check (seed "releases", against the version in the app's User-Agent), feedback,
 * the teenager-mode password, the VIP centre (seed "vip_goods", "vip_rights"), the album, the
 * greetings per kind, the face check's sign data, real-name requests, reports and the look-up of
 * another user's WeChat id (profile field "we_chat").
 */
final class MineArea implements Area {

    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, String> juniorPasswords = new HashMap<>();
    private final Map<String, List<JsonObject>> greetings = new HashMap<>();

    @Override
    public State.Reply answer(State state, State.Account me, BackendServer.Request request, char kind) {
        switch (request.path) {
            case "/sys/ext/getAndroidMenu":
                return State.ok(menu(state, me));
            case "/user/viewinfo/menu_extension":
                return State.ok(status(me));
            case "/sys/ext/get_new.php":
                return State.ok(newerRelease(state, request));
            case "/setting/feedback.php":
                return feedback(me, request);
            case "/user/login/junior":
                return junior(state, me, request);
            case "/pay/nobility/index_v2":
                return State.ok(vipCentre(state, me));
            case "/user/dating_album_photo/set.php":
                return album(state, me, request);
            case "/user/accost/autosayhello_list":
                return State.ok(greetingList(me, request.get("mediatype")));
            case "/user/accost/autosayhello_add":
                return addGreeting(state, me, request);
            case "/user/accost/autosayhello_delete":
                return deleteGreeting(me, request.get("id"));
            case "/user/face_detection/sign":
                return State.ok(faceSign(state, me));
            case "/nearby/live/realnameauth.php":
                return realName(me, request);
            case "/nearby/report.php":
                return report(state, me, request);
            case "/user/we_chat/look_up.php":
                return weChat(state.accounts.get(request.get("userid")));
            default:
                return null;
        }
    }

    /**
     * The counts and profile lines of a profile, from what the server holds: follows, fans and
     * visitors, the fields the user filled in, and "we_chat_status" "1" when a WeChat id is set.
     */
    static void addStats(State state, JsonObject profile, State.Account account) {
        JsonObject stats = new JsonObject();
        stats.addProperty("guardme", 0);
        stats.addProperty("iguard", 0);
        stats.addProperty("follows", String.valueOf(State.set(state.follows, account.userId).size()));
        stats.addProperty("funs", String.valueOf(state.fansOf(account.userId).size()));
        stats.addProperty("look_me_num", String.valueOf(State.set(state.visitors, account.userId).size()));
        stats.addProperty("look_me_url", "mimilive://webview?url=https%3A%2F%2Fapp.example%2Fuser%2Fviewlist.php&title=%E8%B0%81%E7%9C%8B%E8%BF%87%E6%88%91");
        profile.add("guardstat", stats);
        JsonArray lines = new JsonArray();
        String[][] fields = {{"age", "%s\u5c81"}, {"city", "%s"}, {"profession", "%s"}, {"height", "%scm"}, {"weight", "%skg"}};
        for (String[] field : fields) {
            String value = State.text(profile, field[0]);
            if (value != null && !value.isEmpty()) {
                JsonObject line = new JsonObject();
                line.addProperty("name", "");
                line.addProperty("value", String.format(field[1], value));
                lines.add(line);
            }
        }
        profile.add("profile", lines);
        if (State.text(profile, "we_chat") != null) {
            profile.addProperty("we_chat_status", "1");
        }
    }

    private static int gender(State.Account me) {
        return me == null ? 0 : State.number(State.text(me.profile, "gender"));
    }

    /**
     * Four groups as the mine tab reads them: labels, the balance row, banners, the grid. An item
     * with a "gender" shows only to users of that gender.
     */
    private static JsonObject menu(State state, State.Account me) {
        JsonArray groups = new JsonArray();
        for (int i = 0; i < 4; i++) {
            groups.add(new JsonArray());
        }
        for (JsonObject item : seed(state, "mine_menu")) {
            int gender = State.number(State.text(item, "gender"));
            if (gender == 0 || gender == gender(me)) {
                JsonObject copy = item.deepCopy();
                copy.remove("group");
                copy.remove("gender");
                groups.get(State.number(State.text(item, "group"))).getAsJsonArray().add(copy);
            }
        }
        JsonObject data = new JsonObject();
        data.add("menu", groups);
        return data;
    }

    private static JsonObject status(State.Account me) {
        JsonObject data = new JsonObject();
        data.addProperty("gold_balance", String.valueOf(me.gold));
        data.addProperty("is_vip", "\u672a\u5f00\u901a");
        data.addProperty("has_done_task", "0");
        data.addProperty("my_say_hello_dot", 0);
        JsonObject income = new JsonObject();
        income.addProperty("shell", "0");
        income.addProperty("speed", "\u6682\u65e0\u52a0\u901f");
        data.add("my_income", income);
        return data;
    }

    /**
     * The newest seed release above the version the app sends in its User-Agent ("package/version
     * (...)"), or an empty object when there is none.
     */
    private static JsonObject newerRelease(State state, BackendServer.Request request) {
        String agent = request.userAgent == null ? "" : request.userAgent;
        int slash = agent.indexOf('/');
        int space = agent.indexOf(' ', slash + 1);
        String current = slash < 0 ? "" : agent.substring(slash + 1, space < 0 ? agent.length() : space);
        JsonObject newest = null;
        for (JsonObject release : seed(state, "releases")) {
            String version = State.text(release, "version");
            if (compare(version, current) > 0 && (newest == null || compare(version, State.text(newest, "version")) > 0)) {
                newest = release;
            }
        }
        return newest == null ? new JsonObject() : newest.deepCopy();
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = State.number(i < x.length ? x[i] : "0") - State.number(i < y.length ? y[i] : "0");
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private State.Reply feedback(State.Account me, BackendServer.Request request) {
        String info = request.get("info");
        if (info == null || info.trim().isEmpty()) {
            return State.error(1, "\u8bf7\u586b\u5199\u53cd\u9988\u5185\u5bb9");
        }
        JsonObject item = new JsonObject();
        item.addProperty("userid", me.userId);
        item.addProperty("info", info);
        item.addProperty("contact", request.get("contact"));
        feedback.add(item);
        return State.ok(new JsonObject());
    }

    /**
     * scene "save" sets the guardian password and turns teenager mode on; "get" turns it off when
     * the password matches.
     */
    private State.Reply junior(State state, State.Account me, BackendServer.Request request) {
        String password = request.get("passwd");
        if (password == null || password.isEmpty()) {
            return State.error(1, "\u8bf7\u8f93\u5165\u5bc6\u7801");
        }
        if ("save".equals(request.get("scene"))) {
            juniorPasswords.put(me.userId, password);
        } else if (!password.equals(juniorPasswords.get(me.userId))) {
            return State.error(1, "\u5bc6\u7801\u9519\u8bef");
        } else {
            juniorPasswords.remove(me.userId);
        }
        state.settings(me).addProperty("junior", juniorPasswords.containsKey(me.userId) ? 1 : 0);
        return State.ok(new JsonObject());
    }

    private static JsonObject vipCentre(State state, State.Account me) {
        JsonObject user = new JsonObject();
        user.addProperty("avatarUrl", State.text(me.profile, "avatar"));
        user.addProperty("nickName", State.text(me.profile, "nickname"));
        user.addProperty("vipStatus", "0");
        user.addProperty("tip", "\u5f00\u901a\u4f1a\u5458\uff0c\u4eab\u53d7\u5168\u90e8\u7279\u6743");
        JsonObject tab = new JsonObject();
        tab.addProperty("tab_name", "VIP");
        JsonArray goods = new JsonArray();
        for (JsonObject good : seed(state, "vip_goods")) {
            JsonObject copy = good.deepCopy();
            copy.addProperty("selected", goods.size() == 0 ? "1" : "0");
            goods.add(copy);
        }
        tab.add("good_list", goods);
        JsonArray rights = new JsonArray();
        for (JsonObject right : seed(state, "vip_rights")) {
            rights.add(right.deepCopy());
        }
        tab.add("legal_right_list", rights);
        JsonArray tabs = new JsonArray();
        tabs.add(tab);
        JsonObject data = new JsonObject();
        data.add("userInfo", user);
        data.add("tabs", tabs);
        return data;
    }

    /**
     * all_album is a list of {id, url, order, status}: status "2" deletes the photo with that id
     * (or url), any other status puts the url into slot "order" of the user's album (the
     * profile's album_photo). The answer is the whole album.
     */
    private static State.Reply album(State state, State.Account me, BackendServer.Request request) {
        JsonArray changes;
        try {
            changes = JsonParser.parseString(request.get("all_album")).getAsJsonArray();
        } catch (RuntimeException e) {
            return State.error(1, "\u53c2\u6570\u9519\u8bef");
        }
        JsonObject albumPhoto = me.profile.has("album_photo") ? me.profile.getAsJsonObject("album_photo") : new JsonObject();
        JsonArray album = albumPhoto.has("list") ? albumPhoto.getAsJsonArray("list") : new JsonArray();
        for (JsonElement element : changes) {
            JsonObject change = element.getAsJsonObject();
            String id = State.text(change, "id");
            String url = State.text(change, "url");
            if ("2".equals(State.text(change, "status"))) {
                for (int i = album.size() - 1; i >= 0; i--) {
                    JsonObject photo = album.get(i).getAsJsonObject();
                    if (id != null ? id.equals(State.text(photo, "id")) : url != null && url.equals(State.text(photo, "src"))) {
                        album.remove(i);
                    }
                }
            } else if (url != null && !url.isEmpty()) {
                JsonObject photo = new JsonObject();
                photo.addProperty("id", String.valueOf(state.nextId++));
                photo.addProperty("userid", me.userId);
                photo.addProperty("src", url);
                photo.addProperty("status", "0");
                int slot = Math.max(0, Math.min(album.size(), State.number(State.text(change, "order")) - 1));
                JsonArray placed = new JsonArray();
                for (int i = 0; i < album.size(); i++) {
                    if (i == slot) {
                        placed.add(photo);
                    }
                    placed.add(album.get(i));
                }
                if (slot == album.size()) {
                    placed.add(photo);
                }
                album = placed;
            }
        }
        albumPhoto.add("list", album);
        me.profile.add("album_photo", albumPhoto);
        JsonObject data = new JsonObject();
        data.add("data", album.deepCopy());
        return State.ok(data);
    }

    private JsonArray greetingList(State.Account me, String type) {
        JsonArray list = new JsonArray();
        for (JsonObject item : greetings.computeIfAbsent(me.userId, k -> new ArrayList<>())) {
            if (type == null || type.equals(State.text(item, "type"))) {
                list.add(item.deepCopy());
            }
        }
        return list;
    }

    private State.Reply addGreeting(State state, State.Account me, BackendServer.Request request) {
        String type = request.get("mediatype");
        String content = request.get("content");
        String url = request.get("url");
        if ("text".equals(type) ? content == null || content.trim().isEmpty() : url == null || url.isEmpty()) {
            return State.error(1, "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(state.nextId++));
        item.addProperty("type", type);
        item.addProperty("content", content);
        item.addProperty("url", url);
        item.addProperty("duration", request.get("filesize"));
        // Review passes at once here; the app shows its own copy as under review until it reads
        // the list again.
        item.addProperty("status", "1");
        greetings.computeIfAbsent(me.userId, k -> new ArrayList<>()).add(0, item);
        JsonObject data = new JsonObject();
        data.addProperty("id", State.text(item, "id"));
        return State.ok(data);
    }

    private State.Reply deleteGreeting(State.Account me, String id) {
        boolean removed = greetings.computeIfAbsent(me.userId, k -> new ArrayList<>())
                .removeIf(item -> id != null && id.equals(State.text(item, "id")));
        return removed ? State.ok(new JsonObject()) : State.error(1, "\u62db\u547c\u4e0d\u5b58\u5728");
    }

    /**
     * The order and nonce of one face check. No SDK licence is handed out: the face SDK's own
     * licence check stays in force.
     */
    private static JsonObject faceSign(State state, State.Account me) {
        JsonObject data = new JsonObject();
        data.addProperty("order_id", "face" + (state.nextId++));
        data.addProperty("userId", me.userId);
        data.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
        data.addProperty("version", "1.0.0");
        data.addProperty("is_voice", "0");
        return data;
    }

    private static State.Reply realName(State.Account me, BackendServer.Request request) {
        if (isEmpty(request.get("truename")) || isEmpty(request.get("idnumber"))
                || !request.files.containsKey("positive") || !request.files.containsKey("back")) {
            return State.error(1, "\u8bf7\u586b\u5199\u5b8c\u6574\u7684\u5b9e\u540d\u4fe1\u606f");
        }
        me.profile.addProperty("real_name_status", 2);
        return State.ok(new JsonObject());
    }

    private State.Reply report(State state, State.Account me, BackendServer.Request request) {
        if (!state.accounts.containsKey(request.get("userid"))) {
            return State.error(1, "\u7528\u6237\u4e0d\u5b58\u5728");
        }
        if (isEmpty(request.get("content")) && request.files.isEmpty()) {
            return State.error(1, "\u8bf7\u8f93\u5165\u5185\u5bb9");
        }
        JsonObject item = new JsonObject();
        item.addProperty("from_userid", me.userId);
        item.addProperty("userid", request.get("userid"));
        item.addProperty("type", request.get("type"));
        item.addProperty("content", request.get("content"));
        item.addProperty("files", request.files.size());
        reports.add(item);
        return State.ok(new JsonObject());
    }

    /** Another user's WeChat id: "10003" with the id when the profile holds one, else "10000" with tips. */
    private static State.Reply weChat(State.Account account) {
        if (account == null) {
            return State.error(1, "\u7528\u6237\u4e0d\u5b58\u5728");
        }
        JsonObject result = new JsonObject();
        JsonObject data = new JsonObject();
        String weChat = State.text(account.profile, "we_chat");
        if (weChat == null) {
            result.addProperty("tips", "TA\u8fd8\u6ca1\u6709\u8bbe\u7f6e\u5fae\u4fe1\u53f7");
            data.addProperty("wx_status", "10000");
        } else {
            result.addProperty("title", "TA\u7684\u5fae\u4fe1\u53f7");
            result.addProperty("limit", "\u6dfb\u52a0\u597d\u53cb\u65f6\u8bf7\u6587\u660e\u4ea4\u6d41");
            JsonArray codes = new JsonArray();
            JsonObject code = new JsonObject();
            code.addProperty("code", weChat);
            codes.add(code);
            result.add("codes", codes);
            data.addProperty("wx_status", "10003");
        }
        data.add("result", result);
        return State.ok(data);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static List<JsonObject> seed(State state, String name) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray array = state.seed.get(name);
        if (array != null) {
            for (JsonElement element : array) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }
}
