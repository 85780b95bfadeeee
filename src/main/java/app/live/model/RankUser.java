package app.live.model;

import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.live.AnchorInfo;

import json.JsonKey;

/**
 * Only userid is an identifier here; the day ranking reuses IconInfo.
 */
public class RankUser {

    @JsonKey("userid")
    public String userId;

    @JsonKey("nickname")
    public String nickname;

    @JsonKey("rolename")
    public String roleName;

    @JsonKey("avatar")
    public String avatar;

    @JsonKey("xingguang")
    public AnchorInfo anchorInfo;

    @JsonKey("ranking_day")
    public IconInfo rankingDay;
}
