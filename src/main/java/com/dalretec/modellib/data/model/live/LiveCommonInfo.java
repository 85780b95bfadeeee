package com.dalretec.modellib.data.model.live;

import java.io.Serializable;

import json.JsonKey;

/**
 * 公共 信息
 */
public class LiveCommonInfo implements Serializable {
    /**
     * Room data built by LiveRoomResult.toCommonInfo or StartLiveInfo.toCommonInfo. Neither
     * converter sets liveCategory, channelId, role or the redpack_num fields, so after conversion
     * these stay null or 0.
     */
    @JsonKey("username")
    public String username;
    @JsonKey("nickname")
    public String nickname;
    @JsonKey("avatar")
    public String avatar;
    @JsonKey("userid")
    public String userId;
    @JsonKey("pushurl")
    public String pushUrl;
    @JsonKey("playurl")
    public String playUrl;
    @JsonKey("isfollow")
    public int isFollow;
    @JsonKey("ID")
    public String id;
    @JsonKey("msgroomid")
    public String msgRoomId;
    @JsonKey("roomid")
    public String roomId;
    @JsonKey("notice")
    public String notice;//公告
    @JsonKey("live_category")
    public String liveCategory;
    @JsonKey("redpack_goldnum_placeholder")
    public String redpackGoldNumPlaceholder;
    @JsonKey("redpack_num_placeholder")
    public String redpackNumPlaceholder;
    @JsonKey("redpack_remark_placeholder")
    public String redpackRemarkPlaceholder;
    @JsonKey("redpack_num_double")
    public String redpackNumDouble;
    @JsonKey("redpack_num_describe")
    public String redpackNumDescribe;
    @JsonKey("redpack_num_default_describe")
    public String redpackNumDefaultDescribe;
    @JsonKey("channelId")
    public String channelId;
    @JsonKey("role")
    public int role;
}
