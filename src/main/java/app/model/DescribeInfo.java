package app.model;

/**
 * Plain holder of description texts, not stored in Realm.
 */
public class DescribeInfo {
    @z1.c_2("describe")
    public String describe;
    @z1.c_2("describe_two")
    public String describeTwo;
    @z1.c_2("describe_two_target")
    public String describeTwoTarget;
}
