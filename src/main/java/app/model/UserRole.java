package app.model;

import io.realm.RealmObject;

public class UserRole extends RealmObject {
    public int msgForbidden;
    public int accountForbidden;
}
