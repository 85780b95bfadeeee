package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.util.AesCipher;

/**
 * Part of the back-end stand-in (see BackendServer): the accounts, profiles, follows, blocks, chat
 * and room messages, posts with comments and praises, settings and uploaded files that the app has
 * sent, and what each call answers from them. Calls without their own rule are recorded and
 * answered with an empty payload of their kind, or with what a test put under their path.
 */
public class State {

    private final SecureRandom random = new SecureRandom();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    final Map<String, Set<String>> follows = new HashMap<>();
    final Map<String, Set<String>> blocks = new HashMap<>();
    final Map<String, Set<String>> visitors = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, List<JsonObject>> roomMessages = new HashMap<>();
    final List<JsonObject> blogs = new ArrayList<>();
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, Set<String>> praises = new HashMap<>();
    private final Map<String, JsonObject> settings = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, JsonElement> served = new HashMap<>();
    private final Map<String, List<Map<String, String>>> received = new LinkedHashMap<>();
    private int nextUserId = 100001;
    int nextId = 1;

    /**
     * The server-side app config, answered by sys/init.php and inside each login.
     */
    public final JsonObject appConfig = new JsonObject();

    /**
     * Server-owned data the app only reads (users, gifts, goods, topics, clubs, ...), by collection,
     * from the seed files in stubs/backend/seed/ (Seed).
     */
    final Map<String, JsonArray> seed = new HashMap<>();

    /**
     * Each area's own rules (one file each); a call no core rule answers goes to them in turn.
     */
    private final List<Area> areas = new ArrayList<>();

    public State() {
        areas.add(new CallArea());
        areas.add(new ClubArea());
        Seed.load(this);
        areas.add(new BlogsArea(this));
        areas.add(new GiftArea());
        areas.add(new HomeArea());
        areas.add(new MineArea());
        areas.add(new WalletArea());
        areas.add(new WebArea());
        areas.add(new ChatArea());
    }

    public static class StoredFile {
        public final String name;
        public final String type;
        public final byte[] bytes;

