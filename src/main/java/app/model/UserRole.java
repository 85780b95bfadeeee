package app.model;

import io.realm.RealmObject;

/**
 * What a manager may do to a user: message and account bans (1 = banned).
 */
public class UserRole extends RealmObject {
    public int msgForbidden;
    public int accountForbidden;
}
