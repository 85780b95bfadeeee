package app.model;

/**
 * A link returned by the server.
 */
public class UrlInfo {
    public String url;
}
