package com.netease.nim.demo.avchat.receiver;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.netease.nim.demo.DemoCache;

/** Whether the phone itself is in a call (an app call must not start then). */
public class PhoneCallStateObserver {
    public enum PhoneCallStateEnum {
        IDLE,
        INCOMING_CALL,
        DIALING_OUT
    }

    private static final PhoneCallStateObserver INSTANCE = new PhoneCallStateObserver();

    public static PhoneCallStateObserver getInstance() {
        return INSTANCE;
    }

    /** IDLE also when the phone state may not be read. */
    public PhoneCallStateEnum getPhoneCallState() {
        Context context = DemoCache.getContext();
        if (context == null) {
            return PhoneCallStateEnum.IDLE;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int state = tm != null ? tm.getCallState() : TelephonyManager.CALL_STATE_IDLE;
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                return PhoneCallStateEnum.INCOMING_CALL;
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                return PhoneCallStateEnum.DIALING_OUT;
            }
        } catch (SecurityException e) {
            // no permission to read the phone state
        }
        return PhoneCallStateEnum.IDLE;
    }
}
