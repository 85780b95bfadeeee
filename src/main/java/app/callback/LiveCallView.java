/*
 * Adds a call request that carries anchor details, and a call-start signal, to AvChatView.
 */
package app.callback;

import app.live.model.AnchorDetailResponse;

public interface LiveCallView extends AvChatView {
    void onCallRequest(AnchorDetailResponse data);

    void onCallStart();
}
