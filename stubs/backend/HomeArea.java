package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the back-end stand-in (see BackendServer): the home area's rules. The home tabs list the
 * other users, paged by offset and limit: "new" the latest sign-ups first, "online" those online,
 * any other tab all of them; a viewer of one gender sees the other, a viewer without a gender
 * everyone. The recommend strip pages through the same users. A greeting (accost) is kept, so
 * each listed user carries whether the viewer has greeted them, and a second greeting is refused.
 */
final class HomeArea implements Area {

    private final Map<String, Set<String>> greeted = new HashMap<>();

    @Override
    public State.Reply answer(State state, State.Account me, BackendServer.Request request, char kind) {
        switch (request.path) {
            case "/nearby/search.php": {
                JsonObject data = new JsonObject();
                data.addProperty("timestamp", System.currentTimeMillis() / 1000L);
                data.add("data", State.page(users(state, me, request.get("tab"), State.number(request.get("gender"))), request));
                return State.ok(data);
            }
            case "/nearby/search/index_top.php":
                return State.ok(State.page(users(state, me, null, 0), request));
            case "/user/accost.php":
                return greet(state, me, request.get("userid"));
            default:
                return null;
        }
    }

    private JsonArray users(State state, State.Account me, String tab, int gender) {
        List<String> ids = new ArrayList<>(state.others(me, gender == 1 ? 2 : gender == 2 ? 1 : 0));
        if ("new".equals(tab)) {
            ids.sort((a, b) -> Integer.compare(State.number(b), State.number(a)));
        }
        JsonArray list = new JsonArray();
        for (JsonElement user : state.users(me, new LinkedHashSet<>(ids))) {
            JsonObject profile = user.getAsJsonObject();
            if ("online".equals(tab) && State.number(State.text(profile, "online")) != 1) {
                continue;
            }
            profile.addProperty("index_say_hello", State.set(greeted, me.userId).contains(State.text(profile, "userid")) ? "1" : "0");
            list.add(profile);
        }
        return list;
    }

    private State.Reply greet(State state, State.Account me, String userId) {
        if (userId == null || !state.accounts.containsKey(userId) || userId.equals(me.userId)) {
            return State.error(1, "\u7528\u6237\u4e0d\u5b58\u5728");
        }
        if (!State.set(greeted, me.userId).add(userId)) {
            return State.error(200, "\u4f60\u5df2\u7ecf\u548cTA\u6253\u8fc7\u62db\u547c\u4e86\uff0c\u53bb\u79c1\u4fe1\u804a\u804a\u5427");
        }
        JsonObject info = new JsonObject();
        info.addProperty("text_ext", "say_hello");
        info.addProperty("msg", "\u4f60\u597d\uff0c\u5f88\u9ad8\u5174\u8ba4\u8bc6\u4f60");
        JsonObject data = new JsonObject();
        data.add("info", info);
        return State.ok(data);
    }
}
