/*
 * Gson binding for one voice seat: the seat id, a connection flag, the occupant's profile and
 * tags, and two Badge objects.
 */
package app.live.model;

import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.live.AnchorInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VoiceSeat {

    @SerializedName("voice_id")
    public String voiceId;

    /**
     * isconnection arrives as an int code, and its values are not interpreted in this type.
     */
    @SerializedName("isconnection")
    public int isConnection;

    @SerializedName("userid")
    public String userId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("gender")
    public int gender;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("age")
    public String age;

    @SerializedName("xingguang")
    public AnchorInfo anchorInfo;

    @SerializedName("giftgold")
    public String giftGold;

    @SerializedName("tags")
    public List<IconInfo> tags;

    /**
     * tuhao and charm share the Badge shape, each with an icon, a small icon, a value, a level and
     * a name.
     */
    @SerializedName("tuhao")
    public Badge richBadge;

    @SerializedName("charm")
    public Badge charmBadge;
}
