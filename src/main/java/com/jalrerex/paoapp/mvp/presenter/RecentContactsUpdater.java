/*
 * Runs on the UI thread and merges the queried recent contacts into the loader's club list, with
 * refreshMsgs set so the view also gets the matched contacts.
 */
package com.jalrerex.paoapp.mvp.presenter;

import java.util.List;

public class RecentContactsUpdater implements Runnable {
    private final RecentContactsCallback2 callback;
    public final List contacts;

    public RecentContactsUpdater(RecentContactsCallback2 recentContactsCallback2, List list) {
        callback = recentContactsCallback2;
        contacts = list;
    }

    @Override
    public void run() {
        RecentContactsLoader loader = callback.loader;
        // contacts is the recent-contact list, and loader.contacts is the club list.
        loader.presenter.mergeRecentContacts(contacts, loader.contacts, true);
    }
}
