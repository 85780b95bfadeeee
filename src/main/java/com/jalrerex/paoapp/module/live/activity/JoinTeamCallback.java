/*
 * Handles the result of the join request sent by TActivity.joinTeam. On success, and for one
 * failure code, it posts a team reload onto the activity's main looper after 50 ms. Code 408
 * offers a rejoin dialog. Every other outcome only shows a toast.
 */
package com.jalrerex.paoapp.module.live.activity;

import android.os.Handler;

import com.fuxing.jalrerex.R;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;

import app.util.ToastUtil;

public class JoinTeamCallback implements RequestCallback<Team> {
    public final TActivity activity;
    public final String teamId;

    public JoinTeamCallback(TActivity activity, String teamId) {
        this.activity = activity;
        this.teamId = teamId;
    }

    @Override
    public void onSuccess(Team param) {
        new Handler(activity.getMainLooper()).postDelayed(new JoinSuccessTask(this), 50);
    }

    // codes are team service response codes
    @Override
    public void onFailed(int code) {
        if (code == 808) {
            ToastUtil.showToastRes(R.string.team_apply_to_join_send_success);

        } else if (code == 809) {
            new Handler(activity.getMainLooper()).postDelayed(new JoinRetryTask(this), 50);

        } else if (code == 806) {
            ToastUtil.showToastRes(R.string.team_num_limit);
        } else if (code == 408){
            // Set by onDestroy, this flag keeps the dialog from being shown for an activity that
            // is already gone.
            if(activity.destroyed) {
                return;
            }
            activity.showRejoinDialog(teamId, "进入直播聊天室超时,是否重试？");

        } else if (code == 803) {
            ToastUtil.showToast("加入的直播群不存在！");
        } else {
            ToastUtil.showToast("failed, error code =" + code);
        }
    }

    @Override
    public void onException(Throwable exception) {
        ToastUtil.showToast("未知异常");
    }
}
