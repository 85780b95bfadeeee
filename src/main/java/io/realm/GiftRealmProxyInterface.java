/*
 * Declares typed accessors for a model with twenty-one fields, each with a realmGet$ getter and a
 * realmSet$ setter of the same type. Only price and multiAmount are int; every other field is
 * String.
 */
package io.realm;

/**
 * Getters and setters are not grouped by field, so a field's pair can sit far apart; adding a
 * field means declaring both halves.
 */
public interface GiftRealmProxyInterface {
    public int realmGet$price();

    public String realmGet$name();

    public String realmGet$specialZipMd5();

    public int realmGet$multiAmount();

    public void realmSet$image(String str);

    public String realmGet$tips();

    /**
     * frameNum and number are declared String, not int, so their setters accept any text.
     */
    public String realmGet$frameNum();

    public String realmGet$number();

    public void realmSet$price(int i);

    public void realmSet$bid(String str);

    public String realmGet$specialZip();

    public void realmSet$tag(String str);

    public void realmSet$multi(String str);

    public String realmGet$tag();

    public void realmSet$frameZip(String str);

    public String realmGet$frameZipMd5();

    public String realmGet$frameZip();

    public void realmSet$frameZipMd5(String str);

    public String realmGet$bid();

    public void realmSet$multiAmount(int i);

    public void realmSet$tips(String str);

    public String realmGet$extra();

    public String realmGet$desc();

    public String realmGet$multi();

    public String realmGet$giftType();

    public void realmSet$desc(String str);

    public void realmSet$animType(String str);

    public void realmSet$frameNum(String str);

    public void realmSet$specialZip(String str);

    public String realmGet$animType();

    public String realmGet$image();

    public String realmGet$type();

    public String realmGet$kesong();

    public void realmSet$specialZipMd5(String str);

    public String realmGet$giftId();

    public void realmSet$extra(String str);

    public void realmSet$giftType(String str);

    public void realmSet$kesong(String str);

    public void realmSet$giftId(String str);

    public void realmSet$number(String str);

    public void realmSet$type(String str);

    public void realmSet$name(String str);
}
