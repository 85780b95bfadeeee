/*
 * Shows the user named by the "userid" query parameter, choosing how from the type of the calling
 * activity. A TeamMessageActivity shows a personal info dialog, and a BaseTeamActivity treats it
 * as an avatar click. A P2PMessageActivity picks between two friend-details variants, and any
 * other screen opens plain friend details.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.jalrerex.paoapp.module.club.activity.BaseTeamActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;

import app.launcher.Navigator;

public class UserChatAction extends BaseAction {
  public String userId;

  public UserChatAction(Activity activity, String userId) {
    super(activity);
    this.userId = userId;
  }

  public static UserChatAction fromUri(Activity activity, Uri data) {
    String userId = data.getQueryParameter("userid");
    return new UserChatAction(activity, userId);
  }

  @Override
  public void execute() {
    // Stops when the activity is null or finishing, because every branch below starts UI on it.
    if (activity == null || activity.isFinishing()) return;

    if (activity instanceof TeamMessageActivity) {
      TeamMessageActivity teamMessageActivity = (TeamMessageActivity) activity;
      teamMessageActivity.showPersonalInfoDialog(userId);
    } else if (activity instanceof BaseTeamActivity) {
      BaseTeamActivity teamActivity = (BaseTeamActivity) activity;
      teamActivity.onAvatarClick(userId);
    } else if (activity instanceof P2PMessageActivity) {
      P2PMessageActivity messageActivity = (P2PMessageActivity) activity;
      // An id different from getFId() opens the P2P variant of friend details with false. An id
      // equal to it opens plain friend details. equals is called on fId, so a null from getFId()
      // would throw.
      String fId = messageActivity.getFId();
      if (!fId.equals(userId))
        Navigator.startFriendDetailsWithP2p(activity, userId, false);
      else
        Navigator.startFriendDetails(activity, userId);
    } else {
      Navigator.startFriendDetails(activity, userId);
    }
  }
}
