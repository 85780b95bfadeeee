/*
 * Getter and setter pairs for the string fields isSelf, status and url and the int fields height
 * and width.
 */
package io.realm;

public interface IconInfoRealmProxyInterface {
    void realmSet$isSelf(String value);

    String realmGet$isSelf();

    void realmSet$status(String value);

    void realmSet$height(int value);

    void realmSet$width(int value);

    int realmGet$height();

    int realmGet$width();

    String realmGet$status();

    void realmSet$url(String value);

    String realmGet$url();
}
