package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the back-end stand-in (see BackendServer): the call area's rules. The video list is made
 * of the users who have an avatar video. A call's caller needs the callee's price per minute in
 * coins ("video_rate" or "audio_rate"; 0 is free) to start it; each call the app reports becomes a
 * call record, a connected one costs the caller its started minutes.
 */
final class CallArea implements Area {

    /** Coins a fast-video match costs: any user, a user of the other sex, a chosen one. */
    private static final int[] MATCH_PRICES = {0, 10, 20};

    /** The calls by channel id: caller, called, type, status, talk time, time. */
    private final Map<String, JsonObject> calls = new LinkedHashMap<>();
    private int nextRoom = 1;

    @Override
    public State.Reply answer(State state, State.Account me, BackendServer.Request request, char kind) {
        switch (request.path) {
            case "/nearby/video_review":
                return State.ok(State.page(videos(state, me, request.get("tag")), request));
            case "/video/join.php":
                return join(state, me, state.accounts.get(request.get("userid")), "video");
            case "/video/joinaudio.php":
                return join(state, me, state.accounts.get(request.get("userid")), "audio");
            case "/video/session.php":
                call(request, "0");
                return join(state, me, state.accounts.get(request.get("called_userid")),
                        "AUDIO".equals(request.get("streamtype")) ? "audio" : "video");
            case "/video/session/cdr_verify.php":
                return income(state, me, request);
            case "/video/cdr.php":
                return record(state, me, request);
            case "/video/cdr/talk_clone.php":
                return summary(state, me, request);
            case "/user/user_call_log/get_call":
                return State.ok(records(state, me, request.get("start_time"), "my_answer".equals(request.get("classify"))));
            case "/user/supei/supei_index_text":
                return State.ok(matchOptions());
            case "/user/supei/supei.php":
            case "/user/supei/get_new_index":
                return matchRoom(me, request.get("supei_id"));
            case "/user/supei/start_supei.php":
                JsonObject fee = new JsonObject();
                fee.addProperty("fee_rate", MATCH_PRICES[Math.min(2, Math.max(0, State.number(request.get("supei_id")) - 1))]);
                JsonObject feeResponse = new JsonObject();
                feeResponse.add("data", fee);
                return State.ok(feeResponse);
            case "/user/supei/deal_supei":
                // an accepted invite goes on in the engine the room was opened on; a refused one has nothing to hand back
                if (!"1".equals(request.get("deal"))) {
                    return State.ok(JsonNull.INSTANCE);
                }
                JsonObject edition = new JsonObject();
                edition.addProperty("to_audio_edition", "1.0");
                return State.ok(edition);
            case "/user/supei/quit_supei.php":
                return State.ok(new JsonObject());
            case "/video/videoverify.php":
                // the verification video waits for a reviewer
                if (request.files.isEmpty()) {
                    return State.error(1, "\u4e0a\u4f20\u5931\u8d25");
                }
                me.profile.addProperty("video_verified", 2);
                return State.ok(new JsonObject());
            default:
                return null;
        }
    }

    /** What a call to callee costs the caller me, or why it cannot be made. */
    private static State.Reply join(State state, State.Account me, State.Account callee, String type) {
        if (callee == null || callee == me) {
            return State.error(1, "\u7528\u6237\u4e0d\u5b58\u5728");
        }
        if (State.set(state.blocks, callee.userId).contains(me.userId)) {
            return State.error(1, "\u5bf9\u65b9\u5df2\u5c06\u4f60\u62c9\u9ed1");
        }
        int rate = State.number(State.text(callee.profile, type + "_rate"));
        if (me.gold < rate) {
            return State.error(501, "\u91d1\u5e01\u4e0d\u8db3\uff0c\u8bf7\u5148\u5145\u503c");
        }
        JsonObject info = new JsonObject();
        String version = State.text(callee.profile, "call_version");
        info.addProperty("version", version == null ? "1.0" : version);
        info.addProperty("gold", String.valueOf(me.gold));
        info.addProperty("fee_rate", rate);
        info.addProperty("fee_rate_text", rate > 0 ? "\u901a\u8bdd\u8d39\u7528 " + rate + "\u91d1\u5e01/\u5206\u949f" : "\u514d\u8d39\u901a\u8bdd");
        info.add("avatar_video", callee.profile.get("avatar_video"));
        JsonArray tips = new JsonArray();
        tips.add("\u5bf9\u65b9\u53ef\u80fd\u5728\u5fd9\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85");
        tips.add("\u5fae\u7b11\u662f\u6700\u597d\u7684\u5f00\u573a\u767d");
        info.add("tips", tips);
        info.add("topgifts", GiftArea.topGifts(state));
        return State.ok(info);
    }

