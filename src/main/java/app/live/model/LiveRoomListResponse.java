package app.live.model;

import java.util.List;

import json.JsonKey;

public class LiveRoomListResponse {

    /**
     * Here "data" is a JSON array, not an object.
     */
    @JsonKey("data")
    public List<LiveRoom> rooms;
}
