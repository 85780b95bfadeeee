package app.callback;

import com.netease.nimlib.sdk.team.model.Team;

import app.base.BaseContractView;
import app.session.ClubSessionData;

public interface TeamView extends BaseContractView {
    /**
     * Team info takes the IM Team object, while members arrive as ClubSessionData.
     */
    void showTeamInfo(Team members);

    void showTeamMembers(ClubSessionData publicData);
}
