/*
 * Holds the same seat list as VoiceSeatListResponse, but read from the JSON key list instead of
 * data.
 */
package app.live.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VoiceSeatsWrapper {

    @SerializedName("list")
    public List<VoiceSeat> seats;
}
