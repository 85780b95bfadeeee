/*
 * Declares getter and setter pairs for four stored fields: tab, timestamp, a list of LiveUser and
 * a FloatAd.
 */
package io.realm;

import app.model.FloatAd;
import app.model.LiveUser;

public interface HomeResponseRealmProxyInterface {

    String realmGet$tab();
    void realmSet$tab(String tab);

    long realmGet$timestamp();
    void realmSet$timestamp(long timestamp);

    RealmList<LiveUser> realmGet$data();
    void realmSet$data(RealmList<LiveUser> data);

    FloatAd realmGet$floatAd();
    void realmSet$floatAd(FloatAd floatAd);

}
