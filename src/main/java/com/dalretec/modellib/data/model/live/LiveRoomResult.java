package com.dalretec.modellib.data.model.live;

import app.live.model.RankUser;
import app.live.model.RoomUserState;

import com.dalretec.modellib.data.model.UserUpdateResp;

import seat.FixedSeat;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

/**
 * 房间信息
 */
public class LiveRoomResult implements Serializable {

    @JsonKey("data")
    public LiveRoomInfo info;

    /**
     * Returns null for null input. Copies identity, follow state, room ids, notice, the three
     * redpack placeholders and both stream URLs. Anchor level, ad, seats, share, role and
     * liveCategory are not carried into LiveCommonInfo.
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

    /**
     * Full room payload from "data". It holds the LiveCommonInfo fields plus msgRoomName, pic,
     * charm, status, seat lists, rankings and share info.
     */
    public static class LiveRoomInfo implements Serializable {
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
        @JsonKey("msgroomname")
        public String msgRoomName;
        @JsonKey("msgroomid")
        public String msgRoomId;
        @JsonKey("roomid")
        public String roomId;
        @JsonKey("pic")
        public String pic;
        @JsonKey("notice")
        public String notice;//公告
        @JsonKey("charm")
        public String charm;//魅力
        @JsonKey("status")
        public String status;
        @JsonKey("live_category")
        public String liveCategory;
        /**
         * Several fields differ from their JSON keys: anchorInfo from "xingguang", liveAd from
         * "activity", publicChatUsers from "fixed_location", fansWithBabay from "vip_seats",
         * hostChatUsers from "host_location". The annotation, not the field name, decides which
         * value is read.
         */
        @JsonKey("xingguang")
        public AnchorInfo anchorInfo;
        @JsonKey("activity")
        public LiveAdInfo liveAd;// 广告
        /**
         * userNum and charm are strings, not numbers, so callers convert them before any
         * arithmetic.
         */
        @JsonKey("usernum")
        public String userNum;// 人数
        @JsonKey("packets")
        public List<UserUpdateResp.Redpacket> packets;
        @JsonKey("ispackets")
        public int isPackets;

        @JsonKey("voice_id")
        public String voiceId;

        @JsonKey("redpack_goldnum_placeholder")
        public String redpackGoldNumPlaceholder;
        @JsonKey("redpack_num_placeholder")
        public String redpackNumPlaceholder;
        @JsonKey("redpack_remark_placeholder")
        public String redpackRemarkPlaceholder;
        @JsonKey("role")
        public int role;
        @JsonKey("share")
        public LiveShareInfo share;

        @JsonKey("list")
        public List<RankUser> list;

        @JsonKey("icons")
        public List<String> icons;

        @JsonKey("up_audio")
        public int upAudio;
        @JsonKey("up_video")
        public int upVideo;

        @SuppressWarnings("all")
        @JsonKey("fixed_location")
        public List<FixedSeat> publicChatUsers;
        @JsonKey("shake")
        public int shake;

        @JsonKey("live_connection")
        public int liveConnection; //是否开启粉丝连麦

        @SuppressWarnings("all")
        @JsonKey("vip_seats")
        public List<RoomUserState> fansWithBabay;

        @SuppressWarnings("all")//主持人坐席
        @JsonKey("host_location")
        public List<host.HostSeat> hostChatUsers;

    }
}
