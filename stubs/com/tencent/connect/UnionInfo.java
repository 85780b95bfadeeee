// Stand-in for the QQ open SDK (com.tencent.connect): the union id that ties the user's open ids across the
// developer's apps, derived here from the open id.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UnionInfo {

    private final QQToken token;

    public UnionInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUnionId(final IUiListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (!token.isSessionValid()) {
            handler.post(() -> listener.onError(new UiError(100030, "not signed in", null)));
            return;
        }
        try {
            JSONObject result = new JSONObject()
                    .put("client_id", token.getAppId())
                    .put("openid", token.getOpenId())
                    .put("unionid", "UID_" + token.getOpenId());
            handler.post(() -> listener.onComplete(result));
        } catch (JSONException e) {
            handler.post(() -> listener.onError(new UiError(-1, e.getMessage(), null)));
        }
    }
}
