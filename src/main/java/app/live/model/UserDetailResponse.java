package app.live.model;

import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.live.LiveShareInfo;

import java.util.List;

import json.JsonKey;

/**
 * The payload sits under the "data" key as a single object.
 */
public class UserDetailResponse {

    @JsonKey("data")
    public UserDetail detail;

    public static class UserDetail {
        @JsonKey("nickname")
        public String nickname;

        @JsonKey("username")
        public String username;

        @JsonKey("gender")
        public int gender;

        @JsonKey("avatar")
        public String avatar;

        @JsonKey("age")
        public String age;

        @JsonKey("address")
        public String address;

        @JsonKey("viplevel")
        public String vipLevel;

        /**
         * "timelong" is mapped to duration and kept as a String.
         */
        @JsonKey("timelong")
        public String duration;

        @JsonKey("jifen")
        public String points;

        @JsonKey("usernum")
        public String userNumber;

        /**
         * Here "xingguang" is read as a plain float, while AnchorDetail and the live models map
         * the same key to an AnchorInfo object.
         */
        @JsonKey("xingguang")
        public float starValue;

        @JsonKey("tags")
        public List<IconInfo> tags;

        @JsonKey("isfollow")
        public int followState;

        @JsonKey("share")
        public LiveShareInfo share;
    }
}
