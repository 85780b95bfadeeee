/*
 * Single callback that hands the view an UpgradeInfo to show as a tip card.
 */
package app.callback;

import app.base.BaseContractView;
import app.model.UpgradeInfo;

public interface CardView2 extends BaseContractView {
    void showTipCard(UpgradeInfo tip);
}
