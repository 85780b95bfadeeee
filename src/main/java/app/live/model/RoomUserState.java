package app.live.model;

import json.JsonKey;

public class RoomUserState {

    /**
     * uid is numeric here, unlike the String userid used by the other models.
     */
    @JsonKey("uid")
    public int uid;

    @JsonKey("voice_id")
    public String voiceId;

    @JsonKey("state")
    public int state;

    @JsonKey("profile")
    public UserBasic profile;

    @JsonKey("ban_speak")
    public int banSpeak;

    /**
     * The camelCase "isAnchor" key is read as a boolean.
     */
    @JsonKey("isAnchor")
    public boolean isAnchor;
}
