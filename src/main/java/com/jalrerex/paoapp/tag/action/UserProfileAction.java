/*
 * Reads the "userid" query parameter and opens Navigator.startFriendVideo for that user. Nothing
 * happens when the activity is null or already finishing.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import app.launcher.Navigator;

public class UserProfileAction extends BaseAction {
    public String userId;

    public UserProfileAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static UserProfileAction fromUri(Activity activity, Uri data) {
        String userId = data.getQueryParameter("userid");
        return new UserProfileAction(activity, userId);
    }

    @Override
    public void execute() {
        if (activity == null || activity.isFinishing()) return;
        Navigator.startFriendVideo(activity, userId);
    }
}
