/*
 * One callback that hands the view a FollowResult as the payment result.
 */
package app.callback;

import app.base.BaseContractView;
import app.model.FollowResult;

public interface PaymentView extends BaseContractView {
    void showPayment(FollowResult payResult);
}
