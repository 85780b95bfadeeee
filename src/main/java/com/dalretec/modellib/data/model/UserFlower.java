package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.UserFlowerRealmProxyInterface;

import java.io.Serializable;

public class UserFlower extends RealmObject implements Serializable, UserFlowerRealmProxyInterface {

    public String flowerId;

    public long timestamp;

    public boolean enabled;

    /**
     * New entries start enabled.
     */
    public UserFlower() {
        p3(true);
    }

    /**
     * Copies all three fields, the id included. When the ids differ, the target takes on the
     * source's identity.
     */
    public void copyFrom(UserFlower userFlower) {
        Z8(userFlower.l6());
        x4(userFlower.Ia());
        p3(userFlower.u5());
    }

    /**
     * Accessor pairs: Z8/l6 flowerId, p3/u5 enabled, x4/Ia timestamp.
     */
    @Override
    public void Z8(String label) {
        flowerId = label;
    }

    @Override
    public void p3(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void x4(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String l6() {
        return flowerId;
    }

    @Override
    public long Ia() {
        return timestamp;
    }

    @Override
    public boolean u5() {
        return enabled;
    }

    public boolean isEnabled() {
        return u5();
    }

    public long getTimestamp() {
        return Ia();
    }

    public void setLabel(String flowerId) {
        Z8(flowerId);
    }

    public void setEnabled(boolean enabled) {
        p3(enabled);
    }

    public void setTimestamp(long timestamp) {
        x4(timestamp);
    }
}
