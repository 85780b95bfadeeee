/*
 * Opens VipCenterActivity with an explicit intent built from the calling activity. No extras are
 * attached and nothing else runs.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.content.Intent;

import com.jalrerex.paoapp.module.mine.VipCenterActivity;

public class VipCenterAction extends BaseAction {

  public VipCenterAction(Activity activity) {
    super(activity);
  }

  public static VipCenterAction create(Activity activity) {
    return new VipCenterAction(activity);
  }

  @Override
  public void execute() {
    Intent intent = new Intent(activity, VipCenterActivity.class);
    activity.startActivity(intent);
  }
}
