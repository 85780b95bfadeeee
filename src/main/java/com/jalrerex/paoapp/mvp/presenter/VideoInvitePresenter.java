/*
 * Asks the server which edition to show in a permission tip, calling dealSupei with the fixed
 * action "video_joinroom_invite" and the caller's invite flag. A reply map supplies its
 * "to_audio_edition" value; with no map, an invite flag of "1" falls back to "1.0". Any error
 * skips the tip and calls onPermissionGranted.
 */
package com.jalrerex.paoapp.mvp.presenter;

import java.util.Map;

import account.RemoteApi;
import app.base.BasePresenter;
import net.melsatia.SafeSubscriber;
import app.callback.PermissionView;

public class VideoInvitePresenter extends BasePresenter<PermissionView> {

    public VideoInvitePresenter(PermissionView view) {
        super(view);
    }

    public void loadVideoEdition(String app_id, String isInvite) {
        String action = "video_joinroom_invite";
        addSubscribe(RemoteApi.dealSupei(app_id, action, isInvite)
                .subscribeWith(new SafeSubscriber<Map<String, String>>() {
                    @Override
                    public void onSafeNext(Map<String, String> stringStringMap) {
                        super.onSafeNext(stringStringMap);
                        if (stringStringMap != null) {
                            // A map without this key passes null to showPermissionTip.
                            String to_edition = stringStringMap.get("to_audio_edition");
                            mView.showPermissionTip(to_edition);
                        } else {
                            // With a null reply and any flag other than "1", the view gets no
                            // callback.
                            if ("1".equals(isInvite)) {
                                String to_edition = "1.0";
                                mView.showPermissionTip(to_edition);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onPermissionGranted();
                    }
                }));
    }
}