        public StoredFile(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static class Reply {
        final int code;
        final String info;
        final JsonElement data;

        Reply(int code, String info, JsonElement data) {
            this.code = code;
            this.info = info;
            this.data = data;
        }
    }

    static class Account {
        String userId;
        String mobile;
        String password;
        String secret;
        String token;
        String openId;
        int gold;
        final JsonObject profile = new JsonObject();
    }

    // ---- what tests read or set ----

    /**
     * The code last sent to this mobile number by verifycode.php.
     */
    public synchronized String verifyCode(String mobile) {
        return codes.get(mobile);
    }

    /**
     * Sets what a read-only path answers, e.g. the gift catalogue.
     */
    public synchronized void serve(String path, JsonElement data) {
        served.put(path, data);
    }

    /**
     * Every call of a path without its own rule, with the fields the app sent.
     */
    public synchronized List<Map<String, String>> received(String path) {
        List<Map<String, String>> list = received.get(path);
        return list == null ? new ArrayList<Map<String, String>>() : new ArrayList<>(list);
    }

    /**
     * Registers a user as if it had signed up with this mobile number, and returns its id.
     */
    public synchronized String addUser(String mobile, String nickname, int gender) {
        Account account = account(mobile);
        account.profile.addProperty("nickname", nickname);
        account.profile.addProperty("gender", gender);
        account.profile.addProperty("birthday", "2000-01-01");
        refresh(account);
        return account.userId;
    }

    /**
     * The id of the user registered with this mobile number, or null.
     */
    public synchronized String userIdOf(String mobile) {
        for (Account account : accounts.values()) {
            if (mobile.equals(account.mobile)) {
                return account.userId;
            }
        }
        return null;
    }

    synchronized StoredFile file(String id) {
        return files.get(id);
    }

    // ---- dispatch ----

    synchronized Reply answer(BackendServer.Request request, char kind) {
        Account me = current(request);
        switch (request.path) {
            case "/user/verifycode.php":
                return sendCode(request);
            case "/user/login/codelogin.php":
            case "/user/register.php":
                return codeLogin(request);
            case "/user/login.php":
                return passwordLogin(request);
            case "/user/dating_login/reset_passwd.php":
                return resetPassword(request);
            case "/user/openid_login.php":
                return openIdLogin(request);
            case "/user/quicklogin.php":
                return tokenLogin(request);
            case "/sys/init.php":
                return ok(appConfig);
            case "/user/register/rand_nickname":
                return randomNickname(request);
            default:
                break;
        }
        if (me == null && needsUser(request.path)) {
            return new Reply(301, "\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55", JsonNull.INSTANCE);
        }
        switch (request.path) {
            case "/user/login/reset_passwd.php":
                me.password = request.get("passwd_one");
                return ok(new JsonObject());
            case "/user/viewinfo.php":
                return viewProfile(me, request);
            case "/user/update.php":
                return updateProfile(me, request);
            case "/user/upload.php":
            case "/user/accost/update_img":
            case "/user/upload/image_video.php":
            case "/user/dating_upload.php":
            case "/user/accost/update_video":
            case "/user/accost/update_video.php":
            case "/nearby/blogs/upload.php":
            case "/user/face_detection/update_img":
                return upload(request);
            case "/user/addfollow.php":
            case "/nearby/addfollow.php":
                return follow(me, request.get("userid"), true, kind);
            case "/user/delfollow.php":
            case "/nearby/delfollow.php":
                return follow(me, request.get("userid"), false, kind);
            case "/nearby/delfuns.php":
                set(follows, request.get("userid")).remove(me.userId);
                return ok(new JsonObject());
            case "/nearby/blocked.php":
                set(blocks, me.userId).add(request.get("userid"));
                return ok(new JsonObject());
            case "/nearby/unblock.php":
                set(blocks, me.userId).remove(request.get("userid"));
                return ok(new JsonObject());
            case "/user/followlist/json.php":
                return ok(page(users(me, "fans".equals(request.get("tab")) ? fansOf(me.userId) : set(follows, me.userId)), request));
            case "/nearby/followlist.php":
                return ok(users(me, set(follows, me.userId)));
            case "/nearby/funs.php":
                return ok(users(me, fansOf(me.userId)));
            case "/user/followlist/viewlist":
                return ok(users(me, set(visitors, me.userId)));
            case "/nearby/chatrequest/send.php":
                return sendMessage(me, request);
            case "/nearby/chatrequest.php":
                return conversation(me, request.get("userid"));
            case "/nearby/chatroom/send.php":
            case "/nearby/chatroom/live_send.php":
                return sendRoomMessage(me, request);
            case "/nearby/chatroom/init.php":
                return roomConversation(request.get("roomid"));
            case "/nearby/blogs/add.php":
                return addBlog(me, request);
            case "/nearby/blogs.php":
                return blogList(me, request);
            case "/nearby/blogs/detail.php":
            case "/nearby/blogs/unlock.php":
                return blogDetail(me, request.get("blogid"));
            case "/nearby/blogs/praise.php":
                return praise(me, request.get("blogid"));
            case "/nearby/blogs/delete.php":
                return deleteBlog(me, request.get("blogid"));
            case "/nearby/blogs/add_comments.php":
                return addComment(me, request);
            case "/nearby/blogs/comments.php":
                return ok(page(commentList(request.get("blogid")), request));
            case "/setting/get.php":
                return ok(settings(me));
            case "/setting/set.php":
                return updateSettings(me, request);
            case "/setting/setprivacy/set_say_hello":
                settings(me).addProperty("is_say_hello", request.get("is_say_hello"));
                return ok(settings(me));
            case "/pay/myaccount.php":
                return wallet(me);
            default:
                for (Area area : areas) {
                    Reply reply = area.answer(this, me, request, kind);
                    if (reply != null) {
                        return reply;
                    }
                }
                return record(request, kind);
        }
    }

    private static boolean needsUser(String path) {
        return !path.startsWith("/sys/") && !path.startsWith("/gift/giftshop");
    }

    Account current(BackendServer.Request request) {
        if (request.userId == null || request.token == null) {
            return null;
        }
        Account account = accounts.get(request.userId);
        return account != null && request.token.equals(account.token) ? account : null;
    }

    static Reply ok(JsonElement data) {
        return new Reply(0, "", data);
    }

    static Reply error(int code, String info) {
        return new Reply(code, info, JsonNull.INSTANCE);
    }

    private Reply record(BackendServer.Request request, char kind) {
        Map<String, String> fields = new LinkedHashMap<>(request.params);
        if (request.userId != null) {
            fields.put("from_userid", request.userId);
        }
        List<Map<String, String>> list = received.get(request.path);
        if (list == null) {
            list = new ArrayList<>();
            received.put(request.path, list);
        }
        list.add(fields);
        JsonElement data = served.get(request.path);
        if (data != null) {
            return ok(data.deepCopy());
        }
        switch (kind) {
            case 'L':
                return ok(new JsonArray());
            case 'S':
                return ok(new JsonPrimitive(""));
            default:
                return ok(new JsonObject());
        }
    }

    // ---- accounts ----

    private Reply sendCode(BackendServer.Request request) {
        String mobile = decrypt(request.get("mobile"));
        if (mobile == null || mobile.isEmpty()) {
            return error(1, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
        }
        codes.put(mobile, String.format("%06d", random.nextInt(1000000)));
        return ok(new JsonObject());
    }

    private Reply codeLogin(BackendServer.Request request) {
        String mobile = decrypt(request.get("mobile"));
        String code = decrypt(request.get("verifycode"));
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) {
            return error(1, "\u9a8c\u8bc1\u7801\u9519\u8bef");
        }
        codes.remove(mobile);
        Account account = account(mobile);
        String password = decrypt(request.get("password"));
        if (password != null && !password.isEmpty()) {
            account.password = password;
        }
        return login(account);
    }

    private Reply resetPassword(BackendServer.Request request) {
        String mobile = decrypt(request.get("mobile"));
        String code = decrypt(request.get("verifycode"));
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) {
            return error(1, "\u9a8c\u8bc1\u7801\u9519\u8bef");
        }
        codes.remove(mobile);
        account(mobile).password = decrypt(request.get("passwd_one"));
        return ok(new JsonObject());
    }

