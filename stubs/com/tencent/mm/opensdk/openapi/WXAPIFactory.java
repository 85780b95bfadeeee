// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.openapi): WeChat is not on the device, so each request
// ends as for a user who accepts, and the answer goes straight to the activity that sent it when that activity
// handles WeChat events. A sign-in answers with a one-time code carrying the app id, the device id and the
// time, which the app's own flow then trades with WeChat's server (its stand-in is in stubs/backend/Weixin).
package com.tencent.mm.opensdk.openapi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.nio.charset.StandardCharsets;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new LocalWXAPI(context, appId);
    }

    private static final class LocalWXAPI implements IWXAPI {

        private final Context context;
        private String appId;
        private boolean registered;
        private final Handler handler = new Handler(Looper.getMainLooper());

        LocalWXAPI(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String id) {
            appId = id;
            registered = id != null && !id.isEmpty();
            return registered;
        }

        /** Answers come straight to the sender, so no intent ever carries one. */
        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!registered || req == null) {
                return false;
            }
            final BaseResp resp;
            if (req instanceof SendAuth.Req) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = code();
                auth.state = ((SendAuth.Req) req).state;
                resp = auth;
            } else if (req instanceof SendMessageToWX.Req) {
                resp = new SendMessageToWX.Resp();
            } else if (req instanceof WXLaunchMiniProgram.Req) {
                resp = new WXLaunchMiniProgram.Resp();
            } else {
                return false;
            }
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.transaction = req.transaction;
            if (context instanceof IWXAPIEventHandler) {
                handler.post(() -> ((IWXAPIEventHandler) context).onResp(resp));
            }
            return true;
        }

        /** The one-time code names the app and the device's WeChat user, for WeChat's server stand-in to trade. */
        @SuppressLint("HardwareIds")
        private String code() {
            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String text = appId + ":" + deviceId + ":" + System.currentTimeMillis();
            return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        }
    }
}
