package app.club.model;

import com.google.gson.annotations.SerializedName;

/**
 * A club room: its ids, the welcome texts, the input hints and the red-packet form texts. The
 * club screens receive it as JSON from the club info screen and keep the hint they get back
 * after each message.
 */
public class ClubDetail {
    @SerializedName("teamid")
    public String teamId;
    @SerializedName("roomid")
    public String roomId;
    @SerializedName("accid")
    public String accid;
    @SerializedName("club_type")
    public String clubType;
    @SerializedName("has_apply")
    public String hasApply;
    @SerializedName("welcome_msg")
    public String welcomeMsg;
    @SerializedName("hint")
    public String hint;
    @SerializedName("barrage_hint")
    public String barrageHint;
    @SerializedName("msg_hint_type")
    public int msgHintType;
    @SerializedName("msg_tip")
    public String msgTip;
    @SerializedName("coin_tip")
    public String coinTip;
    @SerializedName("num_tip")
    public String numTip;
    @SerializedName("content_tip")
    public String contentTip;
    @SerializedName("redpack_num_double")
    public String redpackNumDouble;
    @SerializedName("redpack_num_describe")
    public String redpackNumDescribe;
    @SerializedName("redpack_num_default_describe")
    public String redpackNumDefaultDescribe;
}
