// Stand-in for the QQ open SDK (com.tencent.connect): the signed-in user's profile. QQ's server is not reached:
// the answer carries only what the device knows, the open id and a nickname made from it.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (!token.isSessionValid()) {
            handler.post(() -> listener.onError(new UiError(100030, "not signed in", null)));
            return;
        }
        try {
            String openId = token.getOpenId();
            JSONObject result = new JSONObject()
                    .put("ret", 0)
                    .put("msg", "")
                    .put("nickname", "QQ" + openId.substring(openId.length() - 6));
            handler.post(() -> listener.onComplete(result));
        } catch (JSONException e) {
            handler.post(() -> listener.onError(new UiError(-1, e.getMessage(), null)));
        }
    }
}
