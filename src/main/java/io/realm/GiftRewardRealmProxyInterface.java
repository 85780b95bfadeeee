/*
 * Declares realmGet$ and realmSet$ pairs for seven fields of a model; gold is the only int field,
 * and the other six are String.
 */
package io.realm;

public interface GiftRewardRealmProxyInterface {
    public String realmGet$giftId();

    public String realmGet$sign();

    public String realmGet$newImg();

    public String realmGet$style();

    public String realmGet$image();

    public void realmSet$giftId(String str);

    public void realmSet$style(String str);

    public void realmSet$winning(String str);

    public void realmSet$sign(String str);

    public String realmGet$winning();

    public void realmSet$newImg(String str);

    public void realmSet$image(String str);

    public int realmGet$gold();

    public void realmSet$gold(int i);
}