    /** The called user's side of a call ringing at it: what it earns a minute. */
    private State.Reply income(State state, State.Account me, BackendServer.Request request) {
        State.Account caller = state.accounts.get(request.get("caller_userid"));
        if (caller == null) {
            return State.error(1, "\u7528\u6237\u4e0d\u5b58\u5728");
        }
        call(request, "0");
        int rate = State.number(State.text(me.profile, ("AUDIO".equals(request.get("streamtype")) ? "audio" : "video") + "_rate"));
        JsonObject info = new JsonObject();
        info.addProperty("fee_rate", rate);
        info.addProperty("fee_rate_text", rate > 0 ? "\u63a5\u542c\u6bcf\u5206\u949f\u53ef\u83b7\u5f97" + rate + "\u79ef\u5206" : "");
        info.add("avatar_video", caller.profile.get("avatar_video"));
        return State.ok(info);
    }

    private JsonObject call(BackendServer.Request request, String status) {
        String channel = request.get(request.params.containsKey("cdr_id") ? "cdr_id" : "channelid");
        JsonObject call = calls.get(channel);
        if (call == null) {
            call = new JsonObject();
            call.addProperty("channelid", channel);
            call.addProperty("caller", request.get("caller_userid"));
            call.addProperty("called", request.get("called_userid"));
            call.addProperty("type", request.get("streamtype"));
            call.addProperty("status", status);
            call.addProperty("talk_time", 0);
            call.addProperty("time", System.currentTimeMillis());
            calls.put(channel, call);
        }
        return call;
    }

    /** The end of a call: its record, and the caller pays the minutes of a connected call. */
    private State.Reply record(State state, State.Account me, BackendServer.Request request) {
        JsonObject call = call(request, "0");
        if (call.has("ended") || !me.userId.equals(request.get("caller_userid"))
                && !me.userId.equals(request.get("called_userid"))) {
            return State.error(1, "\u901a\u8bdd\u5df2\u7ed3\u675f");
        }
        int talkTime = Math.max(0, State.number(request.get("talk_time")));
        call.addProperty("ended", true);
        call.addProperty("status", request.get("status"));
        call.addProperty("talk_time", talkTime);
        State.Account caller = state.accounts.get(State.text(call, "caller"));
        State.Account called = state.accounts.get(State.text(call, "called"));
        if ("1".equals(request.get("status")) && caller != null && called != null) {
            int rate = State.number(State.text(called.profile, ("AUDIO".equals(request.get("type")) ? "audio" : "video") + "_rate"));
            caller.gold = Math.max(0, caller.gold - (talkTime + 59) / 60 * rate);
        }
        return State.ok(new JsonObject());
    }

