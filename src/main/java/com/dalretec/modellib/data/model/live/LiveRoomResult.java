/*
 * Wraps a room lookup's data object in LiveRoomInfo and can reduce it to a LiveCommonInfo.
 * LiveRoomInfo carries the host, stream URLs, anchor level, ad or PK block, red packets, share
 * data, rankings and three seat lists. toCommonInfo copies only some of the fields the two classes
 * share.
 */
package com.dalretec.modellib.data.model.live;

import app.live.model.RankUser;
import app.live.model.RoomUserState;

import com.dalretec.modellib.data.model.UserUpdateResp;


import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 房间信息
 */
public class LiveRoomResult implements Serializable {

    @SerializedName("data")
    public LiveRoomInfo info;

    /**
     * Returns null for a null room; otherwise it assigns fourteen fields across. liveCategory and
     * role exist in both classes but are not copied, so on the result they stay null and 0.
     */
    public static LiveCommonInfo toCommonInfo(LiveRoomInfo roomInfo) {
        if (roomInfo == null) {
            return null;
        }
        LiveCommonInfo commonInfo = new LiveCommonInfo();
        commonInfo.avatar = roomInfo.avatar;
        commonInfo.nickname = roomInfo.nickname;
        commonInfo.userId = roomInfo.userId;
        commonInfo.username = roomInfo.username;
        commonInfo.isFollow = roomInfo.isFollow;
        commonInfo.id = roomInfo.id;
        commonInfo.msgRoomId = roomInfo.msgRoomId;
        commonInfo.roomId = roomInfo.roomId;
        commonInfo.notice = roomInfo.notice;
        commonInfo.redpackGoldNumPlaceholder = roomInfo.redpackGoldNumPlaceholder;
        commonInfo.redpackNumPlaceholder = roomInfo.redpackNumPlaceholder;
        commonInfo.redpackRemarkPlaceholder = roomInfo.redpackRemarkPlaceholder;
        commonInfo.playUrl = roomInfo.playUrl;
        commonInfo.pushUrl = roomInfo.pushUrl;
        return commonInfo;
    }

    public static class LiveRoomInfo implements Serializable {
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
        @SerializedName("isfollow")
        public int isFollow;
        @SerializedName("ID")
        public String id;
        @SerializedName("msgroomname")
        public String msgRoomName;
        @SerializedName("msgroomid")
        public String msgRoomId;
        @SerializedName("roomid")
        public String roomId;
        @SerializedName("pic")
        public String pic;
        @SerializedName("notice")
        public String notice;//公告
        @SerializedName("charm")
        public String charm;//魅力
        @SerializedName("status")
        public String status;
        @SerializedName("live_category")
        public String liveCategory;
        /**
         * The xingguang object is parsed into AnchorInfo.
         */
        @SerializedName("xingguang")
        public AnchorInfo anchorInfo;
        /**
         * The activity object, which may describe either an ad or a PK panel.
         */
        @SerializedName("activity")
        public LiveAdInfo liveAd;// 广告
        /**
         * The head count, kept as a string and not parsed here.
         */
        @SerializedName("usernum")
        public String userNum;// 人数
        @SerializedName("packets")
        public List<UserUpdateResp.Redpacket> packets;
        /**
         * Arrives separately from the packets list, so each is read exactly as sent.
         */
        @SerializedName("ispackets")
        public int isPackets;

        @SerializedName("voice_id")
        public String voiceId;

        @SerializedName("redpack_goldnum_placeholder")
        public String redpackGoldNumPlaceholder;
        @SerializedName("redpack_num_placeholder")
        public String redpackNumPlaceholder;
        @SerializedName("redpack_remark_placeholder")
        public String redpackRemarkPlaceholder;
        @SerializedName("role")
        public int role;
        @SerializedName("share")
        public LiveShareInfo share;

        @SerializedName("list")
        public List<RankUser> list;

        @SerializedName("icons")
        public List<String> icons;

        /**
         * upAudio and upVideo are int flags that stay 0 when their keys are absent.
         */
        @SerializedName("up_audio")
        public int upAudio;
        @SerializedName("up_video")
        public int upVideo;

        /**
         * The three RoomUserState lists come from fixed_location, vip_seats and host_location.
         * Each stays null when its key is absent.
         */
        @SuppressWarnings("all")
        @SerializedName("fixed_location")
        public List<RoomUserState> publicChatUsers;
        @SerializedName("shake")
        public int shake;

        @SerializedName("live_connection")
        public int liveConnection; //是否开启粉丝连麦

        @SuppressWarnings("all")
        @SerializedName("vip_seats")
        public List<RoomUserState> fansWithBabay;

        @SuppressWarnings("all")//主持人坐席
        @SerializedName("host_location")
        public List<RoomUserState> hostChatUsers;

    }
}
