package com.netease.nim.uikit.business.session.activity;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Team (club) chat. */
public class TeamMessageActivity extends BaseMessageActivity {

    public static void start(Context context, String teamId, SessionCustomization customization) {
        start(context, TeamMessageActivity.class, teamId, customization);
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }

    /** The card of a team member, opened from the member's avatar. */
    public void showPersonalInfoDialog(String account) {
        new PersonalInfoDialog()
                .setFriendId(account)
                .setMessageId(sessionId)
                .setScene(3)
                .show(getSupportFragmentManager(), null);
    }

    /** Mentions the sender of message in the input. */
    public void aitUser(IMMessage message) {
        String name = TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount());
        inputView.append("@" + name + " ");
        inputView.setSelection(inputView.getText().length());
    }
}
