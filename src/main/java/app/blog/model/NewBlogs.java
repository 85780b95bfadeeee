package app.blog.model;

/**
 * How many new posts the followed users wrote.
 */
public class NewBlogs {
    public int count;
}
