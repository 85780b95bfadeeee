/*
 * Runnable that JoinTeamCallback posts after a successful join; like JoinRetryTask, it reloads the
 * callback's team through the activity's loadTeam.
 */
package com.jalrerex.paoapp.module.live.activity;

public class JoinSuccessTask implements Runnable {
    public final JoinTeamCallback callback;

    public JoinSuccessTask(JoinTeamCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.loadTeam(callback.teamId);
    }
}
