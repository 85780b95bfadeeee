/*
 * Watches the invite search box. Empty text shows the friend list; otherwise it shows the search
 * list, creating it on first use, and posts a delayed SearchRunnable that later applies the
 * keyword if typing has stopped.
 */
package com.jalrerex.paoapp.module.club.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jalrerex.paoapp.module.club.fragment.InviteListFragment;

public class SearchTextWatcher implements TextWatcher {
    public final ClubInviteActivity activity;
    public long lastChangeTime;

    public SearchTextWatcher(ClubInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        lastChangeTime = System.currentTimeMillis();

        // Clearing the box posts no search, and because lastChangeTime was just updated, any
        // runnable still pending skips its search.
        if (TextUtils.isEmpty(activity.et_search.getText().toString().trim())) {
            ClubInviteActivity.showFragment(activity, ClubInviteActivity.getFriendFragment(activity));
            return;
        }

        //首次创建邀请列表fragment
        if (ClubInviteActivity.getListFragment(activity) == null) {
            ClubInviteActivity.setListFragment(activity, (InviteListFragment) ClubInviteActivity.buildListFragment(activity));
        }

        ClubInviteActivity.showFragment(activity, ClubInviteActivity.getListFragment(activity));

        // Debounce example: edits at 0 ms and 500 ms post runnables that fire at 800 and 1300. The
        // first sees a gap of 300 ms and skips; the second sees a gap of 800 ms and searches.
        activity.et_search.postDelayed(new SearchRunnable(this), 800L);
    }
}
