package app.live.model;

import java.util.List;

import json.JsonKey;

public class VoiceSeatListResponse {

    /**
     * The seat list sits directly under "data".
     */
    @JsonKey("data")
    public List<VoiceSeat> seats;
}
