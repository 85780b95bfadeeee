package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A coin package of the charge list (products of the start config). payModes lists the pay ids
 * the package accepts; recommended is "1" for the package chosen first. itemType 0 is a plain
 * coin row.
 */
public class CoinItem extends RealmObject implements MultiItemEntity {
    @SerializedName("id")
    public String id;
    @SerializedName("num")
    public String num;
    @SerializedName("tip")
    public String tip;
    @SerializedName("price")
    public String price;
    @SerializedName("icon")
    public String iconUrl;
    @SerializedName("recommend")
    public String recommended;
    @SerializedName("paymode")
    public String payModes;
    @SerializedName("item_type")
    public int itemType;

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getTip() {
        return tip;
    }

    public String getPrice() {
        return price;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRecommended() {
        return recommended;
    }

    public String getPayModes() {
        return payModes;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
