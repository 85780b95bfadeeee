/*
 * For type "video" only, fetches room info from RemoteApi and opens the fast video screen with its
 * roomName and superId. Any other type, including a missing one, does nothing.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import app.launcher.Navigator;
import app.model.RoomRateInfo;
import account.RemoteApi;
import net.melsatia.SafeSubscriber;

public class VideoTypeAction extends BaseAction {

  public String type;

  public VideoTypeAction(Activity activity, String type) {
    super(activity);
    this.type = type;
  }

  public static VideoTypeAction fromUri(Activity activity, Uri data) {
    String type = data.getQueryParameter("type");
    return new VideoTypeAction(activity, type);
  }

  @Override
  public void execute() {
    if ("video".equals(type)) {
      RemoteApi.getSupeiInfo(null).subscribeWith(new SafeSubscriber<RoomRateInfo>() {
        @Override
        public void onSafeNext(RoomRateInfo info) {
          super.onSafeNext(info);
          // The activity is checked again because the response arrives later and the activity may
          // be finishing by then. A null info opens nothing.
          if (activity == null || activity.isFinishing()) return;
          if (info != null) {
            Navigator.startFastVideo(activity, info.roomName, info.superId);
          }
        }

        @Override
        public void onError(String msg) {
          // Errors reach only SafeSubscriber's own handler. Unlike the other actions, no toast is
          // shown here.
          super.onError(msg);
        }
      });
    }
  }
}
