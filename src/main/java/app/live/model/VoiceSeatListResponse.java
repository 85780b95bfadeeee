/*
 * Gson binding that reads a seat list from the top-level data key; VoiceSeatsWrapper reads the
 * same element type from list.
 */
package app.live.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VoiceSeatListResponse {

    @SerializedName("data")
    public List<VoiceSeat> seats;
}
