package entity;

public class TabItem {
    public int type;
    public String title;
}
