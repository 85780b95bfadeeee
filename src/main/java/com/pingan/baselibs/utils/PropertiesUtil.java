package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/**
 * The app's key-value settings, kept in one SharedPreferences file. Keys are SpKey constants or
 * plain strings (often an SpKey key formatted with an id).
 */
public class PropertiesUtil {

    public static final String PREFS_NAME = "app_properties";

    public enum SpKey {
        AGREE_AGREEMENT("agree_agreement"),
        AUTO_SET_SAY_HELLO_GUIDE("auto_set_say_hello_guide"),
        CARD_AGREEMENT("card_agreement"),
        CLUB_COMBO_USER("club_combo_user_%s"),
        DIALOG_GREET("dialog_greet"),
        FAST_MATCH_TYPE("fast_match_type"),
        FIRST_IN_LOGIN("first_in_login"),
        LAST_COMBO_GIFT("last_combo_gift"),
        LAST_TEAM_USER("last_team_user"),
        LIVING("living"),
        LIVING_VOICE_ID("living_voice_id"),
        LOGIN_BY_FAST("login_by_fast"),
        READ_CACHE("read_cache"),
        REGISTER_IN_LIST("register_in_list"),
        SELECT_PIC("select_pic"),
        TEENAGER_MODE_OPEN("teenager_mode_open"),
        URL_DM("url_dm"),
        USER_LOGIN_TOKEN("user_login_token"),
        USER_NOTIFY("user_notify_");

        public final String key;

        SpKey(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    public static PropertiesUtil instance;

    public final SharedPreferences preferences;

    public PropertiesUtil(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PropertiesUtil getInstance() {
        if (instance == null) {
            instance = new PropertiesUtil(AppContext.getApplication());
        }
        return instance;
    }

    public String getString(SpKey key, String defValue) {
        return getString(key.key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(SpKey key, String value) {
        putString(key.key, value);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(SpKey key, boolean defValue) {
        return getBoolean(key.key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(SpKey key, boolean value) {
        putBoolean(key.key, value);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(SpKey key, int value) {
        putInt(key.key, value);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void remove(SpKey key) {
        remove(key.key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
