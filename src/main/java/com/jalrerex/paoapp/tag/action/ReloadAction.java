/*
 * Opens the fast video screen through Navigator.startFastVideo with both extra arguments null.
 * VideoTypeAction passes a room name and id instead.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;

import app.launcher.Navigator;

public class ReloadAction extends BaseAction {

  public ReloadAction(Activity activity) {
    super(activity);
  }

  public static ReloadAction create(Activity activity) {
    return new ReloadAction(activity);
  }

  @Override
  public void execute() {
    Navigator.startFastVideo(activity, null, null);
  }
}