    /** After a call: how long it was, and other users to call. */
    private State.Reply summary(State state, State.Account me, BackendServer.Request request) {
        JsonObject call = calls.get(request.get("cdr_id"));
        int talkTime = call == null ? State.number(request.get("call_times")) : State.number(State.text(call, "talk_time"));
        if (call == null) {
            call = new JsonObject();
            call.addProperty("caller", request.get("caller_userid"));
            call.addProperty("called", request.get("called_userid"));
        }
        JsonObject talk = new JsonObject();
        talk.addProperty("number", duration(talkTime));
        talk.addProperty("text", "\u901a\u8bdd\u65f6\u957f");
        JsonObject statistics = new JsonObject();
        statistics.add("talk_time", talk);
        JsonArray recommend = new JsonArray();
        for (JsonElement video : videos(state, me, "hot")) {
            JsonObject profile = video.getAsJsonObject().getAsJsonObject("userInfo");
            String id = State.text(profile, "userid");
            if (recommend.size() < 6 && !id.equals(State.text(call, "caller")) && !id.equals(State.text(call, "called"))) {
                JsonObject user = new JsonObject();
                user.addProperty("status", "1".equals(State.text(profile, "online")) ? "\u5728\u7ebf" : "\u79bb\u7ebf");
                user.addProperty("url", "mimilive://videocall?userid=" + id);
                user.add("address", profile.get("city"));
                user.add("nickname", profile.get("nickname"));
                user.add("avatar", profile.get("avatar"));
                user.add("price", profile.get("video_rate_text"));
                user.add("avatar_video", profile.get("avatar_video"));
                recommend.add(user);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", "1");
        data.add("statistics", statistics);
        data.add("recommend_list", recommend);
        return State.ok(data);
    }

    /** The fast-video match choices: anyone for free, or the other sex at two prices. */
    private static JsonObject matchOptions() {
        JsonObject anyone = new JsonObject();
        anyone.addProperty("select_text", "\u4e0d\u9650");
        anyone.add("btn_list", buttons(1, 1));
        JsonObject otherSex = new JsonObject();
        otherSex.addProperty("select_text", "\u5f02\u6027");
        otherSex.add("btn_list", buttons(2, 3));
        JsonObject select = new JsonObject();
        select.add("unlimited", anyone);
        select.add("opposite_sex", otherSex);
        JsonObject bean = new JsonObject();
        bean.addProperty("text_one", "\u89c6\u9891\u901f\u914d");
        bean.addProperty("text_two", "\u4e00\u952e\u5339\u914d\u6b63\u5728\u7ebf\u4e0a\u7684\u6709\u7f18\u4eba");
        bean.addProperty("supei", "1");
        bean.addProperty("selected", "0");
        bean.add("select_list", select);
        return bean;
    }

    private static JsonArray buttons(int first, int last) {
        JsonArray list = new JsonArray();
        for (int id = first; id <= last; id++) {
            int price = MATCH_PRICES[id - 1];
            JsonObject button = new JsonObject();
            button.addProperty("supei_id", String.valueOf(id));
            button.addProperty("btn", id == 3 ? "\u9ad8\u7ea7\u5339\u914d" : "\u5f00\u59cb\u5339\u914d");
            button.addProperty("text", price == 0 ? "\u514d\u8d39" : "");
            button.addProperty("price_text", price == 0 ? "\u514d\u8d39" : price + "\u91d1\u5e01/\u6b21");
            list.add(button);
        }
        return list;
    }

    /** A room of its own for my match, when my coins pay for the chosen kind. */
    private State.Reply matchRoom(State.Account me, String supeiId) {
        int kind = Math.min(3, Math.max(1, State.number(supeiId)));
        if (me.gold < MATCH_PRICES[kind - 1]) {
            return State.error(501, "\u91d1\u5e01\u4e0d\u8db3\uff0c\u8bf7\u5148\u5145\u503c");
        }
        JsonObject room = new JsonObject();
        room.addProperty("roomName", "fast-" + me.userId + "-" + nextRoom++);
        room.addProperty("superId", String.valueOf(kind));
        return State.ok(room);
    }

    /** My calls of one day ("yyyy-M-d"), as caller or as called. */
    private JsonArray records(State state, State.Account me, String day, boolean answered) {
        JsonArray list = new JsonArray();
        List<JsonObject> newestFirst = new ArrayList<>(calls.values());
        Collections.reverse(newestFirst);
        for (JsonObject call : newestFirst) {
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(call.get("time").getAsLong());
            String date = time.get(Calendar.YEAR) + "-" + (time.get(Calendar.MONTH) + 1) + "-" + time.get(Calendar.DAY_OF_MONTH);
            State.Account other = state.accounts.get(State.text(call, answered ? "caller" : "called"));
            if (other != null && me.userId.equals(State.text(call, answered ? "called" : "caller"))
                    && day != null && date.equals(day.replaceAll("-0", "-"))) {
                JsonObject record = new JsonObject();
                record.add("avatar", other.profile.get("avatar"));
                record.add("nickname", other.profile.get("nickname"));
                record.addProperty("call_time", new SimpleDateFormat("HH:mm", Locale.US).format(new Date(time.getTimeInMillis())));
                record.addProperty("duration", "1".equals(State.text(call, "status"))
                        ? duration(State.number(State.text(call, "talk_time"))) : "\u672a\u63a5\u901a");
                list.add(record);
            }
        }
        return list;
    }

    private static String duration(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * "hot": every user with a video, most followed first; "tongcheng": those in my city (all of
     * them while my city is unknown).
     */
    private static JsonArray videos(State state, State.Account me, String tag) {
        String city = State.text(me.profile, "city");
        List<State.Account> list = new ArrayList<>();
        for (String id : state.others(me, 0)) {
            State.Account account = state.accounts.get(id);
            String video = State.text(account.profile, "avatar_video");
            if (video != null && !video.isEmpty() && (!"tongcheng".equals(tag) || city == null || city.isEmpty()
                    || city.equals(State.text(account.profile, "city")))) {
                list.add(account);
            }
        }
        if (!"tongcheng".equals(tag)) {
            list.sort((a, b) -> state.fansOf(b.userId).size() - state.fansOf(a.userId).size());
        }
        JsonArray videos = new JsonArray();
        for (State.Account account : list) {
            JsonObject profile = state.profileFor(me, account);
            JsonObject entry = new JsonObject();
            entry.addProperty("userId", account.userId);
            entry.add("userInfo", profile);
            entry.add("videoUrl", profile.get("avatar_video"));
            entry.add("coverUrl", profile.get("avatar_video_pictures"));
            entry.add("price", profile.get("video_rate_text"));
            entry.add("isFollow", profile.get("isfollowed"));
            videos.add(entry);
        }
        return videos;
    }
}
