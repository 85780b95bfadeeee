package io.realm;

/**
 * Declares paired getters and setters for four string fields, dataColor, userId, nicknameColor and
 * nickname, and one int field named value.
 */
public interface PkUserInfoRealmProxyInterface {
    public String realmGet$dataColor();

    public void realmSet$value(int value);

    public String realmGet$userId();

    public void realmSet$userId(String value);

    public void realmSet$nicknameColor(String value);

    public String realmGet$nicknameColor();

    public int realmGet$value();

    public void realmSet$dataColor(String value);

    public void realmSet$nickname(String value);

    public String realmGet$nickname();
}
