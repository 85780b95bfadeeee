package io.realm;

import app.model.FloatAd;
import app.model.LiveUser;

/**
 * Accessors for a name, a count, a LiveUser list and a FloatAd link.
 */
public interface HomeResponseRealmProxyInterface {

    String getName();
    void setName(String name);

    long getCount();
    void setCount(long count);

    RealmList<LiveUser> getItems();
    void setItems(RealmList<LiveUser> items);

    FloatAd getDetail();
    void setDetail(FloatAd detail);

}
