package io.realm;

/**
 * Declares two String getters and two String setters, nothing else.
 */
public interface BeianInfoRealmProxyInterface {
    public String V9();

    public String Y8();

    public void p5(String value);

    public void v6(String value);
}
