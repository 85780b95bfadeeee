package com.dalretec.modellib.data.model;

import app.config.Deletable;
import io.realm.RealmObject;
import io.realm.InitConfig_ScreenshotRealmProxyInterface;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Realm-stored screenshot settings. All values, frequencies included, are kept as strings, so
 * callers parse them before use.
 */
public class InitConfig_Screenshot extends RealmObject implements Deletable, Serializable, InitConfig_ScreenshotRealmProxyInterface {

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
     * Deletes this object from Realm. This only works on a managed object.
     */
    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }

    /**
     * Accessor pairs: q7/B7 before, G/q status, Mc/fd noReporting, b7/N9 frequencyBefore, h2/O1
     * addr, v3/j7 frequency.
     */
    @Override
    public String B7() {
        return before;
    }

    @Override
    public void G(String status) {
        this.status = status;
    }

    @Override
    public void Mc(String noReporting) {
        this.noReporting = noReporting;
    }

    @Override
    public String N9() {
        return frequencyBefore;
    }

    @Override
    public String O1() {
        return addr;
    }

    @Override
    public void b7(String frequencyBefore) {
        this.frequencyBefore = frequencyBefore;
    }

    @Override
    public String fd() {
        return noReporting;
    }

    @Override
    public void h2(String addr) {
        this.addr = addr;
    }

    @Override
    public String j7() {
        return frequency;
    }

    @Override
    public String q() {
        return status;
    }

    @Override
    public void q7(String before) {
        this.before = before;
    }

    @Override
    public void v3(String frequency) {
        this.frequency = frequency;
    }

    public String getStatus() {
        return q();
    }

    public String getAddr() {
        return O1();
    }

    public String getBefore() {
        return B7();
    }

    public String getFrequencyBefore() {
        return N9();
    }

    public String getFrequency() {
        return j7();
    }

    public String getNoReporting() {
        return fd();
    }
}
