/*
 * Abstract base activity with an avatar-click hook that does nothing unless a subclass overrides
 * it.
 */
package com.jalrerex.paoapp.module.club.activity;

import com.pingan.baselibs.base.BaseActivity;

public abstract class BaseTeamActivity extends BaseActivity {


    public void onAvatarClick(String imAccount) {
    }

}
