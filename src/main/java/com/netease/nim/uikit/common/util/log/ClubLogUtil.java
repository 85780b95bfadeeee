package com.netease.nim.uikit.common.util.log;

import android.util.Log;

public class ClubLogUtil {
    private static final String TAG = "club";

    public static void msg(String msg) {
        Log.i(TAG, msg);
    }
}
