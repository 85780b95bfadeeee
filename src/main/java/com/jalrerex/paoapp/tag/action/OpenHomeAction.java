/*
 * Despite the class name, execute opens the club list through Navigator.startClubList, passing
 * only the calling activity.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;

import app.launcher.Navigator;

public class OpenHomeAction extends BaseAction {

  public OpenHomeAction(Activity activity) {
    super(activity);
  }

  public static OpenHomeAction create(Activity activity) {
    return new OpenHomeAction(activity);
  }

  @Override
  public void execute() {
    Navigator.startClubList(activity);
  }
}
