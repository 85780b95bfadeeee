package io.realm;

import com.dalretec.modellib.data.model.SearchTopMenuIcon;

/**
 * Accessors for two String fields and one SearchTopMenuIcon link.
 */
public interface SearchTopMenuRealmProxyInterface {
    void D1(String value);

    String W1();

    SearchTopMenuIcon c();

    void i(String value);

    String j();

    void yb(SearchTopMenuIcon value);
}
