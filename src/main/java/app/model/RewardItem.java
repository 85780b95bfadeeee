package app.model;

public class RewardItem {
    /**
     * number is held as a String, not parsed.
     */
    @z1.c_2( "number" )
    public String number;
    @z1.c_2( "text" )
    public String text;
    @z1.c_2( "reward_text" )
    public String rewardText;
}
