package io.realm;

import com.dalretec.modellib.data.model.IconInfo;

/**
 * Accessors that TagInfoRealmProxy implements: getKey and setKey for the key string, getIcon and setIcon for the icon link.
 */
public interface TagInfoRealmProxyInterface {
    String getKey();

    void setIcon(IconInfo value);

    IconInfo getIcon();

    void setKey(String value);
}
