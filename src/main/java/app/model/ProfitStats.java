package app.model;

/**
 * All four statistics share the RewardItem shape.
 */
public class ProfitStats {
    @z1.c_2("received_gift")
    public RewardItem receivedGift;

    @z1.c_2("get_charm")
    public RewardItem charm;

    @z1.c_2("talk_time")
    public RewardItem talkTime;

    @z1.c_2("shell_profit")
    public RewardItem shellProfit;
}
