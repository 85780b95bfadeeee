/*
 * Holds the stream id, room id and live category read from the "streams_id", "roomid" and
 * "live_category" query parameters of a routed Uri. Any missing parameter becomes null.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

/**
 * Describe: 直播流
 */
public class LiveStreamAction extends BaseAction {

  public String streamsId;
  public String roomId;
  public String liveCategory;
  public Activity activityRef;

  public LiveStreamAction(Activity activity, String streamsId, String roomId, String liveCategory) {
    super(activity);
    // activityRef stores the same Activity that is handed to the base class constructor.
    this.activityRef = activity;

    this.streamsId = streamsId;
    this.roomId = roomId;
    this.liveCategory = liveCategory;
  }

  public static LiveStreamAction fromUri(Activity activity, Uri data) {
    String streamsId = data.getQueryParameter("streams_id");
    String roomId = data.getQueryParameter("roomid");
    String liveCategory = data.getQueryParameter("live_category");
    return new LiveStreamAction(activity, streamsId, roomId, liveCategory);
  }

  @Override
  public void execute() {

  }


}
