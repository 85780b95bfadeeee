package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/** The sessions that started with a greeting, kept for the greetings screen while signed in. */
public class NimHelloRecentCache {
    public static final List<RecentContact> helloContacts = new ArrayList<>();
    /** Set when the greetings were cleared, until the messages page has noticed. */
    public static boolean isClean;
    public static HelloContactsListener helloContactsListener;

    public interface HelloContactsListener {
        void notifyChange();
    }

    /** Forgets all greetings (on sign-out). */
    public static void clearContracts() {
        helloContacts.clear();
        isClean = true;
        if (helloContactsListener != null) {
            helloContactsListener.notifyChange();
        }
    }
}
