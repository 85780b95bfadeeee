package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

/**
 * Pinyin of Chinese names for contact search. The app searches no contacts by pinyin, so there is
 * no table to load; init only keeps the context.
 */
public class PinYin {
    private static Context context;

    public static void init(Context context) {
        PinYin.context = context.getApplicationContext();
    }

    /** Whether init ran. */
    public static boolean validate() {
        return context != null;
    }
}
