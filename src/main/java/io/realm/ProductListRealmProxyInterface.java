/*
 * Get and set for one RealmList of ProductItem elements.
 */
package io.realm;

import app.model.ProductItem;

public interface ProductListRealmProxyInterface {
    void setItems(RealmList<ProductItem> value);

    RealmList<ProductItem> getItems();
}
