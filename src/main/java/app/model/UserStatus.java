/*
 * Plain Gson holder for a user's status: an int say-hello dot count, goldBalance, hasDoneTask and
 * isVip as strings, and a nested IncomeInfo of five strings read from my_income.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

public class UserStatus {
    /**
     * An int, so it reads 0 when the key is missing.
     */
    @SerializedName("my_say_hello_dot")
    public int mySayHelloDot;/*我的招呼小红点*/

    @SerializedName("gold_balance")
    public String goldBalance;

    @SerializedName("has_done_task")
    public String hasDoneTask;//是否已完任务

    @SerializedName("is_vip")
    public String isVip;

    @SerializedName("my_income")
    public IncomeInfo myIncome;

    public static class IncomeInfo {
        @SerializedName("speed")
        public String speed;

        @SerializedName("shell")
        public String shell;

        @SerializedName("icon")
        public String icon;

        @SerializedName("bg")
        public String bg;

        @SerializedName("evaluation")
        public String evaluation;
    }
}