    private Reply passwordLogin(BackendServer.Request request) {
        String userId = request.get("userid");
        String password = request.get("password");
        Account account = userId == null || userId.isEmpty() ? null : accounts.get(userId);
        if (account != null && password != null && password.equals(account.secret)) {
            return login(account);
        }
        String mobile = decrypt(request.get("mobile"));
        String code = decrypt(password);
        if (account == null && mobile != null && code != null && code.equals(codes.get(mobile))) {
            // A phone number with the code sent to it signs in, and signs up a new number.
            codes.remove(mobile);
            return login(account(mobile));
        }
        for (Account candidate : accounts.values()) {
            boolean sameUser = account == null ? mobile != null && mobile.equals(candidate.mobile) : candidate == account;
            if (sameUser && candidate.password != null && candidate.password.equals(decrypt(password))) {
                return login(candidate);
            }
        }
        return error(1, "\u8d26\u53f7\u6216\u5bc6\u7801\u9519\u8bef");
    }

    private Reply openIdLogin(BackendServer.Request request) {
        String openId = request.get("openid");
        if (openId == null || openId.isEmpty()) {
            return error(1, "\u767b\u5f55\u5931\u8d25");
        }
        for (Account account : accounts.values()) {
            if (openId.equals(account.openId)) {
                return login(account);
            }
        }
        Account account = account(null);
        account.openId = openId;
        account.profile.addProperty("nickname", request.get("name"));
        account.profile.addProperty("avatar", request.get("iconurl"));
        account.profile.addProperty("gender", number(request.get("gender")));
        refresh(account);
        return login(account);
    }

