// Stand-in for the NetEase NIM SDK (com.netease.nimlib): team service (in memory).
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

public interface TeamService {
    InvocationFuture<Team> applyJoinTeam(String tid, String postscript);

    InvocationFuture<Void> quitTeam(String tid);

    InvocationFuture<Team> searchTeam(String tid);

    /** The team as stored locally, or null when the user is not in it. */
    Team queryTeamBlock(String tid);

    InvocationFuture<Void> muteTeam(String tid, TeamMessageNotifyTypeEnum notifyType);
}
