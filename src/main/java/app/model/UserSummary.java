/*
 * Gson holder for a user summary whose gender arrives as a String and isoptimal as an int; the
 * other values, goldnum included, are kept as strings.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserSummary {

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("userid")
    public String userId;

    @SerializedName("gender")
    public String gender;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("remark")
    public String remark;

    @SerializedName("pactext")
    public String pacText;

    @SerializedName("description")
    public String description;

    /**
     * isOptimal stays 0 when the key is missing.
     */
    @SerializedName("isoptimal")
    public int isOptimal;
    @SerializedName("updatetime")
    public String updateTime;

    @SerializedName("goldnum")
    public String goldNum;

}
