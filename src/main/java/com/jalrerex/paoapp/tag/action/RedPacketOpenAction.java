/*
 * Action that loads club details for the "roomid" query parameter and opens one of two club AV
 * screens. A loading dialog is shown during the request and dismissed on success, on error or on
 * an exception thrown while subscribing.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import account.ServerApi;
import app.launcher.Navigator;
import app.util.JsonUtils;
import app.util.ToastUtil;
import app.club.model.ClubDetail;
import net.melsatia.SafeSubscriber;
import app.dialog.LoadingDialog;

public class RedPacketOpenAction extends BaseAction {

    public String roomId;
    public LoadingDialog dialog;

    public RedPacketOpenAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
        // The dialog is built eagerly, so the constructor needs a live activity even if `execute`
        // is never called.
        dialog = new LoadingDialog(activity);
    }

    public static RedPacketOpenAction fromUri(Activity activity, Uri uri) {
        String roomId = uri.getQueryParameter("roomid");
        return new RedPacketOpenAction(activity, roomId);
    }

    @Override
    public void execute() {
        try {
            dialog.show();
            ServerApi.getClubDetail(roomId)
                    .toFlowable()
                    .subscribe(new SafeSubscriber<ClubDetail>() {
                        @Override
                        public void onSafeNext(ClubDetail s) {
                            super.onSafeNext(s);
                            // A null response is replaced by an empty `ClubDetail`, so navigation
                            // still happens with just the room id filled in.
                            if (s == null) s = new ClubDetail();
                            // Overwrites any room id in the response with the one from the URI.
                            s.roomId = roomId;
                            // A `clubType` of exactly "1" selects the public screen; any other
                            // value, including null, selects the other screen.
                            if ("1".equals(s.clubType)) {
                                Navigator.startClubAvPublic(activity, JsonUtils.toJson(s));
                            } else {
                                Navigator.startClubAv(activity, JsonUtils.toJson(s));
                            }
                            // Dismissed after navigation starts, so the dialog covers the gap
                            // until the new screen opens.
                            dialog.dismiss();
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            ToastUtil.showToast(msg);
                            dialog.dismiss();
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            dialog.dismiss();
            ToastUtil.showToast(e.getMessage());
        }
    }
}
