// Stand-in for JiGuang JVerification (cn.jiguang.verifysdk.api): one-tap sign-in with the phone's SIM. The
// operator's authorisation page is not shown: the user is taken to accept, and the login token is built on the
// device from the SIM's line number (or the device id when the SIM gives none) and the time, for the app's server
// to check.
package cn.jiguang.verifysdk.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class JVerificationInterface {

    public static final int CODE_LOGIN_SUCCESS = 6000;
    public static final int CODE_LOGIN_FAILED = 6001;

    private static boolean initialized;

    private JVerificationInterface() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    /** True when a ready SIM can carry a one-tap sign-in. */
    public static boolean checkVerifyEnable(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static void loginAuth(Context context, final VerifyListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        if (!initialized || !checkVerifyEnable(context)) {
            handler.post(() -> listener.onResult(CODE_LOGIN_FAILED, "verify not available", ""));
            return;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String line = null;
        try {
            line = telephony.getLine1Number();
        } catch (SecurityException ignored) {
            // no permission to read the number: the device id stands for the line
        }
        if (line == null || line.isEmpty()) {
            line = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        String raw = line + ":" + System.currentTimeMillis();
        final String token = Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        final String operator = telephony.getSimOperatorName();
        handler.post(() -> listener.onResult(CODE_LOGIN_SUCCESS, token, operator));
    }
}
