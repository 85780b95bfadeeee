/*
 * Holds a config block as a Realm object that Gson fills from JSON. It has six string values:
 * frequency, frequency_before, no_reporting, before, addr and status. The realmGet$ and realmSet$
 * pairs implement the generated proxy interface, so on a managed object Realm can redirect them to
 * the database. For that reason the public getters read through those methods. cascadeDelete,
 * required by Deletable, removes this object from Realm.
 */
package com.dalretec.modellib.data.model;

import app.config.Deletable;
import io.realm.RealmObject;
import io.realm.InitConfig_ScreenshotRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class InitConfig_Screenshot extends RealmObject implements Deletable, Serializable, InitConfig_ScreenshotRealmProxyInterface {

    /**
     * frequency and frequencyBefore are strings. Any numeric use must parse them, and a null or
     * empty value makes Integer.parseInt throw.
     */
    @SerializedName("frequency")
    public String frequency;
    @SerializedName("frequency_before")
    public String frequencyBefore;
    @SerializedName("no_reporting")
    public String noReporting;
    @SerializedName("before")
    public String before;
    @SerializedName("addr")
    public String addr;
    @SerializedName("status")
    public String status;

    /**
     * deleteFromRealm needs a managed, valid object and an open write transaction. On an unmanaged
     * instance Realm throws an exception.
     */
    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }

    /**
     * Accessor pairs for before, status, noReporting, frequencyBefore, addr and frequency.
     */
    @Override
    public String realmGet$before() {
        return before;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$noReporting(String noReporting) {
        this.noReporting = noReporting;
    }

    @Override
    public String realmGet$frequencyBefore() {
        return frequencyBefore;
    }

    @Override
    public String realmGet$addr() {
        return addr;
    }

    @Override
    public void realmSet$frequencyBefore(String frequencyBefore) {
        this.frequencyBefore = frequencyBefore;
    }

    @Override
    public String realmGet$noReporting() {
        return noReporting;
    }

    @Override
    public void realmSet$addr(String addr) {
        this.addr = addr;
    }

    @Override
    public String realmGet$frequency() {
        return frequency;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$before(String before) {
        this.before = before;
    }

    @Override
    public void realmSet$frequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * Each getter goes through its realmGet$ method, so a managed proxy returns the stored value
     * and not the plain field.
     */
    public String getStatus() {
        return realmGet$status();
    }

    public String getAddr() {
        return realmGet$addr();
    }

    public String getBefore() {
        return realmGet$before();
    }

    public String getFrequencyBefore() {
        return realmGet$frequencyBefore();
    }

    public String getFrequency() {
        return realmGet$frequency();
    }

    public String getNoReporting() {
        return realmGet$noReporting();
    }
}
