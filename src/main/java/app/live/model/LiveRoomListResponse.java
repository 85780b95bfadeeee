/*
 * Gson binding whose data array becomes a list of LiveRoom; a missing key leaves rooms null.
 */
package app.live.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LiveRoomListResponse {

    @SerializedName("data")
    public List<LiveRoom> rooms;
}
