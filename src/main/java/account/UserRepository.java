/*
 * Realm access for RealmSimpleItem records keyed by their userid field, through the Realm that
 * RealmHelper provides.
 */
package account;

import androidx.annotation.NonNull;

import io.realm.Realm;

import app.config.RealmHelper;
import app.model.RealmSimpleItem;

public class UserRepository {

    /**
     * Opens no transaction here, unlike saveUser, which wraps its write in executeTransaction.
     */
    public static void clearUser(@NonNull final RealmSimpleItem user) {
        user.cascadeDelete();
    }

    /**
     * Returns a detached copy, or null when no row has that userid.
     */
    public static RealmSimpleItem findUser(String id) {
        final Realm realm = RealmHelper.getRealm();
        RealmSimpleItem user = realm.where(RealmSimpleItem.class)
                .equalTo("userid", id)
                .findFirst();

        return user != null ? realm.copyFromRealm(user) : user;
    }

    public static void saveUser(@NonNull final RealmSimpleItem user) {
        final Realm realm = RealmHelper.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                r.insertOrUpdate(user);
            }
        });

    }
}
