package app.live.model;

import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.live.AnchorInfo;

import java.util.List;

import json.JsonKey;

public class VoiceSeat {

    @JsonKey("voice_id")
    public String voiceId;

    /**
     * isconnection is an int, not a boolean, and gender is an int too.
     */
    @JsonKey("isconnection")
    public int isConnection;

    @JsonKey("userid")
    public String userId;

    @JsonKey("nickname")
    public String nickname;

    @JsonKey("gender")
    public int gender;

    @JsonKey("avatar")
    public String avatar;

    @JsonKey("age")
    public String age;

    @JsonKey("xingguang")
    public AnchorInfo anchorInfo;

    @JsonKey("giftgold")
    public String giftGold;

    @JsonKey("tags")
    public List<IconInfo> tags;

    /**
     * tuhao and charm share the Badge shape.
     */
    @JsonKey("tuhao")
    public Badge richBadge;

    @JsonKey("charm")
    public Badge charmBadge;
}
