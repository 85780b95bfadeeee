/*
 * Refreshes the signed-in user's data from the server, then asks for camera permission, and calls
 * Navigator.startRealVerify once permission is granted. The user id comes from
 * RemoteApi.getCachedUserInfo(), so cached user info must exist before execute runs. If permission
 * is refused, a toast names the refused permission.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;

import io.reactivex.disposables.Disposable;
import app.launcher.Navigator;
import app.model.UserInfo2;
import app.util.PermissionHelper;
import app.util.ToastUtil;
import account.RemoteApi;
import io.reactivex.SingleObserver;

public class AudioCollectAction extends BaseAction {

  public AudioCollectAction(Activity activity) {
    super(activity);
  }

  public static AudioCollectAction create(Activity activity) {
    return new AudioCollectAction(activity);
  }

  @Override
  public void execute() {
    // The UserInfo2 passed to onSuccess is never read. Only whether the refresh succeeds or fails
    // decides what happens next.
    RemoteApi.getUserInfoAndSave(RemoteApi.getCachedUserInfo().getUserId())
        .subscribe(new SingleObserver<UserInfo2>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onSuccess(UserInfo2 userInfo2) {
            // The camera request happens only after the refresh succeeds. On a refresh error
            // a message is shown instead.
            PermissionHelper.requestCamera(activity, new PermissionHelper.PermissionCallback() {
              @Override
              public void onRequestFail(String value) {
                // value comes from PermissionHelper and fills the %s in the toast, which asks the
                // user to grant that permission for audio and video capture.
                ToastUtil.showToast(String.format("请同意%s，用于采集音视频数据", value));
              }

              @Override
              public void onRequestSuccess() {
                Navigator.startRealVerify(activity);
              }
            });

          }

          @Override
          public void onError(Throwable e) {
            ToastUtil.showToast("获取用户信息失败，请稍后重试");
          }
        });


  }
}
