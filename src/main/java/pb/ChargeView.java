package pb;

import app.base.BaseContractView;

import tb.ChargeInfo;

/**
 * The coin top-up screen as its presenter sees it.
 */
public interface ChargeView extends BaseContractView {

    void showChargeInfo(ChargeInfo chargeInfo);
}