    private Reply tokenLogin(BackendServer.Request request) {
        String token = request.get("logintoken");
        for (Account account : accounts.values()) {
            if (token != null && token.equals(account.token)) {
                return login(account);
            }
        }
        // A one-tap token from the phone's SIM (the JVerify stand-in): Base64 of "line:time"; the
        // line signs in, and signs up as a new number.
        String line = decrypt(token) == null ? null : oneTapLine(token);
        if (line != null) {
            return login(account(line));
        }
        return error(301, "\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
    }

    private static String oneTapLine(String token) {
        try {
            String[] parts = new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8).split(":");
            return parts.length == 2 && !parts[0].isEmpty() && parts[1].matches("\\d+") ? parts[0] : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private Reply randomNickname(BackendServer.Request request) {
        JsonObject data = new JsonObject();
        data.addProperty("nickname", ("2".equals(request.get("gender")) ? "\u5c0f\u7f8e" : "\u963f\u8c6a") + (1000 + random.nextInt(9000)));
        return ok(data);
    }

    Account account(String mobile) {
        if (mobile != null) {
            for (Account account : accounts.values()) {
                if (mobile.equals(account.mobile)) {
                    return account;
                }
            }
        }
        Account account = new Account();
        account.userId = String.valueOf(nextUserId++);
        account.mobile = mobile;
        account.secret = hex(16);
        account.profile.addProperty("userid", account.userId);
        account.profile.addProperty("username", account.userId);
        account.profile.addProperty("gender", 0);
        // An album, empty until photos are added (the profile screens read its list).
        account.profile.add("album_photo", JsonParser.parseString("{\"list\":[]}"));
        accounts.put(account.userId, account);
        refresh(account);
        return account;
    }

    private Reply login(Account account) {
        account.token = hex(16);
        JsonObject data = new JsonObject();
        data.addProperty("userid", account.userId);
        data.addProperty("username", account.userId);
        data.addProperty("password", account.secret);
        data.addProperty("mobile", account.mobile);
        data.add("gender", account.profile.get("gender"));
        data.addProperty("token", account.token);
        data.addProperty("imtoken", account.token);
        data.add("setinfo", account.profile.get("setinfo"));
        data.add("status", account.profile.get("status"));
        data.add("sysinit", appConfig);
        return ok(data);
    }

    /**
     * A profile is complete once it has a nickname, a gender and a birthday; until then its status
     * and setinfo are 1, which sends the app's login to profile completion.
     */
    static void refresh(Account account) {
        JsonObject profile = account.profile;
        boolean complete = text(profile, "nickname") != null && number(text(profile, "gender")) > 0 && text(profile, "birthday") != null;
        profile.addProperty("status", complete ? 0 : 1);
        profile.addProperty("setinfo", complete ? 0 : 1);
        String birthday = text(profile, "birthday");
        if (birthday != null && birthday.length() >= 4) {
            try {
                profile.addProperty("age", Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4)));
                profile.addProperty("constellation", WalletArea.constellation(birthday));
            } catch (NumberFormatException e) {
                // No year in front: the age stays as it was.
            }
        }
    }

    // ---- profiles and relations ----

    JsonObject profileFor(Account viewer, Account account) {
        JsonObject profile = account.profile.deepCopy();
        if (viewer != null) {
            profile.addProperty("isfollowed", set(follows, viewer.userId).contains(account.userId) ? 1 : 0);
            profile.addProperty("blocked", set(blocks, viewer.userId).contains(account.userId) ? 1 : 0);
        }
        GiftArea.guardian(this, viewer, account, profile);
        MineArea.addStats(this, profile, account);
        return profile;
    }

    private Reply viewProfile(Account me, BackendServer.Request request) {
        String userId = request.get("userid");
        if (userId == null || userId.isEmpty()) {
            userId = request.get("username");
        }
        Account account = userId == null || userId.isEmpty() ? me : accounts.get(userId);
        if (account == null) {
            return error(1, "\u7528\u6237\u4e0d\u5b58\u5728");
        }
        if (account != me) {
            set(visitors, account.userId).add(me.userId);
        }
        // The profile carries the user's posts (its posts tab reads them from there).
        JsonArray posts = new JsonArray();
        for (JsonObject blog : blogs) {
            if (account.userId.equals(text(blog, "userid"))) {
                posts.add(blogFor(me, blog));
            }
        }
        JsonObject profile = profileFor(me, account);
        profile.add("blog", new JsonObject());
        profile.getAsJsonObject("blog").add("list", posts);
        return ok(profile);
    }

