package app.model;

import io.realm.RealmObject;

public class GridBlock extends RealmObject {
    public String settingIcon;
    public String settingKey;
    public String settingValue;

    public String getSettingIcon() {
        return settingIcon;
    }

    public String getSettingKey() {
        return settingKey;
    }

    public String getSettingValue() {
        return settingValue;
    }
}
