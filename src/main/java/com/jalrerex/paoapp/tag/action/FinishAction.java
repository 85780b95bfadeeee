/*
 * Calls LoginHelper.logout with argument 0 and then finishes the current activity. Logout always
 * runs before the activity closes.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;

import app.session.LoginHelper;

public class FinishAction extends BaseAction {

  public FinishAction(Activity activity) {
    super(activity);
  }

  public static FinishAction create(Activity activity) {
    return new FinishAction(activity);
  }
  @Override
  public void execute() {
    LoginHelper.logout(0);
    activity.finish();
  }
}
