/*
 * Action that opens the edit-main screen through `Navigator` from the held activity; it takes no
 * parameters.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;

import app.launcher.Navigator;

public class MyPageAction extends BaseAction {

    public MyPageAction(Activity activity) {
        super(activity);
    }

    public static MyPageAction create(Activity activity) {
        return new MyPageAction(activity);
    }

    @Override
    public void execute() {
        Navigator.startEditMain(activity);
    }
}
