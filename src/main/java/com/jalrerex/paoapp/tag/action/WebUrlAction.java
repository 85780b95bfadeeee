/*
 * Holds the "url" query parameter read from a routed Uri. fromUri passes a missing parameter
 * through as null.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

public class WebUrlAction extends BaseAction {

  public String url;

  public WebUrlAction(Activity activity, String url) {
    super(activity);
    this.url = url;
  }

  public static WebUrlAction fromUri(Activity activity, Uri data) {
    String url = data.getQueryParameter("url");
    return new WebUrlAction(activity, url);
  }

  @Override
  public void execute() {
  }
}
