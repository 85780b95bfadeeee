/*
 * Realm-stored setting read from JSON: an address and an integer interval from the shotinterval
 * key. The accessors read and write the fields directly, and a missing interval reads as zero.
 */
package app.model;

import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class ShotConfig extends RealmObject {

    @SerializedName("addr")
    public String addr;

    @SerializedName("shotinterval")
    public int shotInterval;

    public ShotConfig() {
    }

    public String getAddr() {
        return this.addr;
    }

    public void setShotInterval(int shotInterval) {
        this.shotInterval = shotInterval;
    }

    public int getShotInterval() {
        return this.shotInterval;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
