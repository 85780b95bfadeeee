/*
 * Action that calls `Navigator.startPostImgDynamic` from the held activity with the fixed argument
 * 2.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;

import app.launcher.Navigator;

public class OpenTabAction extends BaseAction {

    public OpenTabAction(Activity activity) {
        super(activity);
    }

    public static OpenTabAction create(Activity activity) {
        return new OpenTabAction(activity);
    }

    @Override
    public void execute() {
        Navigator.startPostImgDynamic(activity, 2);
    }
}
