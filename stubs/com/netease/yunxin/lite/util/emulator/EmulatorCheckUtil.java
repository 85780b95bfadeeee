// Stand-in for the NetEase NERTC lite utilities (com.netease.yunxin): tells an Android emulator by the build
// properties that emulator images carry.
package com.netease.yunxin.lite.util.emulator;

import android.content.Context;
import android.os.Build;

public class EmulatorCheckUtil {
    private static final EmulatorCheckUtil INSTANCE = new EmulatorCheckUtil();

    public static EmulatorCheckUtil getSingleInstance() {
        return INSTANCE;
    }

    /** True when at least threshold of the emulator signs below are present. */
    public boolean checkIsRunningInEmulator(Context context, int threshold) {
        int signs = 0;
        if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")) {
            signs++;
        }
        if (Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") || Build.HARDWARE.contains("vbox")) {
            signs++;
        }
        if (Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")) {
            signs++;
        }
        if (Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator") || Build.PRODUCT.contains("simulator")) {
            signs++;
        }
        if (Build.MANUFACTURER.contains("Genymotion") || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))) {
            signs++;
        }
        return signs >= threshold;
    }
}
