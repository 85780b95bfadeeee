/*
 * Declares fifteen String properties, each as a getter directly followed by its setter; unlike the
 * neighbouring interfaces, the names use plain get and set with no realmGet$ or realmSet$ prefix.
 */
package io.realm;

public interface ProductItemRealmProxyInterface {
    public String getId();

    public void setId(String value);

    public String getIcon();

    public void setIcon(String value);

    public String getAppstoreBuyId();

    public void setAppstoreBuyId(String value);

    public String getPayModes();

    public void setPayModes(String value);

    public String getTitle();

    public void setTitle(String value);

    public String getTitleColor();

    public void setTitleColor(String value);

    public String getSubtitle();

    public void setSubtitle(String value);

    public String getSubtitleColor();

    public void setSubtitleColor(String value);

    public String getDescription();

    public void setDescription(String value);

    /**
     * price is a String here, separate from priceText, so no numeric form of the price is
     * declared.
     */
    public String getPrice();

    public void setPrice(String value);

    public String getPriceText();

    public void setPriceText(String value);

    public String getCurrency();

    public void setCurrency(String value);

    public String getTarget();

    public void setTarget(String value);

    public String getCouId();

    public void setCouId(String value);

    public String getUsable();

    public void setUsable(String value);
}
