/*
 * Receives the SDK's recent-contact query result and, when it is usable, moves the merge onto the
 * host activity's UI thread.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class RecentContactsCallback2 extends RequestCallbackWrapper<List<RecentContact>> {
    public final RecentContactsLoader loader;

    public RecentContactsCallback2(RecentContactsLoader recentContactsLoader) {
        loader = recentContactsLoader;
    }

    @Override
    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
        if (RecentContactPresenter.getView(loader.presenter) == null) return;
        // Only code 200 with a non-null list goes on. A missing view, any other code or a null
        // list ends the refresh silently.
        if (code != 200 || recents == null) return;
        RecentContactPresenter.getView(loader.presenter).getHostActivity().runOnUiThread(new RecentContactsUpdater(this, recents));
    }
}
