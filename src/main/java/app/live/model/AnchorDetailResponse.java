/*
 * Gson binding for a response whose data object is read into the nested AnchorDetail. A key absent
 * from the JSON leaves its field null or 0.
 */
package app.live.model;

import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveShareInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AnchorDetailResponse {

    @SerializedName("data")
    public AnchorDetail detail;

    public static class AnchorDetail {
        @SerializedName("nickname")
        public String nickname;

        @SerializedName("username")
        public String username;

        /**
         * Held as int, so Gson needs a JSON number or numeric string here; RecommendedRoom keeps
         * the same key as a String.
         */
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
         * The xingguang object is read as AnchorInfo; UserDetail reads the same key as a float.
         */
        @SerializedName("xingguang")
        public AnchorInfo anchorInfo;

        @SerializedName("tags")
        public List<IconInfo> tags;

        /**
         * isfollow arrives as an int code, and its values are not interpreted in this type.
         */
        @SerializedName("isfollow")
        public int followState;

        /**
         * Each recommend element is parsed into a RecommendedRoom.
         */
        @SerializedName("recommend")
        public List<RecommendedRoom> recommendations;

        @SerializedName("userid")
        public String userId;

        @SerializedName("share")
        public LiveShareInfo share;
    }
}
