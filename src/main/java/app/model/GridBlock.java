package app.model;

import io.realm.RealmObject;

/**
 * A tab of the home or post screens: its key, value and icon.
 */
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
