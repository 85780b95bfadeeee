/*
 * Declares getters and setters for two string fields, bUrl and num.
 */
package io.realm;

public interface BeianInfoRealmProxyInterface {
    public String realmGet$bUrl();

    public String realmGet$num();

    public void realmSet$bUrl(String value);

    public void realmSet$num(String value);
}
