/*
 * One callback that delivers a ranked list of LiveUser entries to show.
 */
package app.callback;

import java.util.List;

import app.base.BaseContractView;
import app.model.LiveUser;

public interface GiftRankView extends BaseContractView {
    void showGiftRank(List<LiveUser> users);
}
