/*
 * Shows an int status together with a TPUserInfo, and signals when the status has changed.
 */
package app.callback;

import com.dalretec.modellib.data.model.TPUserInfo;

import app.base.BaseContractView;

public interface UserStatusView extends BaseContractView {
    void showUserStatus(int status, TPUserInfo ztex_list);

    void onStatusChanged();
}
