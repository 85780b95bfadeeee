/*
 * Gson binding for one user's state in a room: a numeric uid and a seat id, plus a nested
 * UserBasic profile.
 */
package app.live.model;

import com.google.gson.annotations.SerializedName;

public class RoomUserState {

    @SerializedName("uid")
    public int uid;

    @SerializedName("voice_id")
    public String voiceId;

    @SerializedName("state")
    public int state;

    @SerializedName("profile")
    public UserBasic profile;

    @SerializedName("ban_speak")
    public int banSpeak;

    /**
     * Read as a JSON boolean, unlike the int flags beside it.
     */
    @SerializedName("isAnchor")
    public boolean isAnchor;
}
