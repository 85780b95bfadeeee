// Stand-in for the NetEase NIM SDK (com.netease.nimlib): how a team's messages alert the user.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All, Mute
}
