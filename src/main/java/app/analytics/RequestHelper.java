package app.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.AppContext;
import app.config.UserDataManager;
import app.model.UserAccount;
import app.util.AesCipher;
import app.util.AppInfo;

/**
 * What each request carries besides its own fields: the signature over the fields, the encrypted
 * values (AES with AesCipher.key, then Base64), the device description and the user's headers.
 */
public class RequestHelper {

    /**
     * Key that ByteCodec applies to uploaded files and to shared content.
     */
    public static String libCode = AesCipher.key;

    /**
     * Signature over name/value pairs sorted by name: md5 of "a=1&b=2&...".
     */
    public static String signSortedArgs(Object... namesAndValues) {
        List<String> pairs = new ArrayList<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            pairs.add(namesAndValues[i] + "=" + text(namesAndValues[i + 1]));
        }
        Collections.sort(pairs);
        return md5(TextUtils.join("&", pairs).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Signature over name/value pairs in the order given.
     */
    public static String sign(Object... namesAndValues) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(namesAndValues[i]).append('=').append(text(namesAndValues[i + 1]));
        }
        return md5(builder.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Signature over the values alone, joined in the order given.
     */
    public static String signValues(Object... values) {
        StringBuilder builder = new StringBuilder();
        for (Object value : values) {
            builder.append(text(value));
        }
        return md5(builder.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Signature of an uploaded file: md5 over its bytes and its name.
     */
    public static String signBytes(byte[] bytes, String fileName) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytes);
            digest.update(text(fileName).getBytes(StandardCharsets.UTF_8));
            return hex(digest.digest());
        } catch (Exception e) {
            return "";
        }
    }

    public static String encryptToBase64(String value) {
        try {
            byte[] encrypted = new AesCipher().encrypt(text(value), AesCipher.key);
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reverses encryptToBase64.
     */
    public static String decodeString(String value) throws Exception {
        byte[] decrypted = new AesCipher().decrypt(Base64.decode(value, Base64.DEFAULT), AesCipher.key);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    public static String encryptUserInfo(String userInfo) {
        return encryptToBase64(userInfo);
    }

    /**
     * The device description sent at login and init, encrypted.
     */
    public static String encryptDeviceInfo() {
        JSONObject device = new JSONObject();
        try {
            device.put("os", "android");
            device.put("osversion", Build.VERSION.RELEASE);
            device.put("brand", Build.BRAND);
            device.put("model", Build.MODEL);
            device.put("manufacturer", Build.MANUFACTURER);
            device.put("channel", getChannel());
            Context context = AppContext.getApplication();
            if (context != null) {
                device.put("version", text(AppInfo.getVersionName(context)));
                device.put("package", context.getPackageName());
            }
        } catch (Exception e) {
            // JSONObject.put only fails on a null name.
        }
        return encryptToBase64(device.toString());
    }

    /**
     * Free text (messages, names) goes out as Base64 of its UTF-8 bytes.
     */
    public static String encodeContent(String content) {
        return Base64.encodeToString(text(content).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String getChannel() {
        Context context = AppContext.getApplication();
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Falls through to no channel.
        }
        return "";
    }

    public static String getUserAgent() {
        Context context = AppContext.getApplication();
        String version = context == null ? null : AppInfo.getVersionName(context);
        String app = context == null ? "app" : context.getPackageName();
        return app + "/" + text(version) + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    public static Map<String, String> buildHeaders(String referer) {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", getUserAgent());
        headers.put("channel", getChannel());
        if (!TextUtils.isEmpty(referer)) {
            headers.put("Referer", referer);
        }
        return headers;
    }

    /**
     * buildHeaders plus the logged-in user's id and token, when there is a user.
     */
    public static Map<String, String> buildHeadersWithToken(String referer) {
        Map<String, String> headers = buildHeaders(referer);
        UserAccount account = UserDataManager.getInstance().getAccount();
        if (account != null) {
            headers.put("userid", text(account.userId));
            headers.put("token", text(account.token));
        }
        return headers;
    }

    /**
     * The page URL with the user's id and token added as query parameters.
     */
    public static String appendHeaders(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> header : buildHeadersWithToken(null).entrySet()) {
            if ("userid".equals(header.getKey()) || "token".equals(header.getKey())) {
                builder.appendQueryParameter(header.getKey(), header.getValue());
            }
        }
        return builder.build().toString();
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static String md5(byte[] bytes) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (Exception e) {
            return "";
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
