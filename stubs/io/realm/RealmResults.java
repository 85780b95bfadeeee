// Stand-in for Realm Java (io.realm.RealmResults): the stored objects a query matched, taken when
// the query ran.
package io.realm;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {

    private final BaseRealm realm;

    RealmResults(BaseRealm realm, Collection<E> rows) {
        super(rows);
        this.realm = realm;
    }

    /** Queries of the stand-in run at once, so results are always loaded. */
    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    /** Emits these results; the stand-in has no change notifications, so it emits once. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.just(this);
    }

    public boolean deleteAllFromRealm() {
        realm.checkIsInTransaction();
        if (isEmpty()) {
            return false;
        }
        for (E item : this) {
            realm.store.delete(item);
        }
        clear();
        return true;
    }
}
