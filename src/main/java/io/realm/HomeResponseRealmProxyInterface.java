package io.realm;

import app.model.FloatAd;
import app.model.LiveUser;

/**
 * Accessors for a name, a count, a LiveUser list and a FloatAd link.
 */
public interface HomeResponseRealmProxyInterface {

    String realmGet$tab();
    void realmSet$tab(String name);

    long realmGet$timestamp();
    void realmSet$timestamp(long count);

    RealmList<LiveUser> realmGet$data();
    void realmSet$data(RealmList<LiveUser> items);

    FloatAd realmGet$floatAd();
    void realmSet$floatAd(FloatAd detail);

}
