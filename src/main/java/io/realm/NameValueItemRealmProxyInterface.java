package io.realm;

/**
 * Accessors for the "name", "value" and "copy" columns. NameValueItemRealmProxy implements them.
 */
@SuppressWarnings("unused")
public interface NameValueItemRealmProxyInterface {
    public String realmGet$copy();
    public void realmSet$value(String value);
    public void realmSet$copy(String copy);
    public void realmSet$name(String name);
    public String realmGet$name();
    public String realmGet$value();
}
