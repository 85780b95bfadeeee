package io.realm;

/**
 * Declares only String getters and single-argument String setters.
 */
public interface InitConfig_ScreenshotRealmProxyInterface {
    public String N9();

    public String B7();

    public String j7();

    public void b7(String str);

    public String O1();

    public String fd();

    public void Mc(String str);

    public void v3(String str);

    public void q7(String str);

    public void h2(String str);

    public String q();

    public void G(String str);
}
