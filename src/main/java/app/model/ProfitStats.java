/*
 * Gson model grouping four RewardItem figures: received gifts, charm, talk time and shell profit.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

public class ProfitStats {
    @SerializedName("received_gift")
    public RewardItem receivedGift;

    @SerializedName("get_charm")
    public RewardItem charm;

    @SerializedName("talk_time")
    public RewardItem talkTime;

    @SerializedName("shell_profit")
    public RewardItem shellProfit;
}
