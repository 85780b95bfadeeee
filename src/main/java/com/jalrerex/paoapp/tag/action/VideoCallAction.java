/*
 * Starts a video call to the user in the "userid" query parameter through
 * CallHelper.startCallIfPermitted with AVChatType.VIDEO. Any checks the call needs happen inside
 * CallHelper, not here.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import app.session.CallHelper;

public class VideoCallAction extends BaseAction {
  public String userId;

  public VideoCallAction(Activity activity, String userId) {
    super(activity);
    this.userId = userId;
  }

  public static VideoCallAction fromUri(Activity activity, Uri data) {
    String userId = data.getQueryParameter("userid");
    return new VideoCallAction(activity, userId);
  }

  @Override
  public void execute() {
    CallHelper.startCallIfPermitted(activity, userId, AVChatType.VIDEO);
  }
}
