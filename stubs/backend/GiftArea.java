package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.sdk.NimServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the back-end stand-in (see BackendServer): the gifts area's rules. The catalogue, its
 * tabs, the effect files and the guard gift come from seed/gift.json ("gifts", "effects",
 * "guard"). A gift is paid when the IM server hands the gift message over (sent): the sender's
 * coins (Account.gold) must cover price times number, else the message is refused; what each user
 * received is kept and listed back (usergift.php) and gives the guard score between two users; a
 * gift given in a club's room (its forward) counts toward the giver's contribution there (ClubArea).
 * Who gave a user the most, at least the guard gift's worth, is their guardian; a new guardian is
 * told through the IM server. The update that completes a profile carries the anti-fraud notice
 * (seed "anti_fraud").
 */
public final class GiftArea implements Area {

    /** The IM server's answer that lets a message through. */
    public static final int PASSED = 200;
    /** The IM server's answer for a gift its sender cannot pay. */
    public static final int REFUSED = 403;

    /** Received gifts: {from, to, gift, number, price}. */
    private static final String GIVEN = "gifts_given";

    @Override
    public State.Reply answer(State state, State.Account me, BackendServer.Request request, char kind) {
        switch (request.path) {
            case "/gift/giftshop.php":
                return State.ok(catalogue(state));
            case "/gift/giftshop/getGifts.php":
                return State.ok(tabs(state));
            case "/gift/usergift.php":
                return State.ok(State.page(received(state, request.get("userid")), request));
            case "/user/guardquery.php":
                return guard(state, me, request.get("userid"));
            default:
                return null;
        }
    }

