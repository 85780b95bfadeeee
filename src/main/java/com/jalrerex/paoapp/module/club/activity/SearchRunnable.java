/*
 * A deferred search step posted by SearchTextWatcher. It pushes the current search text into the
 * invite list fragment only when no newer edit has happened in the last 800 ms.
 */
package com.jalrerex.paoapp.module.club.activity;

import com.jalrerex.paoapp.module.club.fragment.InviteListFragment;

public class SearchRunnable implements Runnable {

    public final SearchTextWatcher watcher;

    public SearchRunnable(SearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {
        long nowTime = System.currentTimeMillis();
        //距上次输入不足800毫秒时不执行搜索
        if (nowTime - watcher.lastChangeTime < 800L) {
            return;
        }

        InviteListFragment inviteListFragment = ClubInviteActivity.getListFragment(watcher.activity);

        inviteListFragment.setKeyword(watcher.activity.et_search.getText().toString());
    }
}
