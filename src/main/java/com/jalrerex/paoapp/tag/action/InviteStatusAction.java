/*
 * Sends the user's choice on a club invitation to the server, using the "inviteid" and "status"
 * query parameters. If the server returns a url, that url is routed back through UriRouter, so one
 * response can start another in-app action. Errors appear as a toast with the message
 * SafeSubscriber passes in.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import net.melsatia.SafeSubscriber;
import app.club.session.InviteChoiceResult;
import app.tag.UriRouter;
import app.util.ToastUtil;
import account.ServerApi;

public class InviteStatusAction extends BaseAction {

  public String inviteId;
  public String status;

  public InviteStatusAction(Activity activity, String inviteId, String status) {
    super(activity);
    this.inviteId = inviteId;
    this.status = status;
  }

  public static InviteStatusAction fromUri(Activity activity, Uri data) {
    String inviteId = data.getQueryParameter("inviteid");
    String status = data.getQueryParameter("status");
    return new InviteStatusAction(activity, inviteId, status);
  }

  @Override
  public void execute() {
    ServerApi.chooseClubInvite(inviteId, status)
        .subscribeWith(new SafeSubscriber<InviteChoiceResult>() {
          @Override
          public void onSafeNext(InviteChoiceResult inviteChoiceResult) {
            super.onSafeNext(inviteChoiceResult);
            // Only a non-null result with a non-empty url is routed. A missing or empty url ends
            // the flow with no feedback.
            if (inviteChoiceResult != null && !TextUtils.isEmpty(inviteChoiceResult.url)) {
              UriRouter.handleUri(activity, inviteChoiceResult.url);
            }
          }

          @Override
          public void onError(String errorMsg) {
            super.onError(errorMsg);
            ToastUtil.showToast(errorMsg);
          }
        });
  }
}
