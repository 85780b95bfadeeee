package app.blog.model;

public class NewBlogs {
    public int count;
}
