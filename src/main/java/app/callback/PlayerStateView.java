/*
 * Player callbacks: an error message, or a signal that playback is ready.
 */
package app.callback;

import app.base.BaseContractView;

public interface PlayerStateView extends BaseContractView {
    void showPlayError(String msg);

    void onPlayReady();
}
