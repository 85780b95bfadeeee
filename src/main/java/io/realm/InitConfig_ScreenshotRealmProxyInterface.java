/*
 * Declares realmGet$ and realmSet$ pairs for six String fields of a model, with each getter and
 * its setter placed in no fixed order.
 */
package io.realm;

public interface InitConfig_ScreenshotRealmProxyInterface {
    public String realmGet$frequencyBefore();

    public String realmGet$before();

    public String realmGet$frequency();

    public void realmSet$frequencyBefore(String str);

    public String realmGet$addr();

    public String realmGet$noReporting();

    public void realmSet$noReporting(String str);

    public void realmSet$frequency(String str);

    public void realmSet$before(String str);

    public void realmSet$addr(String str);

    public String realmGet$status();

    public void realmSet$status(String str);
}
