package app.model;

public class UrlInfo {
    public String url;
}
