package app.model;

public class HistoryItem {

    @z1.c_2("title")
    public String title;
    @z1.c_2("id")
    public String id;
    @z1.c_2("name")
    public String name;
    /**
     * index and selected have no annotation, unlike the other fields.
     */
    public int index;
    public boolean selected;
}
