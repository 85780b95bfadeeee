/*
 * Despite the class name, execute opens the feedback screen through Navigator.startFeedback with
 * the calling activity and no other parameters.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;

import app.launcher.Navigator;

public class OpenMainAction extends BaseAction {

  public OpenMainAction(Activity activity) {
    super(activity);
  }

  public static OpenMainAction create(Activity activity) {
    return new OpenMainAction(activity);
  }

  @Override
  public void execute() {
    Navigator.startFeedback(activity);
  }
}
