/*
 * Action that opens the red packet detail screen for the packet id taken from the "packetsid"
 * query parameter.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import app.launcher.Navigator;

public class RedPacketDetailAction extends BaseAction {

    public String packetId;

    public RedPacketDetailAction(Activity activity, String packetId) {
        super(activity);
        this.packetId = packetId;
    }

    public static RedPacketDetailAction fromUri(Activity activity, Uri uri) {
        // Null when the parameter is absent; passed to `Navigator` as is.
        String packetId = uri.getQueryParameter("packetsid");
        return new RedPacketDetailAction(activity, packetId);
    }

    @Override
    public void execute() {
        Navigator.startRedPacketDetail(activity,packetId);
    }
}
