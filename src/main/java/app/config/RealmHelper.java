package app.config;

import io.realm.Realm;

/**
 * Holds the app's shared Realm instance, opening it again once it was closed.
 */
public class RealmHelper {

    private static Realm realm;

    public static synchronized Realm getRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }
}
