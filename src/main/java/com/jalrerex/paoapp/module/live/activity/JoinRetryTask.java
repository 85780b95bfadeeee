/*
 * Runnable that JoinTeamCallback posts for one join failure code; it reloads the callback's team
 * through the activity's loadTeam.
 */
package com.jalrerex.paoapp.module.live.activity;

public class JoinRetryTask implements Runnable {
    public final JoinTeamCallback callback;

    public JoinRetryTask(JoinTeamCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.loadTeam(callback.teamId);
    }
}
