/*
 * Getter and setter pairs for two String fields, href and title, and one SearchTopMenuIcon link,
 * icon.
 */
package io.realm;

import com.dalretec.modellib.data.model.SearchTopMenuIcon;

public interface SearchTopMenuRealmProxyInterface {
    void realmSet$href(String value);

    String realmGet$href();

    SearchTopMenuIcon realmGet$icon();

    void realmSet$title(String value);

    String realmGet$title();

    void realmSet$icon(SearchTopMenuIcon value);
}
