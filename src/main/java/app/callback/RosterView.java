/*
 * Roster callbacks: wallet info to show, and GiftTab entries that list the roster types.
 */
package app.callback;

import java.util.List;

import app.base.BaseContractView;
import app.gift.GiftTab;
import app.model.RealmWalletInfo;

public interface RosterView extends BaseContractView {
    void showRosterInfo(RealmWalletInfo walletInfo);

    void showRoster(List<GiftTab> rosterTypes);
}
