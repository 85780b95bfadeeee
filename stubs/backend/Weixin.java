package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WeChat's sign-in server (api.weixin.qq.com, a sign-in service that cannot be had here;
 * ApiConfig.wxHost points the app at BackendServer): trades the one-time code the WeChat SDK stand-in
 * hands the app for a token and the openid of the device's WeChat user, and answers that user's
 * profile. Bodies are WeChat's own, without the back end's envelope.
 */
final class Weixin {

    private final Map<String, String> openIds = new HashMap<>();

    synchronized JsonObject answer(BackendServer.Request request) {
        JsonObject body = new JsonObject();
        if ("/sns/oauth2/access_token".equals(request.path)) {
            String user = user(request.get("code"));
            if (user == null) {
                body.addProperty("errcode", 40029);
                body.addProperty("errmsg", "invalid code");
                return body;
            }
            String token = hash("token:" + request.get("code"));
            openIds.put(token, hash("openid:" + user));
            body.addProperty("access_token", token);
            body.addProperty("expires_in", 7200);
            body.addProperty("refresh_token", hash("refresh:" + token));
            body.addProperty("openid", openIds.get(token));
            body.addProperty("scope", "snsapi_userinfo");
            body.addProperty("unionid", hash("union:" + user));
            return body;
        }
        String openId = openIds.get(request.get("access_token"));
        if (openId == null || !openId.equals(request.get("openid"))) {
            body.addProperty("errcode", 40001);
            body.addProperty("errmsg", "invalid credential");
            return body;
        }
        body.addProperty("openid", openId);
        body.addProperty("unionid", openId);
        body.addProperty("nickname", "\u5fae\u4fe1\u7528\u6237" + openId.substring(0, 4));
        body.addProperty("headimgurl", "/media/wx-" + openId.substring(0, 6) + ".png");
        return body;
    }

    /** The code is Base64 of "appid:device:time"; its user is the app and device. */
    private static String user(String code) {
        try {
            String[] parts = new String(Base64.getUrlDecoder().decode(code), StandardCharsets.UTF_8).split(":");
            return parts.length == 3 ? parts[0] + ":" + parts[1] : null;
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    private static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 14; i++) {
                builder.append(String.format("%02x", digest[i]));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
