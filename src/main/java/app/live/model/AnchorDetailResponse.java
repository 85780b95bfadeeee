package app.live.model;

import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveShareInfo;

import java.util.List;

import json.JsonKey;

/**
 * The payload sits under "data". It differs from UserDetailResponse mainly in its anchor info,
 * recommendations and userid.
 */
public class AnchorDetailResponse {

    @JsonKey("data")
    public AnchorDetail detail;

    public static class AnchorDetail {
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
         * Here "xingguang" is an AnchorInfo object, unlike the float in UserDetail.
         */
        @JsonKey("xingguang")
        public AnchorInfo anchorInfo;

        @JsonKey("tags")
        public List<IconInfo> tags;

        @JsonKey("isfollow")
        public int followState;

        /**
         * Recommended rooms arrive nested in the anchor detail itself.
         */
        @JsonKey("recommend")
        public List<RecommendedRoom> recommendations;

        @JsonKey("userid")
        public String userId;

        @JsonKey("share")
        public LiveShareInfo share;
    }
}
