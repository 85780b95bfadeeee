/*
 * Opens the random box named by the "boxid" query parameter through RemoteApi and, on success,
 * shows the prize screen with the result. The constructor reads the parameter itself, so fromUri
 * only forwards the Uri.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dalretec.modellib.data.model.RandomBoxPrizeResult;

import app.launcher.Navigator;
import app.util.ToastUtil;
import account.RemoteApi;
import net.melsatia.SafeSubscriber;

/**
 * Describe:  抽盒子
 */
public class RandomBoxAction extends BaseAction {

  public String boxId;

  public RandomBoxAction(Activity activity, Uri data) {
    super(activity);
    this.boxId = data.getQueryParameter("boxid");
  }

  public static RandomBoxAction fromUri(Activity activity, Uri data) {
    return new RandomBoxAction(activity, data);
  }

  @Override
  public void execute() {
    RemoteApi.openRandomBox(boxId)
        .subscribeWith(new SafeSubscriber<RandomBoxPrizeResult>() {
          @Override
          public void onSafeNext(RandomBoxPrizeResult randomBoxPrizeResult) {
            super.onSafeNext(randomBoxPrizeResult);
            // The prize screen opens only if the activity is non-null and not finishing when the
            // response arrives. Otherwise the result is dropped. A null result is still passed on.
            if (activity != null && !activity.isFinishing()) {
              Navigator.startRandomBoxPrize(activity, randomBoxPrizeResult);
            }
          }

          @Override
          public void onError(String errorMsg) {
            super.onError(errorMsg);
            ToastUtil.showToast(errorMsg);
          }
        });

  }

}
