/*
 * Hands the "userid" query parameter and the activity to GuardUtils.requestGuardCondition. execute
 * adds no checks of its own, so a missing parameter is passed on as null.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.uikit.rabbit.guard.GuardUtils;

/**
 * Describe: 是否可开通守护
 */
public class GuardConditionAction extends BaseAction {

  public String userId;

  public GuardConditionAction(Activity activity, String userId) {
    super(activity);
    this.userId = userId;
  }

  public static GuardConditionAction fromUri(Activity activity, Uri data) {
    String userId = data.getQueryParameter("userid");
    return new GuardConditionAction(activity, userId);
  }

  @Override
  public void execute() {
    GuardUtils.requestGuardCondition(activity, userId);
  }
}
