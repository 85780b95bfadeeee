package io.realm;

/**
 * Accessors that the Realm proxy PayOptionRealmProxy implements.
 */
public interface PayOptionRealmProxyInterface {

    String realmGet$payIcon();
    void realmSet$payIcon(String value);
    String realmGet$payMode();
    void realmSet$payMode(String value);
    String realmGet$payText();
    void realmSet$payText(String value);
    String realmGet$isSelected();
    void realmSet$isSelected(String value);
    int realmGet$itemType();
    void realmSet$itemType(int value);
}
