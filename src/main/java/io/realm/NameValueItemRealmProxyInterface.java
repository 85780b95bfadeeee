package io.realm;

/**
 * Accessors for the "name", "value" and "copy" columns. NameValueItemRealmProxy implements them.
 */
@SuppressWarnings("unused")
public interface NameValueItemRealmProxyInterface {
    public String Qa();
    public void Y(String value);
    public void Zb(String copy);
    public void a(String name);
    public String b();
    public String y();
}
