/*
 * Gson model for one statistic: a number, its text and a reward text, all as strings.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

public class RewardItem {
    @SerializedName( "number" )
    public String number;
    @SerializedName( "text" )
    public String text;
    @SerializedName( "reward_text" )
    public String rewardText;
}
