package com.netease.nim.uikit.business.team.helper;

import android.text.TextUtils;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class TeamHelper {
    /** The name a team member shows under: the member's user name, else the account. */
    public static String getTeamMemberDisplayName(String teamId, String account) {
        UserInfo user = NimUIKitImpl.getUserInfoProvider().getUserInfo(account);
        return user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : account;
    }
}
