package app.live.model;

import com.dalretec.modellib.data.model.live.AnchorInfo;

import java.util.List;

import json.JsonKey;

/**
 * One item of LiveRoomListResponse.rooms.
 */
public class LiveRoom {

    @JsonKey("roomid")
    public String roomId;

    @JsonKey("roomname")
    public String roomName;

    /**
     * msgroomid is a separate identifier from roomid.
     */
    @JsonKey("msgroomid")
    public String msgRoomId;

    @JsonKey("userid")
    public String userId;

    @JsonKey("nickname")
    public String nickname;

    @JsonKey("username")
    public String username;

    @JsonKey("avatar")
    public String avatar;

    @JsonKey("pic")
    public String pic;

    @JsonKey("cover")
    public String cover;

    @JsonKey("playurl")
    public String playUrl;

    @JsonKey("live_category")
    public String liveCategory;

    @JsonKey("usernum")
    public String userNumber;

    /**
     * The uppercase "ID" key maps to liveId and is distinct from roomId.
     */
    @JsonKey("ID")
    public String liveId;

    @JsonKey("city")
    public String city;

    @JsonKey("target")
    public String target;

    /**
     * right_icons is a list of plain strings, not IconInfo objects.
     */
    @JsonKey("right_icons")
    public List<String> rightIcons;

    @JsonKey("con_list")
    public List<MicUser> conList;

    /**
     * "xingguang" is read as an AnchorInfo object here.
     */
    @JsonKey("xingguang")
    public AnchorInfo anchorInfo;
}
