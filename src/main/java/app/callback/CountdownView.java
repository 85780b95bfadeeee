/*
 * Countdown callbacks: verification by call type and channel, tick values, status text, the end
 * signal, errors and tips.
 */
package app.callback;

import app.base.BaseContractView;

public interface CountdownView extends BaseContractView {
    void showVerify(String callType, String channelId);

    void showCountdown(String callType, int Countdown);

    void showCountdownStatus(String status, int Countdown);

    void onCountdownEnd();

    void showCountdownError(String msg);

    void showCountdownTip(String s);
}
