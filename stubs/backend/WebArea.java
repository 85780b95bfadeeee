package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.util.AesCipher;

/**
 * Part of the back-end stand-in (see BackendServer): the app's web pages and the calls made for
 * them. The pages (stubs/backend/seed/web.json, "pages") are served at their paths as plain HTML:
 * a title, a line of text, the users of the list a page names ("follows", "fans", "visitors" or "blocks" of
 * the user in the request's headers) and links; a link with a "share" object leads to
 * mimilive://share with that object sealed as the app opens shared content (AES with
 * RequestHelper.libCode, then Base64); a shop page offers the chosen good. The fishing game gets a
 * token for its user, and the IM log files a user uploads are kept like other uploads.
 */
final class WebArea implements Area {

    @Override
    public State.Reply answer(State state, State.Account me, BackendServer.Request request, char kind) {
        switch (request.path) {
            case "/user/viewinfo/fishing_token":
                return State.ok(new JsonPrimitive(me.userId + "-" + Integer.toHexString(me.secret.hashCode())));
            case "/user/upload/err_log.php":
                return request.files.isEmpty() ? State.error(1, "\u672a\u6536\u5230\u65e5\u5fd7\u6587\u4ef6") : state.upload(request);
            default:
                return null;
        }
    }

    /**
     * The page at the request's path, or null when there is none. A page that names a seed list of
     * "goods" shows the one the request's "good" picks, with its price and a buy link in the app's
     * link form for a product (mimilive://checkout, the product JSON sealed as the app reads it).
     */
    static String page(State state, BackendServer.Request request) {
        synchronized (state) {
            JsonArray pages = state.seed.get("pages");
            JsonObject page = null;
            for (int i = 0; pages != null && i < pages.size(); i++) {
                if (request.path.equals(State.text(pages.get(i).getAsJsonObject(), "path"))) {
                    page = pages.get(i).getAsJsonObject();
                }
            }
            if (page == null) {
                return null;
            }
            String title = escape(State.text(page, "title"));
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(title)
                    .append("</title></head><body><h1>").append(title).append("</h1><p>")
                    .append(escape(State.text(page, "text"))).append("</p>");
            String list = State.text(page, "list");
            State.Account me = state.current(request);
            if (list != null && me != null) {
                Set<String> ids = "fans".equals(list) ? state.fansOf(me.userId)
                        : State.set("blocks".equals(list) ? state.blocks : "visitors".equals(list) ? state.visitors : state.follows, me.userId);
                for (String id : ids) {
                    State.Account user = state.accounts.get(id);
                    html.append("<p>").append(escape(user == null ? id : State.text(user.profile, "nickname"))).append("</p>");
                }
                if (ids.isEmpty()) {
                    html.append("<p>\u6682\u65e0</p>");
                }
            }
            JsonArray links = page.has("links") ? page.getAsJsonArray("links").deepCopy() : new JsonArray();
            JsonObject good = good(state, State.text(page, "goods"), request.get("good"));
            if (good != null) {
                html.append("<p>").append(escape(State.text(good, "title") + " " + State.text(good, "price_text"))).append("</p>");
                JsonObject buy = new JsonObject();
                buy.addProperty("text", "\u7acb\u5373\u8d2d\u4e70");
                buy.addProperty("href", "mimilive://checkout?shoppingcart="
                        + URLEncoder.encode(Base64.getEncoder().encodeToString(seal(good.toString()).getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8));
                links.add(buy);
            }
            for (JsonElement element : links) {
                JsonObject link = element.getAsJsonObject();
                String href = link.has("share") ? "mimilive://share?content=" + URLEncoder.encode(seal(link.get("share").toString()
                        .replace("\"/media/", "\"" + request.baseUrl + "/media/")), StandardCharsets.UTF_8) : State.text(link, "href");
                html.append("<p><a href=\"").append(escape(href)).append("\">").append(escape(State.text(link, "text"))).append("</a></p>");
            }
            return html.append("</body></html>").toString();
        }
    }

    private static JsonObject good(State state, String list, String id) {
        JsonArray goods = list == null ? null : state.seed.get(list);
        for (int i = 0; goods != null && i < goods.size(); i++) {
            if (id != null && id.equals(State.text(goods.get(i).getAsJsonObject(), "id"))) {
                return goods.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    private static String seal(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AesCipher.key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] sealed = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(sealed);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
