/*
 * Action that closes any open `FastChargeActivity` found in the app's activity stack and then
 * always starts the coin charge screen from the held activity.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;

import app.base.ActivityStack;
import app.launcher.Navigator;

import com.quaroro.apppublicmodule.FastChargeActivity;

/**
 * 关闭快速充值页面
 */
public class CloseFastChargeAction extends BaseAction {

    public CloseFastChargeAction(Activity activity) {
        super(activity);
    }

    public static CloseFastChargeAction create(Activity activity) {
        return new CloseFastChargeAction(activity);
    }

    @Override
    public void execute() {
        // `findActivity` may return null when no fast-charge screen is open; the finish step is
        // then skipped.
        Activity chargeActivity = ActivityStack.getInstance().findActivity(FastChargeActivity.class);
        if (chargeActivity != null && !chargeActivity.isFinishing()) {
            chargeActivity.finish();
        }
        // Runs whether or not a fast-charge activity was found and finished.
        Navigator.startChargeCoin(activity);
    }
}
