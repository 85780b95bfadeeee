/*
 * Runnable posted by refreshRecentContacts that starts the recent-contact query. It holds the
 * presenter and the club list so the callback chain can reach both later.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.List;

public class RecentContactsLoader implements Runnable {
    public final RecentContactPresenter presenter;
    public final List contacts;

    public RecentContactsLoader(RecentContactPresenter recentContactPresenter, List list) {
        presenter = recentContactPresenter;
        contacts = list;
    }

    @Override
    public void run() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RecentContactsCallback2(this));
    }
}
