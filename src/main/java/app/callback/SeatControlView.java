/*
 * Seat control callbacks: readiness, a PayData update, and a MessageList change.
 */
package app.callback;

import app.base.BaseContractView;

public interface SeatControlView extends BaseContractView {
    void onReady();

    void onSeatUpdated(app.model.PayData payData);

    void onSeatChanged(app.model.MessageList data);
}
