// Stand-in for the QQ open SDK (com.tencent.tauth): QQ itself is not on the device, so sign-in and sharing end as
// for a user who accepts. The open id is derived from the app id and the device id, the access token from that and
// the time; the app's own flow then carries them to its server.
package com.tencent.tauth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Tencent {

    /** Lifetime of a sign-in, in seconds (90 days). */
    private static final long EXPIRES_IN = 7776000L;

    private final QQToken token;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Tencent(String appId, Context context) {
        this.token = new QQToken(appId);
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context);
    }

    /** Results come straight to the listener, so there is never a pending one here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    @SuppressLint("HardwareIds")
    public int login(Activity activity, String scope, IUiListener listener) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String openId = hex(token.getAppId() + ":" + deviceId).substring(0, 32).toUpperCase();
        String accessToken = hex(openId + ":" + System.currentTimeMillis()).substring(0, 32).toUpperCase();
        try {
            JSONObject result = new JSONObject();
            result.put("ret", 0);
            result.put("msg", "");
            result.put("openid", openId);
            result.put("access_token", accessToken);
            result.put("expires_in", EXPIRES_IN);
            complete(listener, result);
        } catch (JSONException e) {
            handler.post(() -> listener.onError(new UiError(-1, e.getMessage(), null)));
        }
        return 0;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        shared(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        shared(listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        shared(listener);
    }

    private void shared(IUiListener listener) {
        try {
            complete(listener, new JSONObject().put("ret", 0));
        } catch (JSONException e) {
            handler.post(() -> listener.onError(new UiError(-1, e.getMessage(), null)));
        }
    }

    private void complete(IUiListener listener, JSONObject result) {
        handler.post(() -> listener.onComplete(result));
    }

    static String hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
