/*
 * Gson binding for one con_list element of LiveRoom, holding a user id and an avatar.
 */
package app.live.model;

import com.google.gson.annotations.SerializedName;

public class MicUser {

    @SerializedName("userid")
    public String userId;

    @SerializedName("avatar")
    public String avatar;
}
