package app.model;

public class ExtendInfoBean {
    public String describe;
    public String describeTwo;
    public String describeTwoTarget;
}
