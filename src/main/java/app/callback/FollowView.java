/*
 * Follow flow callbacks: a user block from ConnectResult, follow-all, reset, empty and refresh
 * signals, plus result and error text.
 */
package app.callback;

import app.base.BaseContractView;
import app.club.model.ConnectResult;

public interface FollowView extends BaseContractView {
    void showFollowUser(ConnectResult block);

    void onFollowAll();

    void onFollowReset();

    void onFollowEmpty();

    void onRefreshFollow();

    void showFollowResult(String msg);

    void showFollowError(String msg);
}
