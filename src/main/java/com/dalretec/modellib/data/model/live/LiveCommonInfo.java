/*
 * Shared room details. They are either parsed directly from JSON or built by the two toCommonInfo
 * converters, one from a room lookup and one from a start-live reply.
 */
package com.dalretec.modellib.data.model.live;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 公共 信息
 */
public class LiveCommonInfo implements Serializable {
    @SerializedName("username")
    public String username;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("userid")
    public String userId;
    @SerializedName("pushurl")
    public String pushUrl;
    @SerializedName("playurl")
    public String playUrl;
    /**
     * An int flag copied from LiveRoomInfo. A start-live conversion leaves it at 0.
     */
    @SerializedName("isfollow")
    public int isFollow;
    @SerializedName("ID")
    public String id;
    @SerializedName("msgroomid")
    public String msgRoomId;
    @SerializedName("roomid")
    public String roomId;
    @SerializedName("notice")
    public String notice;//公告
    /**
     * Neither toCommonInfo converter sets liveCategory, the redpack_num_* texts below, channelId
     * or role. On a converted instance they stay null or 0.
     */
    @SerializedName("live_category")
    public String liveCategory;
    @SerializedName("redpack_goldnum_placeholder")
    public String redpackGoldNumPlaceholder;
    @SerializedName("redpack_num_placeholder")
    public String redpackNumPlaceholder;
    @SerializedName("redpack_remark_placeholder")
    public String redpackRemarkPlaceholder;
    @SerializedName("redpack_num_double")
    public String redpackNumDouble;
    @SerializedName("redpack_num_describe")
    public String redpackNumDescribe;
    @SerializedName("redpack_num_default_describe")
    public String redpackNumDefaultDescribe;
    @SerializedName("channelId")
    public String channelId;
    @SerializedName("role")
    public int role;
}
