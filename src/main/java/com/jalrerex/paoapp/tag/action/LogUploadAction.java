/*
 * Starts NimLogUploadService once the media permissions are granted. Repeated triggers close
 * together only show an in-progress toast.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;

import com.jalrerex.paoapp.service.NimLogUploadService;

import app.util.ClickUtils;
import app.util.PermissionHelper;
import app.util.ToastUtil;

public class LogUploadAction extends BaseAction {

  public LogUploadAction(Activity activity) {
    super(activity);
  }

  public static LogUploadAction create(Activity activity) {
    return new LogUploadAction(activity);
  }

  @Override
  public void execute() {
    // 60*1000 is in milliseconds. A call within 60 seconds of an earlier one, as ClickUtils
    // measures it, shows the "uploading" toast and returns before any permission request.
    if (ClickUtils.isFastDoubleClick(60*1000)){
      ToastUtil.showToast("日志上传中。。。");
      return;
    }

    PermissionHelper.requestPermissionsNoTag(activity, new PermissionHelper.PermissionCallback() {
      @Override
      public void onRequestFail(String value) {
        ToastUtil.showToast(String.format("请同意%s，用于保存日志", value));
      }

      @Override
      public void onRequestSuccess() {
        NimLogUploadService.start(activity);
      }
    }, PermissionHelper.getMediaPermissions());



  }
}
