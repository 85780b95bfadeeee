package app.model;

import app.config.Deletable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.k4_2;
import io.realm.annotations.PrimaryKey;
import serialization.Indexed;
import com.google.gson.annotations.SerializedName;

public class HomeResponse extends RealmObject implements k4_2, Deletable {

    /**
     * 主键
     */
    @PrimaryKey
    @Indexed(serialize = false, deserialize = false)
    public String localId;

    @SerializedName("timestamp")
    public long timestamp;

    @SerializedName("data")
    public RealmList<LiveUser> data;

    /**
     * 悬浮广告详情
     */
    @SerializedName("float_ad")
    public FloatAd floatAd;

    /**
     * Each LiveUser removes its own children before the list elements go. floatAd is not deleted
     * here.
     */
    @Override
    public void cascadeDelete() {
        if (O9() != null) {
            for (int i = 0; i < O9().size(); i++) {
                LiveUser user = (LiveUser) O9().get(i);
                if (user != null) {
                    user.cascadeDelete();
                }
            }
            O9().deleteAllFromRealm();
        }

        // Runs after the list is handled, because this row's fields cannot be read once it is
        // deleted.
        super.deleteFromRealm();
    }

    @Override
    public void Eb(FloatAd detail) {
        this.floatAd = detail;
    }

    @Override
    public RealmList O9() {
        return data;
    }

    /**
     * Rb stores into timestamp even though its parameter is named count.
     */
    @Override
    public void Rb(long count) {
        this.timestamp = count;
    }

    @Override
    public void U1(String moduleName) {
        this.localId = moduleName;
    }

    @Override
    public long j9() {
        return timestamp;
    }

    @Override
    public String r1() {
        return localId;
    }

    @Override
    public void v7(RealmList items) {
        this.data = items;
    }

    @Override
    public FloatAd yc() {
        return floatAd;
    }
}
