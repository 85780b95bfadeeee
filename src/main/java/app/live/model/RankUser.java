/*
 * Gson binding for one ranked user entry: profile text fields, an AnchorInfo under xingguang and
 * an IconInfo under ranking_day.
 */
package app.live.model;

import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.live.AnchorInfo;

import com.google.gson.annotations.SerializedName;

public class RankUser {

    @SerializedName("userid")
    public String userId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("rolename")
    public String roleName;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("xingguang")
    public AnchorInfo anchorInfo;

    @SerializedName("ranking_day")
    public IconInfo rankingDay;
}
