/*
 * Declares twenty-two properties, each with a realmGet$ and a realmSet$ method: nineteen String
 * properties, the int property data, and two PkUserInfo properties, our and enemy. Getters and
 * setters appear in no grouped order, so a property's pair is often far apart. Model objects are
 * cast to an interface like this one to reach their fields through these accessors, the way
 * BeautyConfigRealmProxy uses its own interface.
 */
package io.realm;

import com.dalretec.modellib.data.model.live.PkUserInfo;

/**
 * Getter and setter pairs for one model: string values, an int (realmGet$data and realmSet$data) and PkUserInfo values.
 * Each setter stores what it is given, and the matching getter returns it.
 */
public interface LiveAdInfoRealmProxyInterface {
    public void realmSet$details(String value);
    public void realmSet$nameColor(String value);
    public void realmSet$rankTop(String value);
    /**
     * enemy and our are the only properties whose values are PkUserInfo objects rather than
     * strings.
     */
    public void realmSet$enemy(PkUserInfo value);
    public void realmSet$rankName(String value);
    public String realmGet$dataColor();
    public PkUserInfo realmGet$our();
    public void realmSet$our(PkUserInfo value);
    public String realmGet$dataNameColor();
    public void realmSet$dataName(String value);
    public void realmSet$resultsColor(String value);
    public String realmGet$rankTopColor();
    public PkUserInfo realmGet$enemy();
    public String realmGet$details();
    public String realmGet$type();
    public void realmSet$rankColor(String value);
    public void realmSet$showTime(String value);
    public String realmGet$detailsColor();
    public String realmGet$results();
    /**
     * data is the one primitive property, so its getter cannot return null the way the String
     * getters can.
     */
    public void realmSet$data(int value);
    public String realmGet$nameColor();
    public void realmSet$name(String value);
    public String realmGet$name();
    public void realmSet$results(String value);
    public String realmGet$rankColor();
    public String realmGet$rankTop();
    public void realmSet$dataNameColor(String value);
    public void realmSet$rankTopColor(String value);
    public String realmGet$endTimeTotal();
    public void realmSet$type(String value);
    public void realmSet$img(String value);
    public String realmGet$showTime();
    public int realmGet$data();
    public void realmSet$endTimeTotal(String value);
    public void realmSet$detailsColor(String value);
    public void realmSet$startTimeTotal(String value);
    public String realmGet$resultsColor();
    public void realmSet$url(String value);
    public void realmSet$dataColor(String value);
    public String realmGet$img();
    public String realmGet$url();
    public String realmGet$rankName();
    public String realmGet$startTimeTotal();
    public String realmGet$dataName();
}
