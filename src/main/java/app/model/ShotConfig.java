package app.model;

import io.realm.RealmObject;
import z1.c_2;

public class ShotConfig extends RealmObject {

    @c_2("addr")
    public String addr;

    /**
     * No unit or range check here, so 0 and negative values are stored as given.
     */
    @c_2("shotinterval")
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
