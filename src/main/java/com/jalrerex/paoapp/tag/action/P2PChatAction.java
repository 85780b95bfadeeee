/*
 * Action that opens a one-to-one IM chat with the user id read from the "userid" query parameter.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.uikit.api.NimUIKit;

public class P2PChatAction extends BaseAction {

    public String userId;

    public P2PChatAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static P2PChatAction fromUri(Activity activity, Uri uri) {
        // `getQueryParameter` returns null when the parameter is absent; the null is passed to the
        // chat start unchanged.
        String userId = uri.getQueryParameter("userid");
        return new P2PChatAction(activity, userId);
    }

    @Override
    public void execute() {
        NimUIKit.startP2PSession(activity, userId);
    }
}
