/*
 * Room setting callbacks: club members and club info to show, error text, save completion, and
 * enabling or disabling controls.
 */
package app.callback;

import java.util.List;

import app.base.BaseContractView;
import app.club.ClubInfo;
import app.club.ClubMember;

public interface RoomSettingView extends BaseContractView {
    void showSettings(List<ClubMember> items);

    void showSetting(ClubInfo clubItem);

    void showSettingError(String message);

    void onSettingSaved();

    void setSettingEnabled(boolean enabled);
}
