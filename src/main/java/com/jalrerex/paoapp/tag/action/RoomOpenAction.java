/*
 * Reads the "roomid" query parameter and opens the club invite screen for that room through
 * Navigator.startClubInvite. A missing parameter is passed on as null.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import app.launcher.Navigator;

public class RoomOpenAction extends BaseAction {

  public String roomId;

  public RoomOpenAction(Activity activity, String roomId) {
    super(activity);
    this.roomId = roomId;
  }

  public static RoomOpenAction fromUri(Activity activity, Uri data) {
    String roomId = data.getQueryParameter("roomid");
    return new RoomOpenAction(activity, roomId);
  }

  @Override
  public void execute() {
    Navigator.startClubInvite(activity, roomId);
  }
}
