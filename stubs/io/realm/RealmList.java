// Stand-in for Realm Java (io.realm.RealmList): a list field of a model, kept as a plain list.
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    /**
     * A list backed by a list column of a table row, as generated proxies build it. The stand-in
     * stores models by reflection and backs no object by a row, so there is no such list.
     */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException("The Realm stand-in backs no list by a table row.");
    }

    /** The stand-in backs no list by a table row, so every list is unmanaged. */
    public boolean isManaged() {
        return false;
    }

    /**
     * Deletes the stored models of this list from the Realm and empties the list. Models deleted
     * before are skipped, as a stored list no longer holds them.
     */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        RealmStore.INSTANCE.checkInTransaction();
        for (E item : this) {
            RealmStore.INSTANCE.delete(item);
        }
        clear();
        return true;
    }
}
