/*
 * Calls PermissionUtils.openSettings with the calling activity. Despite the class name, no dialog
 * is built here.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;

import app.util.PermissionUtils;

public class ShowDialogAction extends BaseAction {

  public ShowDialogAction(Activity activity) {
    super(activity);
  }

  public static ShowDialogAction create(Activity activity) {
    return new ShowDialogAction(activity);
  }

  @Override
  public void execute() {

    PermissionUtils.openSettings(activity);

  }
}
