package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Part of the back-end stand-in (see BackendServer): the posts area's rules beside State's posts,
 * comments and praises. The seed posts (stubs/backend/seed/blogs.json, "blogs", each naming its
 * author by "mobile") join State's posts; banners and topics come from the same file; flowers
 * sent to a post are counted on it, and the interaction notices list the comments and flowers
 * other users left on one's own posts.
 */
final class BlogsArea implements Area {

    private final List<JsonObject> flowers = new ArrayList<>();

    BlogsArea(State state) {
        JsonArray seeded = state.seed.get("blogs");
        if (seeded == null) {
            return;
        }
        for (JsonElement element : seeded) {
            JsonObject blog = element.getAsJsonObject().deepCopy();
            State.Account author = state.account(State.text(blog, "mobile"));
            blog.remove("mobile");
            blog.addProperty("blogid", String.valueOf(state.nextId++));
            blog.addProperty("userid", author.userId);
            blog.addProperty("nickname", State.text(author.profile, "nickname"));
            blog.addProperty("avatar", State.text(author.profile, "avatar"));
            blog.add("gender", author.profile.get("gender"));
            JsonArray pictures = blog.has("pictures") ? blog.getAsJsonArray("pictures") : new JsonArray();
            blog.add("pictures", pictures);
            blog.addProperty("pic_num", String.valueOf(pictures.size()));
            blog.addProperty("media_type", blog.has("video") ? 2 : pictures.size() > 0 ? 1 : 0);
            blog.add("custom_label", topic(state, State.text(blog, "custom_id")));
            blog.addProperty("flower_count", "0");
            blog.remove("custom_id");
            state.blogs.add(blog);
        }
    }

    /**
     * The topic with this id as a post's label, or null.
     */
    static JsonElement topic(State state, String id) {
        JsonArray topics = state.seed.get("blog_topics");
        if (id != null && topics != null) {
            for (JsonElement topic : topics) {
                if (id.equals(State.text(topic.getAsJsonObject(), "id"))) {
                    return topic.deepCopy();
                }
            }
        }
        return JsonNull.INSTANCE;
    }

    /**
     * Whether a post belongs in the list of this tab: "myblog" holds one's own posts, a topic's id
     * the posts under that topic, and the other tabs all posts.
     */
    static boolean inTab(State state, State.Account me, JsonObject blog, String tab) {
        if ("myblog".equals(tab)) {
            return me.userId.equals(State.text(blog, "userid"));
        }
        if (topic(state, tab).isJsonNull()) {
            return true;
        }
        JsonElement label = blog.get("custom_label");
        return label != null && label.isJsonObject() && tab.equals(State.text(label.getAsJsonObject(), "id"));
    }

    @Override
    public State.Reply answer(State state, State.Account me, BackendServer.Request request, char kind) {
        switch (request.path) {
            case "/nearby/blogs/blogs_banner":
                return State.ok(seed(state, "blog_banners"));
            case "/nearby/blogs/custom_tab":
                return State.ok(seed(state, "blog_topics"));
            case "/nearby/blogs/more_custom_tab":
                return topics(state, me);
            case "/nearby/blogs/send_flowers":
                return sendFlower(state, me, request.get("blog_id"));
            case "/nearby/blogs/new_comments.php":
                return State.ok(State.page(notices(state, me), request));
            default:
                return null;
        }
    }

    private static JsonArray seed(State state, String name) {
        JsonArray list = state.seed.get(name);
        return list == null ? new JsonArray() : list.deepCopy();
    }

    /**
     * All topics as the recent ones, and the topics of one's own posts as one's history.
     */
    private static State.Reply topics(State state, State.Account me) {
        JsonArray history = new JsonArray();
        for (JsonObject blog : state.blogs) {
            JsonElement label = blog.get("custom_label");
            if (me.userId.equals(State.text(blog, "userid")) && label != null && label.isJsonObject() && !history.contains(label)) {
                history.add(label.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("recent", seed(state, "blog_topics"));
        data.add("history", history);
        return State.ok(data);
    }

    /**
     * Adds one flower to the post and answers its new count, as text.
     */
    private State.Reply sendFlower(State state, State.Account me, String id) {
        for (JsonObject blog : state.blogs) {
            if (State.text(blog, "blogid").equals(id)) {
                String count = String.valueOf(State.number(State.text(blog, "flower_count")) + 1);
                blog.addProperty("flower_count", count);
                JsonObject flower = new JsonObject();
                flower.addProperty("id", state.nextId++);
                flower.addProperty("blogid", id);
                flower.addProperty("userid", me.userId);
                flower.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
                flowers.add(flower);
                return State.ok(new JsonPrimitive(count));
            }
        }
        return State.error(1, "\u52a8\u6001\u4e0d\u5b58\u5728");
    }

    /**
     * Comments (type 1) and flowers (type 3) from other users on one's own posts, newest first.
     */
    private JsonArray notices(State state, State.Account me) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject blog : state.blogs) {
            String id = State.text(blog, "blogid");
            if (!me.userId.equals(State.text(blog, "userid"))) {
                continue;
            }
            List<JsonObject> comments = state.comments.get(id);
            for (JsonObject comment : comments == null ? new ArrayList<JsonObject>() : comments) {
                if (!me.userId.equals(State.text(comment, "userId"))) {
                    found.add(notice(state, blog, State.text(comment, "commentId"), State.text(comment, "userId"), "1", State.text(comment, "content"), State.text(comment, "timeText")));
                }
            }
            for (JsonObject flower : flowers) {
                if (id.equals(State.text(flower, "blogid")) && !me.userId.equals(State.text(flower, "userid"))) {
                    found.add(notice(state, blog, State.text(flower, "id"), State.text(flower, "userid"), "3", "\u4e00\u6735\u5c0f\u7ea2\u82b1", State.text(flower, "time")));
                }
            }
        }
        found.sort((a, b) -> State.number(State.text(b, "id")) - State.number(State.text(a, "id")));
        JsonArray list = new JsonArray();
        for (JsonObject notice : found) {
            list.add(notice);
        }
        return list;
    }

    private static JsonObject notice(State state, JsonObject blog, String id, String userId, String type, String content, String time) {
        State.Account from = state.accounts.get(userId);
        JsonObject notice = new JsonObject();
        notice.addProperty("id", id);
        notice.addProperty("type", type);
        notice.addProperty("userId", userId);
        notice.addProperty("blogId", State.text(blog, "blogid"));
        notice.addProperty("nickname", from == null ? null : State.text(from.profile, "nickname"));
        notice.addProperty("avatar", from == null ? null : State.text(from.profile, "avatar"));
        notice.addProperty("content", content);
        notice.add("images", blog.get("pictures").deepCopy());
        notice.addProperty("videoUrl", State.text(blog, "video"));
        notice.addProperty("time", time);
        return notice;
    }
}
