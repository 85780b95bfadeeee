/*
 * Extends BaseView to show a MenuList as player info and a UserStatus as the player state.
 */
package app.callback;

import app.model.MenuList;
import app.model.UserStatus;

import app.base.BaseView;

public interface PlayerView extends BaseView {
    void showPlayerInfo(MenuList configInfo);

    void showPlayerState(UserStatus state);
}
