/*
 * Realm-cached home list keyed by tab and parsed by Gson, holding a timestamp, a list of LiveUser
 * entries and an optional floating ad. cascadeDelete removes the stored users and their owned
 * objects before it removes the response itself.
 */
package app.model;

import app.config.Deletable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.HomeResponseRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeResponse extends RealmObject implements HomeResponseRealmProxyInterface, Deletable {

    /**
     * 主键
     */
    @PrimaryKey
    @Expose(serialize = false, deserialize = false)
    public String tab;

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
     * Needs a managed object inside a write transaction. The children go first because this
     * object's accessors can't be read once it is deleted.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$data() != null) {
            // Counts down because deleting a user also drops it from this list. With three users,
            // i runs 2, 1, 0, and each removal leaves the lower indices unchanged.
            for (int i = realmGet$data().size() - 1; i >= 0; i--) {
                LiveUser user = realmGet$data().get(i);
                if (user != null) {
                    user.cascadeDelete();
                }
            }
            realmGet$data().deleteAllFromRealm();
        }

        super.deleteFromRealm();
    }

    @Override
    public void realmSet$floatAd(FloatAd floatAd) {
        this.floatAd = floatAd;
    }

    @Override
    public RealmList<LiveUser> realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$tab(String tab) {
        this.tab = tab;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$tab() {
        return tab;
    }

    @Override
    public void realmSet$data(RealmList<LiveUser> data) {
        this.data = data;
    }

    @Override
    public FloatAd realmGet$floatAd() {
        return floatAd;
    }

    /**
     * Realm rejects changing the primary key of an object it already manages, so set tab before
     * the object is stored.
     */
    public void setTab(String tab) {
        realmSet$tab(tab);
    }

    public RealmList<LiveUser> getList() {
        return realmGet$data();
    }

    public FloatAd getFloatAd() {
        return realmGet$floatAd();
    }
}
