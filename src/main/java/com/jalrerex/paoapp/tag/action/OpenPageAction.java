/*
 * Reads the "url" query parameter and hands it to Navigator.openUrl. How the page opens is decided
 * inside Navigator, and a missing parameter is passed on as null.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import app.launcher.Navigator;

/**
 * 打开web页面
 */
public class OpenPageAction extends BaseAction {
  public String url;

  public OpenPageAction(Activity activity, String url) {
    super(activity);
    this.url = url;
  }

  public static OpenPageAction fromUri(Activity activity, Uri data) {
    String url = data.getQueryParameter("url");
    return new OpenPageAction(activity, url);
  }

  @Override
  public void execute() {
    Navigator.openUrl(activity, url);
  }

}
