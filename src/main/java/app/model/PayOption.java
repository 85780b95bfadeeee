/*
 * One payment method in a pay list. It is parsed by Gson, stored in Realm and shown as a row in a
 * multi-type list adapter through MultiItemEntity. itemType is not named in the JSON and starts at
 * 0 from the constructor, so every option uses view type 0 until setItemType changes it. The
 * realmGet$ and realmSet$ methods of PayOptionRealmProxyInterface read and write the same public
 * fields as the plain accessors, so both routes always see the same values.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class PayOption extends RealmObject implements MultiItemEntity, io.realm.PayOptionRealmProxyInterface {
    @SerializedName("pay_mode")
    public String payMode;     // 支付标识
    @SerializedName("pay_text")
    public String payText;     // 文本
    @SerializedName("pay_icon")
    public String payIcon;     // icon
    /**
     * Kept as a String rather than a boolean, so callers compare text to decide which option
     * starts selected.
     */
    @SerializedName("isSelected")
    public String isSelected; //默认支付方式显示选中

    public int itemType;
     /**
      * setItemType and getItemType both pass through the ...Value pair, so the adapter's view type
      * and the stored field are always the same number.
      */
     public void setItemType(int itemType) {
           setItemTypeValue(itemType);
    }

    @Override
    public int getItemType() {
        return getItemTypeValue();
    }

    /**
     * Sets the view type through the same setter the adapter path uses, so a new option reports
     * type 0.
     */
    public PayOption() {
        setItemTypeValue(0);
    }

    public String getPayMode() {
        return this.payMode;
    }

    public String getPayText() {
        return this.payText;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public void setPayText(String payText) {
        this.payText = payText;
    }

    public String getIsSelected() {
        return this.isSelected;
    }

    public void setPayIcon(String payIcon) {
        this.payIcon = payIcon;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setItemTypeValue(int itemType) {
        this.itemType = itemType;
    }
    public int getItemTypeValue() {
        return this.itemType;
    }

    public String getPayIcon() {
        return this.payIcon;
    }

    @Override
    public String realmGet$payIcon() {
        return payIcon;
    }

    @Override
    public void realmSet$payIcon(String value) {
        this.payIcon = value;
    }

    @Override
    public String realmGet$payMode() {
        return payMode;
    }

    @Override
    public void realmSet$payMode(String value) {
        this.payMode = value;
    }

    @Override
    public String realmGet$payText() {
        return payText;
    }

    @Override
    public void realmSet$payText(String value) {
        this.payText = value;
    }

    @Override
    public String realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public void realmSet$isSelected(String value) {
        this.isSelected = value;
    }

    @Override
    public int realmGet$itemType() {
        return itemType;
    }

    @Override
    public void realmSet$itemType(int value) {
        this.itemType = value;
    }
}
