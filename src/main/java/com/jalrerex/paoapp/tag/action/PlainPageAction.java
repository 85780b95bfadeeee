/*
 * Action that opens the settings screen through `Navigator`.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import app.launcher.Navigator;

public class PlainPageAction extends BaseAction {

    public PlainPageAction(Activity activity) {
        super(activity);
    }

    /**
     * The URI is accepted for a uniform factory signature but none of its parameters are read.
     */
    public static PlainPageAction fromUri(Activity activity, Uri uri) {
        return new PlainPageAction(activity);
    }

    @Override
    public void execute() {
        Navigator.startSettings(activity);
    }
}
