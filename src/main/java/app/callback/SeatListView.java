/*
 * Shows a ClubApplyItem seat list, or a single seat by type and position.
 */
package app.callback;

import java.util.List;

import app.base.BaseContractView;
import app.club.ClubApplyItem;

public interface SeatListView extends BaseContractView {
    void showSeats(List<ClubApplyItem> seatList);

    void showSeat(String type, int position);
}
