package app.model;

import io.realm.RealmObject;

public class BeautyConfig extends RealmObject implements io.realm.a1_2 {
    /**
     * The mapped name is "default", a Java keyword, hence the field name defaultValue.
     */
    @z1.c_2("default")
    public String defaultValue;

    @z1.c_2("tisdkkey")
    public String tisdkKey;

    @Override
    public String Ha() {
        return defaultValue;
    }

    @Override
    public void O5(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public void dd(String tisdkKey) {
        this.tisdkKey = tisdkKey;
    }

    @Override
    public String f5() {
        return tisdkKey;
    }
}