    private Reply updateProfile(Account me, BackendServer.Request request) {
        String[][] fields = {
                {"nickname", "nickname"}, {"birthday", "birthday"}, {"signtext", "signtext"},
                {"iconurl", "avatar"}, {"iconurl", "avatar_l"}, {"profession", "profession"},
                {"height", "height"}, {"weight", "weight"}, {"city", "city"},
                {"video_pictures_url", "avatar_video_pictures"}, {"image_video_url", "avatar_video"}};
        for (String[] field : fields) {
            String value = request.get(field[0]);
            if (value != null && !value.isEmpty()) {
                me.profile.addProperty(field[1], value);
            }
        }
        String gender = request.get("gender");
        if (gender != null && !gender.isEmpty()) {
            me.profile.addProperty("gender", number(gender));
        }
        WalletArea.updateExtension(me, request);
        refresh(me);
        JsonObject data = new JsonObject();
        data.add("data", profileFor(me, me));
        data.add("config", appConfig);
        data.add("antiFraud", GiftArea.antiFraud(this, me));
        return ok(data);
    }

    Reply upload(BackendServer.Request request) {
        if (request.files.isEmpty()) {
            return error(1, "\u4e0a\u4f20\u5931\u8d25");
        }
        JsonObject data = new JsonObject();
        for (Map.Entry<String, StoredFile> entry : request.files.entrySet()) {
            String id = (nextId++) + "-" + entry.getValue().name;
            files.put(id, entry.getValue());
            String url = request.baseUrl + "/files/" + id;
            data.addProperty("iconurl", url);
            data.addProperty("iconurl_l", url);
            data.addProperty("url", url);
            data.addProperty(entry.getKey(), url);
        }
        return ok(data);
    }

    private Reply follow(Account me, String userId, boolean on, char kind) {
        if (userId == null || !accounts.containsKey(userId) || userId.equals(me.userId)) {
            return error(1, "\u7528\u6237\u4e0d\u5b58\u5728");
        }
        if (on) {
            set(follows, me.userId).add(userId);
        } else {
            set(follows, me.userId).remove(userId);
        }
        JsonObject data = new JsonObject();
        if (kind == 'M') {
            data.addProperty("isfollowed", on ? 1 : 0);
            data.addProperty("fans", fansOf(userId).size());
        }
        return ok(data);
    }

    Set<String> fansOf(String userId) {
        Set<String> fans = new LinkedHashSet<>();
        for (Map.Entry<String, Set<String>> entry : follows.entrySet()) {
            if (entry.getValue().contains(userId)) {
                fans.add(entry.getKey());
            }
        }
        return fans;
    }

    Set<String> others(Account me, int gender) {
        Set<String> ids = new LinkedHashSet<>();
        for (Account account : accounts.values()) {
            if (account != me && !set(blocks, me.userId).contains(account.userId)
                    && (gender <= 0 || number(text(account.profile, "gender")) == gender)) {
                ids.add(account.userId);
            }
        }
        return ids;
    }

    JsonArray users(Account me, Set<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            Account account = accounts.get(id);
            if (account != null) {
                list.add(profileFor(me, account));
            }
        }
        return list;
    }

