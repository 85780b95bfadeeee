package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The quick-charge product list (Realm table "QuickListResult"), read from the key data.
 */
public class ProductList extends RealmObject {
    @SerializedName("data")
    public RealmList<ProductItem> items;

    public RealmList<ProductItem> getItems() {
        return items;
    }

    public void setItems(RealmList<ProductItem> items) {
        this.items = items;
    }
}
