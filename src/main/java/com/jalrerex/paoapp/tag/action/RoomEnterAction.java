/*
 * Reads the "roomid" query parameter and opens the club apply list for that room through
 * Navigator.startClubApplyList. A missing parameter is passed on as null.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import app.launcher.Navigator;

public class RoomEnterAction extends BaseAction {

  public String roomId;

  public RoomEnterAction(Activity activity, String roomId) {
    super(activity);
    this.roomId = roomId;
  }

  public static RoomEnterAction fromUri(Activity activity, Uri data) {
    String roomId = data.getQueryParameter("roomid");
    return new RoomEnterAction(activity, roomId);
  }

  @Override
  public void execute() {
    Navigator.startClubApplyList(activity, roomId);
  }
}
