// Stand-in for the NetEase NERTC lite utilities (com.netease.yunxin): holds the application context.
package com.netease.yunxin.lite.util;

import android.content.Context;

public class ContextUtils {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        ContextUtils.context = context.getApplicationContext();
    }
}
