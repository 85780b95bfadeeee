/*
 * Mic request callbacks: a request type, error and result messages, and a ListResponse item.
 */
package app.callback;

import app.base.BaseContractView;
import app.model.ListResponse;

public interface MicRequestView extends BaseContractView {
    void showMicRequest(String type);

    void showMicError(String msg);

    void showMicResult(String message);

    void showMicInfoItem(ListResponse item);
}
