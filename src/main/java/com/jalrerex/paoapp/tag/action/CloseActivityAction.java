/*
 * Action that finishes the activity it was built with, unless that activity is null or already
 * finishing.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;

/**
 * 关闭当前Activity
 */
public class CloseActivityAction extends BaseAction {

    public CloseActivityAction(Activity activity) {
        super(activity);
    }

    public static CloseActivityAction create(Activity activity) {
        return new CloseActivityAction(activity);
    }

    @Override
    public void execute() {
        // The guard makes repeated `execute` calls, or calls after the activity has begun
        // finishing, do nothing.
        if (null != activity && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
