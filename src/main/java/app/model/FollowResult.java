/*
 * Gson holder pairing one userinfo summary with a list of UserSummary entries read from the list
 * key.
 */
package app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FollowResult {

    @SerializedName("userinfo")
    public UserSummary userInfo;

    @SerializedName("list")
    public List<UserSummary> users;

}