    /**
     * The IM server's check of a message a user sends: a gift ("cmd":"gift") is paid from the
     * sender's coins and booked to each receiver; other messages pass.
     */
    public static int sent(State state, String baseUrl, String from, String attach) {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(attach).getAsJsonObject();
        } catch (RuntimeException e) {
            return PASSED;
        }
        if (!"gift".equals(State.text(msg, "cmd")) || !msg.has("info")) {
            return PASSED;
        }
        JsonObject info = msg.getAsJsonObject("info");
        synchronized (state) {
            State.Account sender = state.accounts.get(from);
            JsonObject gift = info.has("gift") ? find(state, State.text(info.getAsJsonObject("gift"), "id")) : null;
            JsonArray to = info.has("to") ? info.getAsJsonArray("to") : new JsonArray();
            int number = info.has("number") ? info.get("number").getAsInt() : 0;
            if (sender == null || gift == null || to.size() == 0 || number < 1) {
                return REFUSED;
            }
            int cost = gift.get("price").getAsInt() * number * to.size();
            if (sender.gold < cost) {
                return REFUSED;
            }
            sender.gold -= cost;
            ClubArea.gift(state, from, State.text(info, "forward"), cost);
            for (JsonElement receiver : to) {
                String before = guardOf(state, receiver.getAsString());
                JsonObject given = new JsonObject();
                given.addProperty("from", from);
                given.addProperty("to", receiver.getAsString());
                given.addProperty("gift", State.text(gift, "id"));
                given.addProperty("number", number);
                given.addProperty("price", gift.get("price").getAsInt());
                list(state, GIVEN).add(given);
                if (!from.equals(before) && from.equals(guardOf(state, receiver.getAsString()))) {
                    guardNotice(state, baseUrl, sender, state.accounts.get(receiver.getAsString()));
                }
            }
            return PASSED;
        }
    }

    /**
     * The gift message another user's app sends to userId (the host runner's peer gift step): the
     * catalogue gift as a chat message carries it, from and to with their cards.
     */
    public static String peerGift(State state, String baseUrl, String from, String to, String giftId, int number) {
        synchronized (state) {
            JsonObject gift = null;
            for (JsonElement e : catalogue(state)) {
                if (giftId.equals(State.text(e.getAsJsonObject(), "id"))) {
                    gift = e.getAsJsonObject();
                    gift.add("src", gift.remove("image"));
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("cmd", "gift");
            info.addProperty("type", 100);
            JsonArray toList = new JsonArray();
            toList.add(to);
            info.add("to", toList);
            info.addProperty("number", number);
            info.addProperty("from", from);
            info.addProperty("forward", to);
            info.add("gift", gift);
            info.add("from_userinfo", card(state, from));
            info.add("to_userinfo", card(state, to));
            JsonObject msg = new JsonObject();
            msg.addProperty("cmd", "gift");
            msg.addProperty("type", 100);
            msg.addProperty("multi_amount", 1);
            msg.add("info", info);
            return msg.toString().replace("\"/media/", "\"" + baseUrl + "/media/");
        }
    }

    private static JsonObject card(State state, String userId) {
        JsonObject card = new JsonObject();
        State.Account account = state.accounts.get(userId);
        card.addProperty("userid", userId);
        for (String key : new String[]{"nickname", "avatar", "gender"}) {
            if (account != null && account.profile.has(key)) {
                card.add(key, account.profile.get(key));
            }
        }
        return card;
    }

    /**
     * An effect file a gift names ("/media/NAME.svga" or "/media/NAME.zip" in seed "effects"), made
     * from its frame rate and frame count; null for any other path.
     */
    public static byte[] effectFile(State state, String path) throws IOException {
        JsonObject effect = null;
        synchronized (state) {
            for (JsonElement e : list(state, "effects")) {
                if (path.equals(State.text(e.getAsJsonObject(), "path"))) {
                    effect = e.getAsJsonObject();
                }
            }
        }
        if (effect == null) {
            return null;
        }
        int frames = effect.get("frames").getAsInt();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            if (path.endsWith(".svga")) {
                // SVGA 1.x: a zip whose movie.spec holds the movie's parameters.
                entry(zip, "movie.spec", ("{\"ver\":\"1.1.0\",\"movie\":{\"params\":{\"viewBoxWidth\":750,\"viewBoxHeight\":1334,\"fps\":"
                        + effect.get("fps").getAsInt() + ",\"frames\":" + frames + "}}}").getBytes(StandardCharsets.UTF_8));
            } else {
                for (int i = 0; i < frames; i++) {
                    entry(zip, String.format("frame_%03d.png", i), BackendServer.placeholder(path + "#" + i));
                }
            }
        }
        return bytes.toByteArray();
    }

    private static void entry(ZipOutputStream zip, String name, byte[] content) throws IOException {
        ZipEntry entry = new ZipEntry(name);
        entry.setTime(0L);
        zip.putNextEntry(entry);
        zip.write(content);
        zip.closeEntry();
    }

    /** The seed gifts as the app reads them: each effect file with the md5 the app stores it under. */
    static JsonArray catalogue(State state) {
        JsonArray gifts = new JsonArray();
        for (JsonElement e : list(state, "gifts")) {
            JsonObject gift = e.getAsJsonObject().deepCopy();
            for (String[] file : new String[][]{{"special_zip", "special_zip_md5"}, {"frame_zip", "frame_zip_md5"}}) {
                String path = State.text(gift, file[0]);
                if (path != null) {
                    gift.addProperty(file[1], md5(state, path));
                }
            }
            gifts.add(gift);
        }
        return gifts;
    }

    /** The gifts a call screen offers at its top: the first four of the catalogue that can be sent. */
    static JsonArray topGifts(State state) {
        JsonArray top = new JsonArray();
        for (JsonElement gift : catalogue(state)) {
            if ("1".equals(State.text(gift.getAsJsonObject(), "kesong")) && top.size() < 4) {
                top.add(gift);
            }
        }
        return top;
    }

    private static String md5(State state, String path) {
        try {
            byte[] file = effectFile(state, path);
            byte[] digest = MessageDigest.getInstance("MD5").digest(file == null ? new byte[0] : file);
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The gift panel's pages: the catalogue grouped by its "tab", in seed order. */
    private static JsonArray tabs(State state) {
        Map<String, JsonArray> byTab = new LinkedHashMap<>();
        for (JsonElement gift : catalogue(state)) {
            String tab = State.text(gift.getAsJsonObject(), "tab");
            if (!byTab.containsKey(tab)) {
                byTab.put(tab, new JsonArray());
            }
            byTab.get(tab).add(gift);
        }
        JsonArray tabs = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byTab.entrySet()) {
            JsonObject tab = new JsonObject();
            tab.addProperty("name", entry.getKey());
            tab.add("gifts", entry.getValue());
            tabs.add(tab);
        }
        return tabs;
    }

    /** What a user received, one row per gift with its count, the latest gift first. */
    private static JsonArray received(State state, String userId) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        JsonArray given = list(state, GIVEN);
        for (int i = given.size() - 1; i >= 0; i--) {
            JsonObject record = given.get(i).getAsJsonObject();
            if (!State.text(record, "to").equals(userId)) {
                continue;
            }
            String id = State.text(record, "gift");
            JsonObject row = rows.get(id);
            if (row == null) {
                JsonObject gift = find(state, id);
                row = new JsonObject();
                row.addProperty("id", id);
                row.addProperty("giftid", id);
                row.addProperty("name", State.text(gift, "name"));
                row.addProperty("price", gift.get("price").getAsInt());
                row.addProperty("image", State.text(gift, "image"));
                row.addProperty("num", 0);
                rows.put(id, row);
            }
            row.addProperty("num", row.get("num").getAsInt() + record.get("number").getAsInt());
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.values()) {
            list.add(row);
        }
        return list;
    }

    /**
     * The anti-fraud notice (seed "anti_fraud") that the first profile update of a complete profile
     * answers with (the one that completes it, with or without an avatar before), shown once; null
     * on updates of an incomplete profile and on later updates.
     */
    static JsonObject antiFraud(State state, State.Account me) {
        JsonArray shown = list(state, "anti_fraud_shown");
        if (shown.contains(new JsonPrimitive(me.userId)) || State.number(State.text(me.profile, "status")) != 0) {
            return null;
        }
        shown.add(me.userId);
        return list(state, "anti_fraud").get(0).getAsJsonObject().deepCopy();
    }

    /**
     * A profile's guardian (guardOf) with their score; is_angel is 1 when that is the viewer. Until
     * someone gave enough the place is empty.
     */
    static void guardian(State state, State.Account viewer, State.Account account, JsonObject profile) {
        String top = guardOf(state, account.userId);
        State.Account guard = top == null ? null : state.accounts.get(top);
        JsonObject guardian = new JsonObject();
        guardian.addProperty("nickname", guard == null ? "暂无守护" : State.text(guard.profile, "nickname"));
        guardian.addProperty("avatar", guard == null ? null : State.text(guard.profile, "avatar"));
        guardian.addProperty("guardscore", top == null ? 0 : score(state, top, account.userId));
        guardian.addProperty("is_angel", guard != null && guard == viewer ? 1 : 0);
        guardian.addProperty("url", "");
        profile.add("guardian", guardian);
    }

    /**
     * Who gave userId the most coins in gifts, at least what the guard gift costs (the first to
     * reach that sum), or null.
     */
    private static String guardOf(State state, String userId) {
        JsonObject guard = list(state, "guard").get(0).getAsJsonObject();
        int least = find(state, State.text(guard, "gift")).get("price").getAsInt() * guard.get("gift_num").getAsInt();
        String top = null;
        for (JsonElement e : list(state, GIVEN)) {
            String from = State.text(e.getAsJsonObject(), "from");
            int score = score(state, from, userId);
            if (userId.equals(State.text(e.getAsJsonObject(), "to")) && score >= least
                    && (top == null || score > score(state, top, userId))) {
                top = from;
            }
        }
        return top;
    }

    /** The coins from gave to to in gifts. */
    private static int score(State state, String from, String to) {
        int score = 0;
        for (JsonElement e : list(state, GIVEN)) {
            JsonObject record = e.getAsJsonObject();
            if (from.equals(State.text(record, "from")) && to.equals(State.text(record, "to"))) {
                score += record.get("price").getAsInt() * record.get("number").getAsInt();
            }
        }
        return score;
    }

    /** Tells the new guardian through the IM server ("guard" notification, as GuardMsg reads it). */
    private static void guardNotice(State state, String baseUrl, State.Account guard, State.Account guarded) {
        JsonObject notice = new JsonObject();
        notice.addProperty("cmd", "guard");
        notice.add("user1", guardUser(state, guard, guarded));
        notice.add("user2", guardUser(state, guarded, guard));
        notice.addProperty("msg", "你已成为" + State.text(guarded.profile, "nickname") + "的守护");
        notice.addProperty("tips", "送出的礼物越多，守护值越高");
        NimServer.notify(guard.userId, notice.toString().replace("\"/media/", "\"" + baseUrl + "/media/"));
    }

    private static JsonObject guardUser(State state, State.Account user, State.Account other) {
        JsonObject guardUser = new JsonObject();
        guardUser.addProperty("avatar", State.text(user.profile, "avatar"));
        guardUser.addProperty("guardscore", score(state, user.userId, other.userId));
        return guardUser;
    }

    /** What guarding userId takes (the seed's guard gift) and the coins I gave that user so far. */
    private static State.Reply guard(State state, State.Account me, String userId) {
        if (userId == null || !state.accounts.containsKey(userId) || userId.equals(me.userId)) {
            return State.error(1, "用户不存在");
        }
        JsonObject guard = list(state, "guard").get(0).getAsJsonObject().deepCopy();
        guard.add("gift", find(state, State.text(guard, "gift")));
        int score = score(state, me.userId, userId);
        guard.addProperty("guardscore", String.valueOf(score));
        return State.ok(guard);
    }

    private static JsonObject find(State state, String giftId) {
        for (JsonElement gift : list(state, "gifts")) {
            if (gift.getAsJsonObject().get("id").getAsString().equals(giftId)) {
                return gift.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray list(State state, String name) {
        JsonArray list = state.seed.get(name);
        if (list == null) {
            list = new JsonArray();
            state.seed.put(name, list);
        }
        return list;
    }
}
