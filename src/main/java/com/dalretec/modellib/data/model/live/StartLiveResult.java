/*
 * Wraps the data object returned when a broadcast starts and can convert it into a LiveCommonInfo.
 */
package com.dalretec.modellib.data.model.live;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 发起直播
 */
public class StartLiveResult implements Serializable {

    @SerializedName("data")
    public StartLiveInfo info;

    public static class StartLiveInfo implements Serializable {
        @SerializedName("msgroomid")
        public String msgRoomId;
        @SerializedName("roomid")
        public String roomId;
        /**
         * The only address in this reply; toCommonInfo uses it for both the push and play URLs.
         */
        @SerializedName("pushaddr")
        public String pushAddr;
        @SerializedName("ID")
        public String id;
        @SerializedName("notice")
        public String notice;// 公告
        @SerializedName("redpack_goldnum_placeholder")
        public String redpackGoldNumPlaceholder;
        @SerializedName("redpack_num_placeholder")
        public String redpackNumPlaceholder;
        @SerializedName("redpack_remark_placeholder")
        public String redpackRemarkPlaceholder;
        @SerializedName("share")
        public LiveShareInfo share;

        /**
         * Returns null for null input. The chained assignment gives pushUrl and playUrl the same
         * pushAddr value. username, nickname, avatar and userId stay null, isFollow stays 0, and
         * share is not carried over.
         */
        public static LiveCommonInfo toCommonInfo(StartLiveInfo info) {
            if (info == null) {
                return null;
            }
            LiveCommonInfo commonInfo = new LiveCommonInfo();
            commonInfo.id = info.id;
            commonInfo.msgRoomId = info.msgRoomId;
            commonInfo.roomId = info.roomId;
            commonInfo.notice = info.notice;
            commonInfo.redpackGoldNumPlaceholder = info.redpackGoldNumPlaceholder;
            commonInfo.redpackNumPlaceholder = info.redpackNumPlaceholder;
            commonInfo.redpackRemarkPlaceholder = info.redpackRemarkPlaceholder;
            commonInfo.pushUrl = commonInfo.playUrl = info.pushAddr;
            return commonInfo;
        }

    }

}
