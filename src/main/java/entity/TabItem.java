package entity;

/**
 * A tab of the invite screen.
 */
public class TabItem {
    public int type;
    public String title;

    public TabItem(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
