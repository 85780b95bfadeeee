package app.model;

/**
 * Earnings texts of a profile and the link of the second one.
 */
public class ExtendInfoBean {
    public String describe;
    public String describeTwo;
    public String describeTwoTarget;
}
