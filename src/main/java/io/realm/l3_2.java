package io.realm;

import app.model.ProductItem;

/**
 * Getter and setter for a RealmList of ProductItem.
 */
public interface l3_2 {
    void h4(RealmList<ProductItem> value);

    RealmList<ProductItem> o0();
}
