package io.realm;

/**
 * Declares three String getters, two String setters and one int getter-setter pair.
 */
public interface ResponseInfoRealmProxyInterface {
    public String H1();
    public void K1(String value);
    public int Ka();
    public void V6(int value);
    public String h1();
    public String u2();
    public void y0(String value);
    public void za(String value);
}
