package app.live.model;

import json.JsonKey;

/**
 * One entry of LiveRoom.conList, with only the id and avatar mapped.
 */
public class MicUser {

    @JsonKey("userid")
    public String userId;

    @JsonKey("avatar")
    public String avatar;
}
