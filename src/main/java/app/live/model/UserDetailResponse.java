/*
 * Gson binding whose data object fills UserDetail, a user profile with counters, tags, follow
 * state and share info. Keys absent from the JSON leave their fields null or 0.
 */
package app.live.model;

import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.live.LiveShareInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserDetailResponse {

    @SerializedName("data")
    public UserDetail detail;

    public static class UserDetail {
        @SerializedName("nickname")
        public String nickname;

        @SerializedName("username")
        public String username;

        @SerializedName("gender")
        public int gender;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("age")
        public String age;

        @SerializedName("address")
        public String address;

        @SerializedName("viplevel")
        public String vipLevel;

        /**
         * timelong, jifen and usernum are kept as Strings, so numeric JSON values arrive as text.
         */
        @SerializedName("timelong")
        public String duration;

        @SerializedName("jifen")
        public String points;

        @SerializedName("usernum")
        public String userNumber;

        /**
         * AnchorDetail reads this xingguang key as an AnchorInfo object, but here it is read as a
         * float, so this type expects a plain number.
         */
        @SerializedName("xingguang")
        public float starValue;

        @SerializedName("tags")
        public List<IconInfo> tags;

        @SerializedName("isfollow")
        public int followState;

        @SerializedName("share")
        public LiveShareInfo share;
    }
}
