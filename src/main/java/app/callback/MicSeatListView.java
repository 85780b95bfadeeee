/*
 * Seat list callbacks: MsgUserInfo users, GiftTab rank entries, RealmWalletInfo mic info and an
 * error message. showUserList and showError have the same signatures as in MsgUserListView.
 */
package app.callback;

import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.List;

import app.base.BaseContractView;
import app.gift.GiftTab;
import app.model.RealmWalletInfo;

public interface MicSeatListView extends BaseContractView {
    void showUserList(List<MsgUserInfo> userList);

    void showError(String msg);

    void showRankList(List<GiftTab> rankList);

    void showMicInfo(RealmWalletInfo micInfo);
}
