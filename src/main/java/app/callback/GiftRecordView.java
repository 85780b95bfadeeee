/*
 * Gift record callbacks: a filtered LiveUser list to show, or an error message.
 */
package app.callback;

import java.util.List;

import app.base.BaseContractView;
import app.model.LiveUser;

public interface GiftRecordView extends BaseContractView {
    void showGiftRecords(List<LiveUser> filter);

    void showRecordError(String msg);
}
