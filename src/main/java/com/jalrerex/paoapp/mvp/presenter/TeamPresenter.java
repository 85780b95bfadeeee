/*
 * Backs a room settings screen for a RoomSettingView, mixing ServerApi club requests with NIM team
 * notify settings. The server calls share one pattern: the request is registered with
 * addSubscribe, an error goes to onTipMsg, and success calls a view hook. The two NIM calls keep
 * the view's switch in step with the team's notify type. setTeamMute writes it and reports the new
 * state, and searchTeamInfo reads it back; both drop failures without a callback.
 */
package com.jalrerex.paoapp.mvp.presenter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import account.ServerApi;
import app.base.BasePresenter;
import app.callback.RoomSettingView;
import app.club.ClubInfo;
import app.bean.club.ClubInfo2;
import app.club.ClubMember;
import net.melsatia.SafeSubscriber;
import net.melsatia.Singleton;

public class TeamPresenter extends BasePresenter<RoomSettingView> {

    public TeamPresenter(RoomSettingView tRoomSettingView) {
        super(tRoomSettingView);
    }

    /**
     * Sends tcUrl to ServerApi.disbandClub and reports onSettingSaved on success.
     */
    public void loadTeamDetail(String tcUrl) {
        addSubscribe(ServerApi.disbandClub(tcUrl).subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onError(String s) {
                super.onError(s);
                mView.onTipMsg(s);
            }

            @Override
            public void onSafeNext(Singleton singleton) {
                super.onSafeNext(singleton);
                mView.onSettingSaved();
            }
        }));
    }

    public void loadTeamMembers(String teamId) {
        addSubscribe(ServerApi.getClubInfo(teamId).toFlowable().subscribeWith(new SafeSubscriber<ClubInfo2>() {
            @Override
            public void onError(String s) {
                super.onError(s);
                mView.onTipMsg(s);
            }

            // A null result shows nothing. Missing members become an empty list and a missing
            // clubInfo becomes a new ClubInfo, so both view calls get non-null values. The club
            // info is shown before the member list.
            @Override
            public void onSafeNext(ClubInfo2 clubInfo2) {
                super.onSafeNext(clubInfo2);
                if (clubInfo2 != null){
                    List<ClubMember> info = new ArrayList<>();
                    if (clubInfo2.members != null){
                        info = clubInfo2.members;
                    }
                    mView.showSetting(clubInfo2.clubInfo == null ? new ClubInfo() : clubInfo2.clubInfo);
                    mView.showSettings(info);
                }
            }
        }));
    }

    /**
     * true maps to notify type All and false to Mute. The view's switch is set to b only after
     * success, so on failure it keeps its old state.
     */
    public void setTeamMute(String message, final boolean b) {
        NIMClient.getService(TeamService.class).muteTeam(message, b ? TeamMessageNotifyTypeEnum.All : TeamMessageNotifyTypeEnum.Mute).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (mView == null) {
                    return;
                }

                mView.setSettingEnabled(b);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    public void updateTeamNotice(String noticeMsg) {
        // Sends noticeMsg to ServerApi.quitClub, and success reports onSettingSaved just as
        // loadTeamDetail does.
        addSubscribe(ServerApi.quitClub(noticeMsg).subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onError(String s) {
                super.onError(s);
                mView.onTipMsg(s);
            }

            @Override
            public void onSafeNext(Singleton singleton) {
                super.onSafeNext(singleton);
                mView.onSettingSaved();
            }
        }));
    }

    public void searchTeamInfo(String teamId) {
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                if (team == null) {
                    return;
                }
                if (mView == null) {
                    return;
                }

                // The switch is on only when the notify type is All, matching setTeamMute where
                // true writes All. A null team or a detached view leaves the switch untouched.
                mView.setSettingEnabled(team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.All);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Sends the id and value to ServerApi.updateClubCover. On success the submitted value itself,
     * not a server result, is passed to showSettingError.
     */
    public void updateTeamField(String teamId, String teamFiled) {
        addSubscribe(ServerApi.updateClubCover(teamId, teamFiled).subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onError(String s) {
                super.onError(s);
                mView.onTipMsg(s);
            }

            @Override
            public void onSafeNext(Singleton singleton) {
                super.onSafeNext(singleton);
                mView.showSettingError(teamFiled);
            }
        }));
    }
}
