/*
 * Starts FishActivity and then records a "GAME_POP_UP" analytics event. The event is tracked as
 * soon as startActivity returns, before the new screen is shown.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.content.Intent;

import com.jalrerex.paoapp.web.FishActivity;

import app.analytics.Analytics;

public class OpenGameAction extends BaseAction {

  public OpenGameAction(Activity activity) {
    super(activity);
  }

  public static OpenGameAction create(Activity activity) {
    return new OpenGameAction(activity);
  }

  @Override
  public void execute() {
    activity.startActivity(new Intent(activity, FishActivity.class));
    Analytics.trackEvent(activity, "GAME_POP_UP");
  }
}
