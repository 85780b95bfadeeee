package app.callback;

import com.netease.nimlib.sdk.team.model.Team;

import app.base.BaseContractView;
import app.bean.club.ClubInfo2;

public interface TeamView extends BaseContractView {
    /**
     * Team info takes the IM Team object, while members arrive as ClubInfo2.
     */
    void showTeamInfo(Team members);

    void showTeamMembers(ClubInfo2 publicData);
}
