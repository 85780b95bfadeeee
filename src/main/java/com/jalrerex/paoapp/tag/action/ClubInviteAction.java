/*
 * Fetches a club invitation by id from the server and shows it in a ClubInvitationDialog. Errors
 * appear as a toast with the message SafeSubscriber passes in. The id comes from the "invite_id"
 * query parameter of a routed Uri.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.jalrerex.paoapp.module.club.ClubInvitationDialog;

import app.club.model.ClubInviteDetail;
import app.util.ToastUtil;
import account.ServerApi;
import net.melsatia.SafeSubscriber;

/**
 * Describe: 公会邀请卡详情
 */
public class ClubInviteAction extends BaseAction {
  public String inviteId;

  public ClubInviteAction(Activity activity, String inviteId) {
    super(activity);
    this.inviteId = inviteId;
  }

  public static ClubInviteAction fromUri(Activity activity, Uri data) {
    // The key here is "invite_id" with an underscore, while InviteStatusAction reads "inviteid". A
    // missing parameter gives null.
    String inviteId = data.getQueryParameter("invite_id");
    return new ClubInviteAction(activity, inviteId);
  }

  @Override
  public void execute() {
    ServerApi.getClubInvite(inviteId)
        .subscribeWith(new SafeSubscriber<ClubInviteDetail>() {
          @Override
          public void onSafeNext(ClubInviteDetail detail) {
            super.onSafeNext(detail);
            if (detail != null) {
              // The cast needs the launching activity to be a FragmentActivity, or a
              // ClassCastException is thrown when the result arrives. A null detail shows nothing.
              new ClubInvitationDialog().setInvitation(detail).show(((FragmentActivity) activity).getSupportFragmentManager(), null);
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
