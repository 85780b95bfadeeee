package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Part of the back-end stand-in (see BackendServer): the messages area's rules. Call records are
 * computed from the calls the server has seen; the chat partners come from seed/chat.json.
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
            case "/video/session/cdr_verify.php":
                noteCall(state, request);
                return null;
            case "/user/user_call_log/get_call":
                return State.ok(callLog(state, me, request.get("start_time"), request.get("classify")));
            default:
                return null;
        }
    }

    /** A call's session check names its caller and callee: the call goes into the log, the rest answers it. */
    private static void noteCall(State state, BackendServer.Request request) {
        JsonObject call = new JsonObject();
        call.addProperty("caller", request.get("caller_userid"));
        call.addProperty("called", request.get("called_userid"));
        call.addProperty("time", System.currentTimeMillis());
        list(state, "call_log").add(call);
    }

    /** The calls of one day that I made (my_call) or took (my_answer), newest first. */
    private static JsonArray callLog(State state, State.Account me, String day, String classify) {
        boolean mine = !"my_answer".equals(classify);
        JsonArray rows = new JsonArray();
        for (int i = list(state, "call_log").size() - 1; i >= 0; i--) {
            JsonObject call = list(state, "call_log").get(i).getAsJsonObject();
            Date time = new Date(call.get("time").getAsLong());
            String other = mine ? State.text(call, "called") : State.text(call, "caller");
            State.Account peer = other == null ? null : state.accounts.get(other);
            if (peer == null || !me.userId.equals(State.text(call, mine ? "caller" : "called"))
                    || day != null && !day.equals(new SimpleDateFormat("yyyy-M-d", Locale.US).format(time))
                    && !day.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(time))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("nickname", State.text(peer.profile, "nickname"));
            row.addProperty("avatar", State.text(peer.profile, "avatar"));
            row.addProperty("call_time", new SimpleDateFormat("HH:mm", Locale.US).format(time));
            row.addProperty("duration", mine ? "\u5df2\u62e8\u51fa" : "\u5df2\u63a5\u542c");
            rows.add(row);
        }
        return rows;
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
