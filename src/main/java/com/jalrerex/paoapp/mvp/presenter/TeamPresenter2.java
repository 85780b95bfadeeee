/*
 * Keeps the view in sync with one team. initTeam records the team id, subscribes this presenter to
 * the NIM UI kit's team and member change observers, and fetches the team through TeamService for
 * showTeamInfo. Each change callback checks whether the event concerns the recorded id and, if so,
 * reloads club details from ServerApi for showTeamMembers. detachView unregisters both observers
 * before the base detach.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

import account.ServerApi;
import app.base.BasePresenter;
import net.melsatia.SafeSubscriber;
import app.bean.club.ClubInfo2;
import app.callback.TeamView;

public class TeamPresenter2 extends BasePresenter<TeamView> implements TeamDataChangedObserver, TeamMemberDataChangedObserver {


    public TeamPresenter2(TeamView baseView) {
        super(baseView);
    }

    /**
     * Set only by initTeam. While it is null, every id comparison fails and no change event
     * triggers a reload.
     */
    public String teamId;

    /**
     * true registers this presenter for both team data and team member changes; false removes
     * both.
     */
    public final void registerObservers(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(this, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(this, register);
    }

    @Override
    public void detachView() {
        registerObservers(false);
        super.detachView();
    }

    @Override
    public void onRemoveTeam(Team team) {
        // Removing the tracked team still reloads its club info rather than clearing the view.
        if (team.getId().equals(teamId)) {
            loadTeamInfo(teamId);
        }
    }

    @Override
    public void onRemoveTeamMember(List<TeamMember> members) {
        // is is reassigned for each member and the loop stops at the first match, so it ends true
        // exactly when some member's tid equals teamId. An empty list leaves it false.
        boolean is = false;
        for (TeamMember m : members) {
            is = m.getTid().equals(teamId);
            if (is) break;
        }
        if (is) loadTeamInfo(teamId);
    }

    @Override
    public void onUpdateTeamMember(List<TeamMember> members) {
        boolean is = false;
        for (TeamMember m : members) {
            is = m.getTid().equals(teamId);
            if (is) break;
        }
        if (is) loadTeamInfo(teamId);
    }

    @Override
    public void onUpdateTeams(List<Team> teams) {
        boolean is = false;
        for (Team t : teams) {
            is = t.getId().equals(teamId);
            if (is) break;
        }
        if (is) loadTeamInfo(teamId);
    }

    /**
     * A null reply is dropped, and errors are left to the base subscriber without reaching the
     * view.
     */
    public void loadTeamInfo(String roomId) {
        addSubscribe(ServerApi.getClubInfo(roomId).toFlowable()
                .subscribeWith(new SafeSubscriber<ClubInfo2>() {
                    @Override
                    public void onSafeNext(ClubInfo2 data) {
                        super.onSafeNext(data);
                        if (data != null) {
                            mView.showTeamMembers(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                }));
    }

    /**
     * 监听群状态
     */
    public void initTeam(String teamId) {
        this.teamId = teamId;
        registerObservers(true);
        NIMClient.getService(TeamService.class).searchTeam(teamId)
                .setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        if (mView == null) return;
                        mView.showTeamInfo(team);
                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
    }
}
