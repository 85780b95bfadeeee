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
     * Each LiveUser removes its own children before the list elements go. floatAd is not deleted
     * here.
     */
    @Override
    public void cascadeDelete() {
        if (getItems() != null) {
            for (int i = getItems().size() - 1; i >= 0; i--) {
                LiveUser user = (LiveUser) getItems().get(i);
                if (user != null) {
                    user.cascadeDelete();
                }
            }
            getItems().deleteAllFromRealm();
        }

        // Runs after the list is handled, because this row's fields cannot be read once it is
        // deleted.
        super.deleteFromRealm();
    }

    @Override
    public void setDetail(FloatAd detail) {
        this.floatAd = detail;
    }

    @Override
    public RealmList<LiveUser> getItems() {
        return data;
    }

    /**
     * setCount stores into timestamp even though its parameter is named count.
     */
    @Override
    public void setCount(long count) {
        this.timestamp = count;
    }

    @Override
    public void setName(String moduleName) {
        this.tab = moduleName;
    }

    @Override
    public long getCount() {
        return timestamp;
    }

    @Override
    public String getName() {
        return tab;
    }

    @Override
    public void setItems(RealmList<LiveUser> items) {
        this.data = items;
    }

    @Override
    public FloatAd getDetail() {
        return floatAd;
    }

    public void setTab(String tab) {
        setName(tab);
    }

    public RealmList<LiveUser> getList() {
        return getItems();
    }

    public FloatAd getFloatAd() {
        return getDetail();
    }
}
