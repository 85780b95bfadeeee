package app.model;

/**
 * Plain holder of an image source and its link, not stored in Realm.
 */
public class ImageLink {
    @z1.c_2("id")
    public String id;

    @z1.c_2("src")
    public String src;

    @z1.c_2("href")
    public String href;
}
