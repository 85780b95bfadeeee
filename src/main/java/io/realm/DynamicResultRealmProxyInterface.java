package io.realm;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;

/**
 * Accessors that the Realm proxy DynamicResultRealmProxy implements.
 */
public interface DynamicResultRealmProxyInterface {

    String getTab();
    void setTab(String value);
    RealmList<DynamicModel> getDynamicList();
    void setDynamicList(RealmList<DynamicModel> value);
}
