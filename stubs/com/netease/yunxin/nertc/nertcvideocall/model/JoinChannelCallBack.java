// Stand-in for the NetEase NERTC call kit (com.netease.yunxin): outcome of joining a call's channel.
package com.netease.yunxin.nertc.nertcvideocall.model;

public interface JoinChannelCallBack {
    void onJoinChannel(long channelId);

    void onJoinFail(String msg, int code);
}
