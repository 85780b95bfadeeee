package com.netease.nim.uikit.common.util.log;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "ui";

    public static void ui(String msg) {
        Log.i(TAG, msg);
    }
}
