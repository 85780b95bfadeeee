/*
 * Action that opens an IM team session for the room id from the "roomid" query parameter.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.demo.session.SessionHelper;

public class TeamChatAction extends BaseAction {

    public String roomId;

    public TeamChatAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
    }

    public static TeamChatAction fromUri(Activity activity, Uri uri) {
        // Null when the parameter is absent; passed on unchanged.
        String roomId = uri.getQueryParameter("roomid");
        return new TeamChatAction(activity, roomId);
    }

    @Override
    public void execute() {
        // Passes null as the third argument of `startTeamSession`.
        SessionHelper.startTeamSession(activity, this.roomId, null);
    }
}
