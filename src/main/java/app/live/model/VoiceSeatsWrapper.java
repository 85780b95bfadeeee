package app.live.model;

import java.util.List;

import json.JsonKey;

public class VoiceSeatsWrapper {

    /**
     * Holds the same VoiceSeat items as VoiceSeatListResponse, but under "list" instead of "data".
     */
    @JsonKey("list")
    public List<VoiceSeat> seats;
}
