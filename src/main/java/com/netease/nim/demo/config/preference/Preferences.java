package com.netease.nim.demo.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.demo.DemoCache;

/** The IM account and token kept between starts. */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        save(KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        save(KEY_USER_TOKEN, token);
    }

    private static void save(String key, String value) {
        SharedPreferences sp = DemoCache.getContext().getSharedPreferences("nim_demo", Context.MODE_PRIVATE);
        sp.edit().putString(key, value).apply();
    }
}
