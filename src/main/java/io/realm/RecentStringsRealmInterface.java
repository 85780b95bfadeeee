package io.realm;

/**
 * Accessors that the Realm proxy PlistRealmProxy implements.
 */
public interface RecentStringsRealmInterface {

    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$userid();
    void realmSet$userid(String value);
    String realmGet$description();
    void realmSet$description(String value);
    String realmGet$src();
    void realmSet$src(String value);
    String realmGet$weight();
    void realmSet$weight(String value);
    String realmGet$status();
    void realmSet$status(String value);
    String realmGet$createDate();
    void realmSet$createDate(String value);
    String realmGet$isSelf();
    void realmSet$isSelf(String value);
    String realmGet$avatarVideo();
    void realmSet$avatarVideo(String value);
    String realmGet$avatar();
    void realmSet$avatar(String value);
}