    static JsonArray page(JsonArray all, BackendServer.Request request) {
        int offset = Math.max(0, number(request.get("offset")));
        int limit = number(request.get("limit"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < all.size() && (limit <= 0 || page.size() < limit); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    // ---- messages ----

    private Reply sendMessage(Account me, BackendServer.Request request) {
        String to = request.get("userid");
        Account target = to == null ? null : accounts.get(to);
        if (target == null) {
            return error(1, "\u7528\u6237\u4e0d\u5b58\u5728");
        }
        if (set(blocks, to).contains(me.userId)) {
            return error(1, "\u5bf9\u65b9\u5df2\u5c06\u4f60\u62c9\u9ed1");
        }
        JsonObject message = message(me, request);
        message.addProperty("to_userid", to);
        messages.add(message);
        return ok(message.deepCopy());
    }

    private Reply conversation(Account me, String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject message : messages) {
            String from = text(message, "userid");
            String to = text(message, "to_userid");
            if (me.userId.equals(from) && to.equals(userId) || me.userId.equals(to) && from.equals(userId)) {
                list.add(message.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("userid", userId);
        data.add("list", list);
        return ok(data);
    }

    private Reply sendRoomMessage(Account me, BackendServer.Request request) {
        String room = request.get("roomid");
        JsonObject message = message(me, request);
        message.addProperty("roomid", room);
        List<JsonObject> list = roomMessages.get(room);
        if (list == null) {
            list = new ArrayList<>();
            roomMessages.put(room, list);
        }
        list.add(message);
        return ok(message.deepCopy());
    }

    private Reply roomConversation(String room) {
        JsonArray list = new JsonArray();
        List<JsonObject> stored = roomMessages.get(room);
        if (stored != null) {
            for (JsonObject message : stored) {
                list.add(message.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("roomid", room);
        data.add("list", list);
        return ok(data);
    }

    /**
     * Message text arrives as Base64 of its UTF-8 bytes (RequestHelper.encodeContent).
     */
    private JsonObject message(Account me, BackendServer.Request request) {
        JsonObject message = new JsonObject();
        message.addProperty("msgid", String.valueOf(nextId++));
        message.addProperty("userid", me.userId);
        message.addProperty("nickname", text(me.profile, "nickname"));
        message.addProperty("avatar", text(me.profile, "avatar"));
        message.addProperty("content", decodeText(request.get("content")));
        message.addProperty("msgtype", request.get("msgtype"));
        message.addProperty("timestamp", request.get("timestamp"));
        return message;
    }

    // ---- posts ----

    private Reply addBlog(Account me, BackendServer.Request request) {
        JsonObject blog = new JsonObject();
        String id = String.valueOf(nextId++);
        blog.addProperty("blogid", id);
        blog.addProperty("userid", me.userId);
        blog.addProperty("nickname", text(me.profile, "nickname"));
        blog.addProperty("avatar", text(me.profile, "avatar"));
        blog.add("gender", me.profile.get("gender"));
        blog.addProperty("content", request.get("description"));
        blog.addProperty("time_text", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        JsonArray pictures = new JsonArray();
        String pics = request.get("pictures");
        if (pics != null && !pics.isEmpty()) {
            for (String pic : pics.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                if (!pic.trim().isEmpty()) {
                    pictures.add(pic.trim());
                }
            }
        }
        blog.add("pictures", pictures);
        blog.addProperty("pic_num", String.valueOf(pictures.size()));
        String video = request.get("video_url");
        blog.addProperty("video", video);
        blog.addProperty("media_type", video != null && !video.isEmpty() ? 2 : pictures.size() > 0 ? 1 : 0);
        blog.addProperty("is_lock", number(request.get("locked")));
        blog.add("custom_label", BlogsArea.topic(this, request.get("custom_id")));
        blog.addProperty("flower_count", "0");
        blogs.add(0, blog);
        return ok(new JsonObject());
    }

    private JsonObject blogFor(Account me, JsonObject blog) {
        JsonObject copy = blog.deepCopy();
        String id = text(blog, "blogid");
        copy.addProperty("praise_count", set(praises, id).size());
        copy.addProperty("is_praise", set(praises, id).contains(me.userId) ? 1 : 0);
        copy.addProperty("is_follow", set(follows, me.userId).contains(text(blog, "userid")) ? 1 : 0);
        copy.addProperty("comment_count", String.valueOf(commentList(id).size()));
        copy.add("comments", commentList(id));
        return copy;
    }

    private Reply blogList(Account me, BackendServer.Request request) {
        String tab = request.get("tab");
        String userId = request.get("userid");
        JsonArray all = new JsonArray();
        for (JsonObject blog : blogs) {
            String author = text(blog, "userid");
            if (set(blocks, me.userId).contains(author)
                    || userId != null && !userId.isEmpty() && !userId.equals(author)
                    || "follow".equals(tab) && !set(follows, me.userId).contains(author)
                    || !BlogsArea.inTab(this, me, blog, tab)) {
                continue;
            }
            all.add(blogFor(me, blog));
        }
        JsonObject data = new JsonObject();
        data.addProperty("tab", tab);
        data.add("dynamicList", page(all, request));
        return ok(data);
    }

    private JsonObject blog(String id) {
        for (JsonObject blog : blogs) {
            if (text(blog, "blogid").equals(id)) {
                return blog;
            }
        }
        return null;
    }

    private Reply blogDetail(Account me, String id) {
        JsonObject blog = blog(id);
        if (blog == null) {
            return error(1, "\u52a8\u6001\u4e0d\u5b58\u5728");
        }
        // BlogDetail carries the post under each name its readers use, and its author.
        JsonObject data = new JsonObject();
        data.add("blog", blogFor(me, blog));
        data.add("data", blogFor(me, blog));
        data.add("dynamic", blogFor(me, blog));
        data.addProperty("blogId", id);
        data.add("info", profileFor(me, accounts.get(text(blog, "userid"))));
        return ok(data);
    }

    private Reply praise(Account me, String id) {
        if (blog(id) == null) {
            return error(1, "\u52a8\u6001\u4e0d\u5b58\u5728");
        }
        Set<String> set = set(praises, id);
        if (!set.remove(me.userId)) {
            set.add(me.userId);
        }
        return ok(new JsonObject());
    }

    private Reply deleteBlog(Account me, String id) {
        JsonObject blog = blog(id);
        if (blog == null || !me.userId.equals(text(blog, "userid"))) {
            return error(1, "\u52a8\u6001\u4e0d\u5b58\u5728");
        }
        blogs.remove(blog);
        comments.remove(id);
        return ok(new JsonObject());
    }

    private Reply addComment(Account me, BackendServer.Request request) {
        String id = request.get("blogid");
        if (blog(id) == null) {
            return error(1, "\u52a8\u6001\u4e0d\u5b58\u5728");
        }
        JsonObject comment = new JsonObject();
        // Keys as BlogCommentInfo names its fields.
        comment.addProperty("commentId", String.valueOf(nextId++));
        comment.addProperty("blogId", id);
        comment.addProperty("userId", me.userId);
        comment.addProperty("nickname", text(me.profile, "nickname"));
        comment.addProperty("avatar", text(me.profile, "avatar"));
        comment.add("gender", me.profile.get("gender"));
        comment.addProperty("content", request.get("content"));
        String replyTo = request.get("replyto_id");
        Account replied = replyTo == null ? null : accounts.get(replyTo);
        comment.addProperty("replyUserId", replyTo);
        comment.addProperty("replyNickname", replied == null ? null : text(replied.profile, "nickname"));
        comment.addProperty("timeText", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        List<JsonObject> list = comments.get(id);
        if (list == null) {
            list = new ArrayList<>();
            comments.put(id, list);
        }
        list.add(comment);
        return ok(new JsonObject());
    }

    private JsonArray commentList(String blogId) {
        JsonArray list = new JsonArray();
        List<JsonObject> stored = comments.get(blogId);
        if (stored != null) {
            for (JsonObject comment : stored) {
                list.add(comment.deepCopy());
            }
        }
        return list;
    }

    // ---- settings and wallet ----

    JsonObject settings(Account me) {
        JsonObject userSettings = settings.get(me.userId);
        if (userSettings == null) {
            userSettings = new JsonObject();
            userSettings.addProperty("userid", me.userId);
            userSettings.addProperty("msgaccept", 1);
            userSettings.addProperty("callaccept", 1);
            userSettings.addProperty("msgcharge", 0);
            userSettings.addProperty("junior", 0);
            userSettings.addProperty("is_say_hello", "1");
            settings.put(me.userId, userSettings);
        }
        return userSettings;
    }

    private Reply updateSettings(Account me, BackendServer.Request request) {
        JsonObject userSettings = settings(me);
        for (String key : new String[]{"msgaccept", "callaccept", "msgcharge", "junior"}) {
            String value = request.get(key);
            if (value != null && !value.isEmpty()) {
                userSettings.addProperty(key, number(value));
            }
        }
        return ok(new JsonObject());
    }

    private Reply wallet(Account me) {
        JsonObject data = new JsonObject();
        data.addProperty("gold", me.gold);
        data.addProperty("jifen", 0);
        return ok(data);
    }

    // ---- helpers ----

    static Set<String> set(Map<String, Set<String>> map, String key) {
        Set<String> set = map.get(key);
        if (set == null) {
            set = new LinkedHashSet<>();
            map.put(key, set);
        }
        return set;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder builder = new StringBuilder();
        for (byte x : b) {
            builder.append(String.format("%02x", x & 0xff));
        }
        return builder.toString();
    }

    /**
     * Reverses RequestHelper.encryptToBase64 (AES with AesCipher.key, then Base64); a value that is
     * not in that form is taken as plain text.
     */
    static String decrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AesCipher.key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    static String decodeText(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new String(Base64.getMimeDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }
}
