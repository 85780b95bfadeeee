// Stand-in for JiGuang JCore (cn.jiguang.api.utils): whether the user allowed the SDK to collect device data.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private static boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
