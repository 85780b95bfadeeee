/*
 * Opens UserEditInfoActivity with a plain explicit intent built from the activity given to the
 * constructor. No extras are attached and nothing else runs.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.content.Intent;

import com.jalrerex.paoapp.ui.activity.UserEditInfoActivity;

public class EditUserInfoAction extends BaseAction {

  public EditUserInfoAction(Activity activity) {
    super(activity);
  }

  public static EditUserInfoAction create(Activity activity) {
    return new EditUserInfoAction(activity);
  }

  @Override
  public void execute() {
    activity.startActivity(new Intent(activity, UserEditInfoActivity.class));
  }
}
