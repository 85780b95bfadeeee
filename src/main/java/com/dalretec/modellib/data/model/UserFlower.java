/*
 * Records a flower id, a long timestamp and an enabled flag as a Realm object, with no Gson
 * binding. FlowerPopInfo matches entries by flowerId and uses copyFrom to overwrite a stored entry
 * in place.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.UserFlowerRealmProxyInterface;

import java.io.Serializable;

public class UserFlower extends RealmObject implements Serializable, UserFlowerRealmProxyInterface {

    public String flowerId;

    public long timestamp;

    public boolean enabled;

    /**
     * New instances start enabled, so a flower stays active unless setEnabled(false) is called.
     */
    public UserFlower() {
        realmSet$enabled(true);
    }

    /**
     * Copies all three values, flowerId included, through the realmSet$ methods, so a managed
     * target writes them to the database. The source is only read.
     */
    public void copyFrom(UserFlower userFlower) {
        realmSet$flowerId(userFlower.realmGet$flowerId());
        realmSet$timestamp(userFlower.realmGet$timestamp());
        realmSet$enabled(userFlower.realmGet$enabled());
    }

    @Override
    public void realmSet$flowerId(String value) {
        flowerId = value;
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String realmGet$flowerId() {
        return flowerId;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    /**
     * Sets flowerId, the key that FlowerPopInfo matches on.
     */
    public void setLabel(String flowerId) {
        realmSet$flowerId(flowerId);
    }

    public void setEnabled(boolean enabled) {
        realmSet$enabled(enabled);
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }
}
