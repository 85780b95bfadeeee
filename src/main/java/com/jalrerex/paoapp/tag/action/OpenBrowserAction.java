/*
 * Opens the in-app browser on the "url" query parameter with the "title" parameter. If a
 * BrowserActivity is on top of the activity stack, it is finished first, so the new page replaces
 * it instead of stacking on it.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.jalrerex.paoapp.web.BrowserActivity;

import app.base.ActivityStack;
import app.launcher.Navigator;

/**
 * Describe: 内部浏览器
 */
public class OpenBrowserAction extends BaseAction {
  public String url;
  public String title;

  public OpenBrowserAction(Activity activity, String url, String title) {
    super(activity);
    this.url = url;
    this.title = title;
  }

  public static OpenBrowserAction fromUri(Activity activity, Uri data) {
    String url = data.getQueryParameter("url");
    String title = data.getQueryParameter("title");
    return new OpenBrowserAction(activity, url, title);
  }

  @Override
  public void execute() {
    // The instanceof check on the current top activity keeps the cast on the next line from
    // throwing.
    if (ActivityStack.getInstance().getTopActivity() instanceof BrowserActivity) {
      ((BrowserActivity) ActivityStack.getInstance().getTopActivity()).finish();
    }
    Navigator.startBrowser(activity, url, title, true);
  }
}
