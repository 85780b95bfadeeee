package app.model;

import io.realm.RealmObject;

public class LevelInfo extends RealmObject {
    public int level;

    public int getLevel() {
        return level;
    }
}
