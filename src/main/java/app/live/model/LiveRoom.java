/*
 * Gson binding for one room entry that is also a Realm model, so each field is both a JSON key
 * mapping and a stored column.
 */
package app.live.model;

import com.dalretec.modellib.data.model.live.AnchorInfo;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One item of LiveRoomListResponse.rooms; also the live room of a stored user, so it is a Realm
 * model.
 */
public class LiveRoom extends RealmObject {

    @SerializedName("roomid")
    public String roomId;

    @SerializedName("roomname")
    public String roomName;

    @SerializedName("msgroomid")
    public String msgRoomId;

    @SerializedName("userid")
    public String userId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("username")
    public String username;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("pic")
    public String pic;

    @SerializedName("cover")
    public String cover;

    @SerializedName("playurl")
    public String playUrl;

    @SerializedName("live_category")
    public String liveCategory;

    /**
     * usernum and ID are kept as Strings, so Gson stores a numeric JSON value as its text.
     */
    @SerializedName("usernum")
    public String userNumber;

    @SerializedName("ID")
    public String liveId;

    @SerializedName("city")
    public String city;

    @SerializedName("target")
    public String target;

    @Ignore
    @SerializedName("right_icons")
    public List<String> rightIcons;

    @Ignore
    @SerializedName("con_list")
    public List<MicUser> conList;

    @SerializedName("xingguang")
    public AnchorInfo anchorInfo;
}
