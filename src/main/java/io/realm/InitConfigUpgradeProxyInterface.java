package io.realm;

/**
 * Accessors that the Realm proxy InitConfigUpgradeProxy implements.
 */
public interface InitConfigUpgradeProxyInterface {

    int getCount();
    void setCount(int value);
    String getFooter();
    void setFooter(String value);
    String getCaption();
    void setCaption(String value);
    String getBody();
    void setBody(String value);
    String getHeader();
    void setHeader(String value);
}
