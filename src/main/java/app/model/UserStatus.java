package app.model;

/**
 * Plain holder of user state. mySayHelloDot reads 0 when never set.
 */
public class UserStatus {
    @z1.c_2("my_say_hello_dot")
    public int mySayHelloDot;/*我的招呼小红点*/

    @z1.c_2("gold_balance")
    public String goldBalance;

    @z1.c_2("has_done_task")
    public String hasDoneTask;//是否已完任务

    @z1.c_2("is_vip")
    public String isVip;

    @z1.c_2("my_income")
    public IncomeInfo myIncome;

    /**
     * Static nested class, so it can be created without a UserStatus instance.
     */
    public static class IncomeInfo {
        @z1.c_2("speed")
        public String speed;

        @z1.c_2("shell")
        public String shell;

        @z1.c_2("icon")
        public String icon;

        @z1.c_2("bg")
        public String bg;

        @z1.c_2("evaluation")
        public String evaluation;
    }
}
